package app.messages;

import java.io.IOException;

@SuppressWarnings("serial")
public final class Wrapper2 extends ah.cf_2 {
    
    @Override
    public ah.cy wg() {
        return newBuilderInstance();
    }
    
    @Override
    public ah.cx wh() {
        return getDefaultInstanceForType();
    }
    
    @Override
    public ah.da wi() {
        return toBuilder();
    }
    
    Wrapper2() {
        initFields();
    }
    
    /** @param noInit */
    private Wrapper2(boolean noInit) {}
    
    private static final Wrapper2 defaultInstance = new Wrapper2(true);
    
    static {defaultInstance.initFields();}
    
    /** @return Wrapper2 */
    public static Wrapper2 getDefaultInstance()
    { return defaultInstance; }
    
    public Wrapper2 getDefaultInstanceForType()
    { return defaultInstance; }
    
    /** @return bg_2 */
    public static final ah.bg_2 getDescriptor()
    { return Descriptors2.wrapperDescriptor;
    }
    
    @Override
    protected ah.cl vP()
    { return Descriptors2.wrapperAccessorTable;
    }
    
    //required .RegionInfo value = 1;
    boolean hasValue;
    /**
     * getValue returns RegionInfo's default instance, not null, until a value is set; hasValue
     * tells the two apart.
     */
    RegionInfo value_;
    
    /** @return boolean */
    public boolean hasValue() { return hasValue; }
    
    /** @return RegionInfo */
    public RegionInfo getValue() { return value_; }
    
    private void initFields() {
        value_ = RegionInfo.getDefaultInstance();
    }
    
    @Override
    public final boolean isInitialized() {
        // Checks the nested message too: a wrapper whose value is set but not itself initialized
        // fails.
        return hasValue && getValue().isInitialized();
    }
    
    @Override
    public void a(ah.i_2 output)
    throws IOException {
        // Fills the cached size first; its return value is unused here.
        uw();
        if (hasValue()) {
            output.b(1, getValue());
        }
        Cg().a(output);
    }
    
    /**
     * -1 means not yet computed; once stored, uw returns it without revisiting value.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int uw() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        size = 0;
        if (hasValue()) {
            size += ah.i_2
                    .e(1, getValue());
        }
        size += Cg().uw();
        memoizedSerializedSize = size;
        return size;
    }
    
    /** @return WrapperBuilder2 */
    public static WrapperBuilder2 newBuilder() {
        return WrapperBuilder2.create();
    }
    
    public WrapperBuilder2 newBuilderInstance()
    { return newBuilder(); }
    
    /**
     * @param prototype
     * @return WrapperBuilder2
     */
    public static WrapperBuilder2 newBuilderFrom(Wrapper2 prototype) {
        return newBuilder().mergeWrapper(prototype);
    }
    
    /** @return WrapperBuilder2 */
    public WrapperBuilder2 toBuilder()
    { return newBuilderFrom(this); }
}
