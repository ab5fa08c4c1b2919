package app.messages;

import java.io.IOException;

/**
 * Sub-message of Envelope2 field 104. None of its fields is named anywhere in the app, so every
 * field read is kept among the unknown fields and written back unchanged.
 */
public final class Color3 extends ah.cf_2 {

    Color3() {}

    private Color3(boolean noInit) {}

    private static final Color3 defaultInstance = new Color3(true);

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

    public static Color3 getDefaultInstance() {
        return defaultInstance;
    }

    public Color3 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final ah.bg_2 getDescriptor() {
        return app.messages.Descriptors2.color3Descriptor;
    }

    @Override
    protected ah.cl vP() {
        return app.messages.Descriptors2.color3FieldAccessorTable;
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


    public static Color3Builder newBuilder() { return Color3Builder.create(); }
    public Color3Builder newBuilderForType() { return newBuilder(); }

    public static Color3Builder newBuilderFrom(Color3 prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public Color3Builder toBuilder() { return newBuilderFrom(this); }
}
