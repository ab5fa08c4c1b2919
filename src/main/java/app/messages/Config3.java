package app.messages;

import java.io.IOException;

/**
 * Sub-message of Envelope2 field 130. None of its fields is named anywhere in the app, so every
 * field read is kept among the unknown fields and written back unchanged.
 */
public final class Config3 extends ah.cf_2 {

    Config3() {}

    private Config3(boolean noInit) {}

    private static final Config3 defaultInstance = new Config3(true);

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

    public static Config3 getDefaultInstance() {
        return defaultInstance;
    }

    public Config3 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final ah.bg_2 getDescriptor() {
        return app.messages.Descriptors2.config3Descriptor;
    }

    @Override
    protected ah.cl vP() {
        return app.messages.Descriptors2.config3FieldAccessorTable;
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
            size += Cg().uw();
            memoizedSize = size;
        }
        return size;
    }


    public static Config3Builder newBuilder() { return Config3Builder.create(); }
    public Config3Builder newBuilderForType() { return newBuilder(); }

    public static Config3Builder newBuilderFrom(Config3 prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Config3Builder toBuilder() { return newBuilderFrom(this); }
}
