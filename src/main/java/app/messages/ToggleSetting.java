package app.messages;

import java.io.IOException;

@SuppressWarnings("serial")
public final class ToggleSetting extends ah.cf_2 {
    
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
    
    ToggleSetting() {}
    
    /** @param noInit */
    private ToggleSetting(boolean noInit) {}
    
    private static final ToggleSetting defaultInstance
            = new ToggleSetting(true);
    
    /** @return ToggleSetting */
    public static ToggleSetting getDefaultInstance() { return defaultInstance; }
    
    public ToggleSetting getDefaultInstanceForType() {
        return defaultInstance;
    }
    
    /** @return bg_2 */
    public static final ah.bg_2 getDescriptor() {
        return Descriptors2.toggleSettingDescriptor;
    }
    
    @Override
    protected ah.cl vP() {
        return Descriptors2.toggleSettingAccessorTable;}
    
    //required bool enabled = 10;
    boolean hasEnabled;
    /**
     * enabled_ alone cannot tell false from unset; hasEnabled does, so isInitialized and
     * serialization go by the flag.
     */
    boolean enabled_ = false;
    
    /** @return boolean */
    public boolean hasEnabled() { return hasEnabled; }
    
    /** @return boolean */
    public boolean getEnabled() { return enabled_; }
    
    @Override
    public final boolean isInitialized() {
        // An explicit false still counts as set: the flag decides, not the value.
        return hasEnabled;
    }
    
    @Override
    public void a(ah.i_2 output)
    throws IOException {
        // Fills the cached size before writing; the value returned is not used here.
        uw();
        if (hasEnabled()) {
            output.n(10, getEnabled());
        }
        Cg().a(output);
    }
    
    /**
     * -1 means not yet computed; once stored, uw returns it without rereading the field.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int uw() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        size = 0;
        if (hasEnabled()) {
            size += ah.i_2
                    .o(10, getEnabled());
        }
        size += Cg().uw();
        memoizedSerializedSize = size;
        return size;
    }
    
    /** @return ToggleSettingBuilder */
    public static ToggleSettingBuilder newBuilder() {
        return ToggleSettingBuilder.create();
    }
    
    public ToggleSettingBuilder newBuilderInstance() {
        return newBuilder();
    }
    
    /**
     * @param prototype
     * @return ToggleSettingBuilder
     */
    public static ToggleSettingBuilder newBuilderFrom(ToggleSetting prototype) {
        return newBuilder().mergeSetting(prototype);
    }
    
    /** @return ToggleSettingBuilder */
    public ToggleSettingBuilder toBuilder()
    { return newBuilderFrom(this); }
}
