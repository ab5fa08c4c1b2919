package app.messages;

public final class WrapperBuilder2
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
    
    private WrapperBuilder2() {}
    
    /** @return WrapperBuilder2 */
    static WrapperBuilder2 create() {
        // With the private constructor, create is what sets result; the accessors and setters
        // below read it without a null check.
        WrapperBuilder2 builder
                = new WrapperBuilder2();
        builder.result = new Wrapper2();
        return builder;
    }
    
    private Wrapper2 result;
    
    /** @return Wrapper2 */
    protected Wrapper2 getResult()
    { return result; }
    
    /**
     * Copies by merging result into a new builder; the value goes through mergeValue, which in a
     * fresh builder, where hasValue is false, just stores it.
     */
    public WrapperBuilder2 cloneBuilder()
    { return create().mergeWrapper(result); }
    
    @Override
    public ah.bg_2 wm()
    { return Wrapper2.getDescriptor(); }
    
    @Override
    public boolean isInitialized()
    { return result.isInitialized(); }
    
    public Wrapper2 build() {
        // A missing value, or a value that is not itself initialized, makes build throw what b
        // returns for result.
        if ((result != null) && !isInitialized())
            throw b(result);
        
        return buildPartial();
    }
    
    public Wrapper2 buildPartial() {
        if (result == null) {
            throw new IllegalStateException("build() has already been called"
                    + " on this Builder.");
        }
        Wrapper2 returnMe = result;
        // Nulling result makes a second build throw IllegalStateException, and hasValue, getValue
        // and the setters fail afterwards.
        result = null;
        return returnMe;
    }
    
    public WrapperBuilder2 mergeFromMessage
    (ah.cx msg) {
        if (msg instanceof Wrapper2)
            return mergeWrapper((Wrapper2) msg);
        
        else
            super.a(msg);
        return this;
    }
    
    /**
     * @param message
     * @return WrapperBuilder2
     */
    public WrapperBuilder2 mergeWrapper(Wrapper2 message) {
        // A set value is merged into the current one rather than replacing it; the default
        // instance is skipped.
        if (message != Wrapper2.getDefaultInstance()) {
            if (message.hasValue())
                mergeValue(message.getValue());
            
            f(message.Cg());
        }
        return this;
    }
    
    public WrapperBuilder2 mergeFromStream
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
            
            // 10 is field 1, length-delimited (1 << 3 | 2). The sub-builder is seeded with any
            // current value, so a second occurrence of field 1 combines with the first instead of
            // replacing it.
            case 10: {
                RegionInfoBuilder subBuilder
                        = RegionInfo
                        .newBuilder();
                if (hasValue())
                    subBuilder
                            .mergeFrom
                                    (getValue());
                
                input.a
                        (subBuilder
                                , eRegistry);
                // buildPartial is used here; whether the nested value is complete is checked later
                // by Wrapper2.isInitialized during build.
                setValue
                        (subBuilder
                                .buildPartial());
                break;
            }
            }
        }
    }
    
    /**
     * These read through result, so they show the value under construction.
     */
    public boolean hasValue()
    { return result.hasValue(); }
    
    /** @return RegionInfo */
    public RegionInfo getValue()
    { return result.getValue(); }
    
    /**
     * @param val
     * @return WrapperBuilder2
     */
    public WrapperBuilder2 setValue(RegionInfo val) {
        // Unlike mergeValue, this replaces any current value outright.
        if (val == null) { throw new NullPointerException(); }
        result.hasValue = true;
        result.value_ = val;
        return this;
    }
    
    /**
     * @param val
     * @return WrapperBuilder2
     */
    public WrapperBuilder2 mergeValue(RegionInfo val) {
        // Combines only when a real value is present: with hasValue false, or value_ still
        // RegionInfo's default, val is stored as given; otherwise a builder started from value_
        // merges val and its output replaces value_.
        if (result.hasValue()
                && (result.value_
                != RegionInfo.getDefaultInstance()))
            result.value_
                    = RegionInfo.toBuilder(result.value_)
                    .mergeFrom(val)
                    .buildPartial();
        
        else
            result.value_
                    = val;
        
        // Set after either branch, so the flag is on even when val was stored as given.
        result.hasValue = true;
        return this;
    }
}
