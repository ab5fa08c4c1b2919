package app.messages;

import java.io.IOException;

/**
 * Sub-message of Envelope2 field 140, the key bundle. None of its fields is named anywhere in the app, so every
 * field read is kept among the unknown fields and written back unchanged.
 */
public final class PublicKeyHolder extends ah.cf_2 {

    PublicKeyHolder() {}

    private PublicKeyHolder(boolean noInit) {}

    private static final PublicKeyHolder defaultInstance = new PublicKeyHolder(true);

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

    public static PublicKeyHolder getDefaultInstance() {
        return defaultInstance;
    }

    public PublicKeyHolder getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final ah.bg_2 getDescriptor() {
        return app.messages.Descriptors2.publicKeyHolderDescriptor;
    }

    @Override
    protected ah.cl vP() {
        return app.messages.Descriptors2.publicKeyHolderFieldAccessorTable;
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


    public static PublicKeyHolderBuilder newBuilder() { return PublicKeyHolderBuilder.create(); }
    public PublicKeyHolderBuilder newBuilderForType() { return newBuilder(); }

    public static PublicKeyHolderBuilder newBuilderFrom(PublicKeyHolder prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public PublicKeyHolderBuilder toBuilder() { return newBuilderFrom(this); }
}
