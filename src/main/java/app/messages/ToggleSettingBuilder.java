package app.messages;

public final class ToggleSettingBuilder
        extends ah.ch_2 {
    
    /**
     * Every override down to ws forwards an inherited entry point to the typed method of this
     * class.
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
    
    private ToggleSettingBuilder() {}
    
    /** @return ToggleSettingBuilder */
    static ToggleSettingBuilder create() {
        // The private constructor leaves result null, so create is needed before any setter or
        // merge.
        ToggleSettingBuilder builder
                = new ToggleSettingBuilder();
        builder.result = new ToggleSetting();
        return builder;
    }
    
    private ToggleSetting result;
    
    /** @return ToggleSetting */
    protected ToggleSetting getResult()
    { return result; }
    
    /**
     * A copy made by merging result into a new builder carries enabled over only when its flag is
     * set.
     */
    public ToggleSettingBuilder cloneBuilder()
    { return create().mergeSetting(result); }
    
    @Override
    public ah.bg_2 wm()
    { return ToggleSetting.getDescriptor(); }
    
    @Override
    public boolean isInitialized()
    { return result.isInitialized(); }
    
    public ToggleSetting build() {
        // With nothing set yet, build throws what b gives for result; buildPartial makes no such
        // check.
        if ((result != null) && !isInitialized())
            throw b(result);
        
        return buildPartial();
    }
    
    public ToggleSetting buildPartial() {
        if (result == null) {
            throw new IllegalStateException("build() has already been called"
                    + " on this Builder.");
        }
        ToggleSetting returnMe = result;
        // Nulling result makes a second build or buildPartial throw IllegalStateException.
        result = null;
        return returnMe;
    }
    
    public ToggleSettingBuilder mergeFromMessage
    (ah.cx msg) {
        if (msg instanceof ToggleSetting)
            return mergeSetting((ToggleSetting) msg);
        
        else
            super.a(msg);
        return this;
    }
    
    /**
     * @param message
     * @return ToggleSettingBuilder
     */
    public ToggleSettingBuilder mergeSetting
    (ToggleSetting message) {
        // The default instance never has enabled set, so merging it is skipped; otherwise a set
        // value overwrites, false included.
        if (message != ToggleSetting.getDefaultInstance()) {
            if (message.hasEnabled())
                setEnabled(message.getEnabled());
            
            f(message.Cg());
        }
        return this;
    }
    
    public ToggleSettingBuilder mergeFromStream
    (final ah.h_2 input
            , final ah.cb_2 eRegistry)
    
    {
        ah.dj unknownFields
                = ah.dh
                .h(Cg());
        
        while (true) {
            final int tag = input.uA();
            
            switch (tag) {
            // Tag 0 ends reading; unmatched tags go to the inherited a(...), and a false return
            // also ends it, with unknownFields passed to e first.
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
            
            // 80 is field 10 with wire type 0 (varint): 10 << 3 | 0.
            case 80: {
                setEnabled(input.uH());
                break;
            }
            }
        }
    }
    
    /**
     * @param val
     * @return ToggleSettingBuilder
     */
    public ToggleSettingBuilder setEnabled(boolean val) {
        // No null check is needed for a primitive; the flag is set even for false, which makes the
        // setting initialized.
        result.hasEnabled = true;
        result.enabled_ = val;
        return this;
    }
}
