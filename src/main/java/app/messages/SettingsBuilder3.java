/*
 * Assembles a Settings3 by writing into one owned result instance. setEnabled replaces the flag,
 * while options can be replaced by setOptions or combined with an existing value by mergeOptions.
 * mergeSettings and mergeFromStream both combine nested options rather than replace them, so
 * several sources of field 20 accumulate. build() requires the flag and hands over result via
 * buildPartial, which nulls it, so each builder produces one message.
 */
package app.messages;

public final class SettingsBuilder3 extends ah.ch_2 {
    /**
     * Null after buildPartial; setters, merges and the options accessors all dereference it.
     */
    private Settings3 result;
    
    // Base-class overrides forwarding to the typed methods
    @Override
    public ah.c_2 a(ah.cx other) {
        return mergeFromMessage(other);
    }
    
    @Override
    public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }
    
    @Override
    public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }
    
    @Override
    public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }
    
    @Override
    public Object clone() {
        return cloneBuilder();
    }
    
    @Override
    public ah.cy d(ah.cx other) {
        return mergeFromMessage(other);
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
        return getResultInstance();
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
    
    private SettingsBuilder3() {}
    
    static SettingsBuilder3 create() {
        SettingsBuilder3 builder = new SettingsBuilder3();
        builder.result = new Settings3();
        return builder;
    }
    
    protected Settings3 getResultInstance() {
        return result;
    }
    
    public SettingsBuilder3 cloneBuilder() {
        return create().mergeSettings(result);
    }
    
    @Override
    public ah.bg_2 wm() {
        return Settings3.getDescriptor();
    }
    
    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }
    
    public Settings3 build() {
        // A null result skips this, so buildPartial reports the already-built state; an unset flag
        // throws b(result).
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }
    
    public Settings3 buildPartial() {
        if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        Settings3 returnMe = result;
        result = null;
        return returnMe;
    }
    
    public SettingsBuilder3 mergeFromMessage(ah.cx other) {
        if (other instanceof Settings3) {
            return mergeSettings((Settings3)other);
        } else {
            super.a(other);
            return this;
        }
    }
    
    public SettingsBuilder3 mergeSettings(Settings3 other) {
        // Identity check against the default, which has neither flag set.
        if (other == Settings3.getDefaultInstance()) return this;
        if (other.hasEnabled()) {
            setEnabled(other.getFlag());
        }
        if (other.hasOptions()) {
            mergeOptions(other.getOptions());
        }
        this.f(other.Cg());
        return this;
    }
    
    public SettingsBuilder3 mergeFromStream( ah.h_2 input, ah.cb_2 extensionRegistry) {
        ah.dj unknownFields = ah.dh.h(Cg());
        while (true) {
            // Tag is (field number << 3) | wire type; 0 marks the end of input
            int tag = input.uA();
            // Tag 80 is field 10 with wire type 0 (10 << 3 = 80); tag 162 is field 20 with wire
            // type 2 ((20 << 3) | 2 = 162).
            switch (tag) {
                case 0:
                    e(unknownFields.CO());
                    return this;
                default: {
                    if (!a(input, unknownFields, extensionRegistry, tag)) {
                        e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
                case 80: {
                    setEnabled(input.uH());
                    break;
                }
                case 162: {
                    LabelBuilder2 subBuilder = LabelMessage.newBuilder();
                    // Seeding the sub-builder from the current options makes a repeated field 20
                    // merge into earlier data instead of replacing it.
                    if (hasOptions()) {
                        subBuilder.mergeFrom(getOptions());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setOptions(subBuilder.buildPartial());
                    break;
                }
            }
        }
    }
    
    public SettingsBuilder3 setEnabled(boolean value) {
        result.hasEnabled = true;
        result.flag = value;
        return this;
    }
    
    /**
     * Reads through result so the parse loop can see options set earlier in the same builder.
     */
    public boolean hasOptions() {
        return result.hasOptions();
    }
    
    public LabelMessage getOptions() {
        return result.getOptions();
    }
    
    public SettingsBuilder3 setOptions(LabelMessage value) {
        // Null is rejected before result changes, so hasOptions stays as it was.
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasOptions = true;
        result.options = value;
        return this;
    }
    
    public SettingsBuilder3 mergeOptions(LabelMessage other) {
        // Merges only into a real existing value: if options is unset or still the shared default,
        // other is taken as is rather than combined.
        if (result.hasOptions() &&
            result.options != LabelMessage.getDefaultInstance()) {
            // Feeds the current options into a new builder, layers other on top via mergeFrom and
            // stores the built value as options.
            result.options =
            LabelMessage.newBuilder(result.options)
            .mergeFrom(other).buildPartial();
        } else {
            result.options = other;
        }
        // Set in both branches, so options counts as present even when other was the default
        // instance.
        result.hasOptions = true;
        return this;
    }
    
}
