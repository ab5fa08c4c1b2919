/*
 * Holds a settings message with a required boolean (field 10) and an optional nested LabelMessage
 * (field 20). initFields points options at LabelMessage's default instance, so getOptions returns
 * a LabelMessage even while hasOptions is false. uw() sums and caches the encoded size, and
 * a(output) fills that cache before writing the present fields. Instances are filled through
 * SettingsBuilder3.
 */
package app.messages;

import java.io.IOException;

public final class Settings3 extends ah.cf_2 {
    
    private static final Settings3 defaultInstance = new Settings3(true);
    private int memoizedSize = -1;
    
    /**
     * Presence flag for flag, written as field 10; it is the only field isInitialized requires.
     */
    boolean hasEnabled;
    boolean flag = false;
    
    boolean hasOptions;
    LabelMessage options;
    
    static {
        // The default instance is built with the no-op constructor, so options is set here. The
        // static block runs after defaultInstance is assigned because it comes later in the class.
        defaultInstance.initFields();
    }
    
    // Base-class overrides forwarding to the typed methods
    @Override
    public ah.cy wg() {
        return newBuilderForType();
    }
    
    @Override
    public ah.cx wh() {
        return getDefaultInstanceForType();
    }
    
    @Override
    public ah.da wi() {
        return toBuilder();
    }
    
    Settings3() {
        initFields();
    }
    
    private Settings3(boolean noDefaultInit) { }
    
    public static Settings3 getDefaultInstance() {
        return defaultInstance;
    }
    
    public Settings3 getDefaultInstanceForType() {
        return defaultInstance;
    }
    
    public static final ah.bg_2 getDescriptor() {
        return Descriptors2.settingsDescriptor;
    }
    
    @Override
    protected ah.cl vP() {
        return Descriptors2.settingsFieldAccessors;
    }
    
    public boolean hasEnabled() {
        return hasEnabled;
    }
    
    public boolean getFlag() {
        return flag;
    }
    
    public boolean hasOptions() {
        return hasOptions;
    }
    
    public LabelMessage getOptions() {
        return options;
    }
    
    private void initFields() {
        options = LabelMessage.getDefaultInstance();
    }
    
    @Override
    public final boolean isInitialized() {
        return hasEnabled;
    }
    
    @Override
    public void a(ah.i_2 output) throws IOException {
        uw();
        if (hasEnabled()) {
            output.n(10, getFlag());
        }
        if (hasOptions()) {
            output.b(20, getOptions());
        }
        Cg().a(output);
    }
    
    @Override
    public int uw() {
        int size = memoizedSize;
        // The cache holds the first size computed, including the nested options message.
        if (size != -1) return size;
        
        size = 0;
        if (hasEnabled()) {
            size += ah.i_2.o(10, getFlag());
        }
        if (hasOptions()) {
            size += ah.i_2.e(20, getOptions());
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }
    
    public static SettingsBuilder3 newBuilder() { return SettingsBuilder3.create(); }
    public SettingsBuilder3 newBuilderForType() { return newBuilder(); }
    public static SettingsBuilder3 newBuilder(Settings3 prototype) {
        return newBuilder().mergeSettings(prototype);
    }
    public SettingsBuilder3 toBuilder() { return newBuilder(this); }
    
}
