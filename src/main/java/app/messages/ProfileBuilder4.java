package app.messages;

public final class ProfileBuilder4 extends ah.ch_2 {
    
    /**
     * Each override down to ws routes an inherited entry point to the typed method of this class,
     * keeping one implementation per operation.
     */
    @Override
    public ah.c_2 a(ah.cx msg) {
        return mergeFromMessage(msg);
    }
    
    @Override
    public ah.c_2 a(ah.h_2 input, ah.cb_2 eRegistry) {
        return mergeFromStream(input, eRegistry);
    }
    
    @Override
    public ah.e_2 b(ah.h_2 input, ah.cb_2 eRegistry) {
        return mergeFromStream(input, eRegistry);
    }
    
    @Override
    public ah.da c(ah.h_2 input, ah.cb_2 eRegistry) {
        return mergeFromStream(input, eRegistry);
    }
    
    @Override
    public Object clone() {
        return cloneBuilder();
    }
    
    @Override
    public ah.cy d(ah.cx msg) {
        return mergeFromMessage(msg);
    }
    
    @Override
    public ah.c_2 ux() {
        return cloneBuilder();
    }
    
    @Override
    public ah.e_2 uy() {
        return cloneBuilder();
    }
    
    @Override
    protected ah.cf_2 wp() {
        return getResult();
    }
    
    @Override
    public ah.ch_2 wq() {
        return cloneBuilder();
    }
    
    @Override
    public ah.cx wr() {
        return build();
    }
    
    @Override
    public ah.cz ws() {
        return build();
    }
    
    private ProfileBuilder4() {}
    
    /** @return ProfileBuilder4 */
    static ProfileBuilder4 create() {
        // create is the way in, since the constructor is private and the setters read result
        // without a null check.
        ProfileBuilder4 builder
                = new ProfileBuilder4();
        builder.result = new Profile4();
        return builder;
    }
    
    private Profile4 result;
    
    /** @return Profile4 */
    protected Profile4 getResult() { return result; }
    
    /**
     * Copies by merging the current result into a fresh builder, so only fields whose has-flag is
     * set carry over.
     */
    public ProfileBuilder4 cloneBuilder()
    { return create().mergeProfile(result); }
    
    @Override
    public ah.bg_2 wm()
    { return Profile4.getDescriptor(); }
    
    @Override
    public boolean isInitialized()
    { return result.isInitialized(); }
    
    public Profile4 build() {
        // A missing required field makes build throw what b returns for result; a profile with
        // only email set fails here, while buildPartial would hand it out.
        if ((result != null) && !isInitialized())
            throw b(result);
        
        return buildPartial();
    }
    
    public Profile4 buildPartial() {
        if (result == null) {
            throw new IllegalStateException("build() has already been called"
                    + " on this Builder.");
        }
        Profile4 returnMe = result;
        // After this, a second build or buildPartial throws IllegalStateException and the setters
        // fail on the null result.
        result = null;
        return returnMe;
    }
    
    public ProfileBuilder4 mergeFromMessage
    (ah.cx msg) {
        if (msg instanceof Profile4)
            return mergeProfile((Profile4) msg);
        
        else
            super.a(msg);
        return this;
    }
    
    /**
     * @param message
     * @return ProfileBuilder4
     */
    public ProfileBuilder4 mergeProfile(Profile4 message) {
        // Only fields marked present in message overwrite: a builder with name "a" merged with a
        // message holding just email "b" ends with name "a" and email "b".
        if (message != Profile4.getDefaultInstance()) {
            if (message.hasName())
                setName(message.getName());
            
            if (message.hasEmail())
                setEmail(message.getEmail());
            
            if (message.hasPhone())
                setPhone(message.getPhone());
            
            f(message.Cg());
        }
        return this;
    }
    
    public ProfileBuilder4 mergeFromStream
    (final ah.h_2 input
            , final ah.cb_2 eRegistry)
    
    {
        ah.dj unknownFields
                = ah.dh
                .h(Cg());
        
        while (true) {
            final int tag = input.uA();
            
            switch (tag) {
            // Tag 0 ends reading; an unmatched tag goes to the inherited a(...), and a false
            // return also ends it, with unknownFields passed to e in both cases.
            case 0:
                e(unknownFields
                        .CO());
                return this;
            
            default:
                if (!a(input
                        , unknownFields
                        , eRegistry, tag)) {
                    e(unknownFields
                            .CO());
                    return this;
                }
                break;
            
            // Each tag packs field number and wire type 2 (string): 1 << 3 | 2 = 10, 2 << 3 | 2 =
            // 18, 10 << 3 | 2 = 82. A field seen twice keeps the last value read.
            case 10: {
                setName(input.readString());
                break;
            }
            case 18: {
                setEmail(input.readString());
                break;
            }
            case 82: {
                setPhone(input.readString());
                break;
            }
            }
        }
    }
    
    /**
     * @param val
     * @return ProfileBuilder4
     */
    public ProfileBuilder4 setName(String val) {
        // null is refused before any change, so the has-flag is never set without a value.
        if (val == null) { throw new NullPointerException(); }
        result.hasName = true;
        result.name_ = val;
        return this;
    }
    
    /**
     * @param val
     * @return ProfileBuilder4
     */
    public ProfileBuilder4 setEmail(String val) {
        if (val == null) { throw new NullPointerException(); }
        result.hasEmail = true;
        result.email_ = val;
        return this;
    }
    
    /**
     * @param val
     * @return ProfileBuilder4
     */
    public ProfileBuilder4 setPhone(String val) {
        if (val == null) { throw new NullPointerException(); }
        result.hasPhone = true;
        result.phone_ = val;
        return this;
    }
}
