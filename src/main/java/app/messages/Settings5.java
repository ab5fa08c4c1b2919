package app.messages;

import java.io.IOException;

/**
 * Message with four optional fields: 1 enabled, 2 label, 3 count, 4 note. Built through
 * OptionsBuilder2.
 */
public final class Settings5 extends ah.cf_2 {

    Settings5() {}

    private Settings5(boolean noInit) {}

    private static final Settings5 defaultInstance = new Settings5(true);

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

    public static Settings5 getDefaultInstance() {
        return defaultInstance;
    }

    public Settings5 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final ah.bg_2 getDescriptor() {
        return app.messages.Descriptors2.settings5Descriptor;
    }

    @Override
    protected ah.cl vP() {
        return app.messages.Descriptors2.settings5FieldAccessorTable;
    }

    /* field enabled - 1 */
    boolean hasEnabled;
    public boolean hasEnabled() {
        return hasEnabled;
    }

    boolean enabled = false;
    public boolean isEnabled() {
        return enabled;
    }

    /* field label - 2 */
    boolean hasLabel;
    public boolean hasLabel() {
        return hasLabel;
    }

    String label = "";
    public String getLabel() {
        return label;
    }

    /* field count - 3 */
    boolean hasCount;
    public boolean hasCount() {
        return hasCount;
    }

    int count = 0;
    public int getCount() {
        return count;
    }

    /* field note - 4 */
    boolean hasNote;
    public boolean hasNote() {
        return hasNote;
    }

    String note = "";
    public String getNote() {
        return note;
    }

    @Override
    public final boolean isInitialized() {
        // No field is known, so nothing can be missing.
        return true;
    }

    @Override
    public void a(ah.i_2 output) throws IOException {
        // Force initialization of memoized size
        uw();
        // Fields are written in field-number order, and only those whose has-flag is set.
        if (hasEnabled()) {
            output.n(1, isEnabled());
        }
        if (hasLabel()) {
            output.g(2, getLabel());
        }
        if (hasCount()) {
            output.ae(3, getCount());
        }
        if (hasNote()) {
            output.g(4, getNote());
        }
        Cg().a(output);
    }

    /**
     * -1 marks "not yet computed". Once computed, the value is cached for good, so fields must
     * not change after the first uw() call.
     */
    private int memoizedSize = -1;
    @Override
    public int uw() {
        int size = memoizedSize;
        if (size == -1) {
            size = 0;
            if (hasEnabled()) {
                size += ah.i_2.o(1, isEnabled());
            }
            if (hasLabel()) {
                size += ah.i_2.h(2, getLabel());
            }
            if (hasCount()) {
                size += ah.i_2.ai(3, getCount());
            }
            if (hasNote()) {
                size += ah.i_2.h(4, getNote());
            }
            size += Cg().uw();
            memoizedSize = size;
        }
        return size;
    }


    public static OptionsBuilder2 newBuilder() { return OptionsBuilder2.create(); }
    public OptionsBuilder2 newBuilderForType() { return newBuilder(); }

    public static OptionsBuilder2 newBuilderFrom(Settings5 prototype) {
        return newBuilder().mergeOptions(prototype);
    }
    public OptionsBuilder2 toBuilder() { return newBuilderFrom(this); }
}
