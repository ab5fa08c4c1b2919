package app.messages;

import java.io.IOException;

@SuppressWarnings("serial")
public final class Profile4 extends ah.cf_2 {
    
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
    
    Profile4() {}
    
    /** @param noInit */
    private Profile4(boolean noInit) {}
    
    /**
     * Made with the noInit constructor, which sets nothing, so all three has-flags start false.
     */
    private static final Profile4 defaultInstance
            = new Profile4(true);
    
    /** @return Profile4 */
    public static Profile4 getDefaultInstance() { return defaultInstance; }
    
    public Profile4 getDefaultInstanceForType()
    { return defaultInstance; }
    
    /** @return bg_2 */
    public static final ah.bg_2 getDescriptor()
    { return Descriptors2.profileDescriptor;
    }
    
    @Override
    protected ah.cl vP()
    { return Descriptors2.profileAccessorTable;
    }
    
    //required string name = 1;
    boolean hasName;
    /**
     * Getters return these defaults when nothing was set; hasName, not the string's content, tells
     * whether the field is present.
     */
    String name_ = "";
    
    /** @return boolean */
    public boolean hasName() { return hasName; }
    
    /** @return String */
    public String getName() { return name_; }
    
    //required string email = 2;
    boolean hasEmail;
    String email_ = "";
    
    /** @return boolean */
    public boolean hasEmail() { return hasEmail; }
    
    /** @return String */
    public String getEmail() { return email_; }
    
    //optional string phone = 10;
    boolean hasPhone;
    String phone_ = "";
    
    /** @return boolean */
    public boolean hasPhone() { return hasPhone; }
    
    /** @return String */
    public String getPhone() { return phone_; }
    
    @Override
    public final boolean isInitialized() {
        // Phone is not checked: a profile with name and email but no phone is initialized, while
        // one with only a name is not.
        return hasName && hasEmail;
    }
    
    @Override
    public void a(ah.i_2 output)
    throws IOException {
        // Called first so the cached size is filled in before writing; its return value is unused
        // here.
        uw();
        if (hasName()) {
            output.g(1, getName());
        }
        if (hasEmail()) {
            output.g(2, getEmail());
        }
        if (hasPhone()) {
            output.g(10, getPhone());
        }
        Cg().a(output);
    }
    
    /**
     * -1 marks the size as not yet computed; after the first uw call the stored size is returned
     * without looking at the fields again.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int uw() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;
        
        size = 0;
        if (hasName()) {
            size += ah.i_2
                    .h(1, getName());
        }
        if (hasEmail()) {
            size += ah.i_2
                    .h(2, getEmail());
        }
        if (hasPhone()) {
            size += ah.i_2
                    .h(10, getPhone());
        }
        size += Cg().uw();
        memoizedSerializedSize = size;
        return size;
    }
    
    /** @return ProfileBuilder4 */
    public static ProfileBuilder4 newBuilder() {
        return ProfileBuilder4.create();
    }
    
    public ProfileBuilder4 newBuilderInstance()
    { return newBuilder(); }
    
    /**
     * @param prototype
     * @return ProfileBuilder4
     */
    public static ProfileBuilder4 newBuilderFrom(Profile4 prototype) {
        return newBuilder().mergeProfile(prototype);
    }
    
    /** @return ProfileBuilder4 */
    public ProfileBuilder4 toBuilder()
    { return newBuilderFrom(this); }
}
