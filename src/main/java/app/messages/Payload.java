/*
 * Holds one nested RegionInfo body with a presence bit. It writes the body through a() and
 * computes its size in uw(), which is worked out once and then cached. PayloadBuilder fills in the
 * package-private fields, and a shared default instance stands for the empty message. A Payload
 * counts as initialized only when its body is present and is itself initialized.
 */
package app.messages;

import java.io.IOException;

public final class Payload extends ah.cf_2 {
    private static final Payload DEFAULT_INSTANCE = new Payload(true);
    RegionInfo body;
    boolean hasBody;
    /**
     * Set here rather than in the constructors, so both constructors start at -1. uw() replaces
     * the value on its first call and never resets it.
     */
    private int memoizedSize = -1;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    @Override
    public ah.cy wg() {
        return newBuilderInstance();
    }

    @Override
    public ah.cx wh() {
        return defaultInstance();
    }

    @Override
    public ah.da wi() {
        return toBuilder();
    }

    Payload() {
        initFields();
    }

    /**
     * Leaves body null. Only DEFAULT_INSTANCE is built this way, and the static block then sets
     * its body to RegionInfo's default.
     */
    private Payload(boolean z) {
    }

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Payload defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final ah.bg_2 getDescriptor() {
        return Descriptors2.payloadDescriptor;
    }

    @Override
    protected ah.cl vP() {
        return Descriptors2.payloadFieldAccessorTable;
    }

    public boolean hasBody() {
        return this.hasBody;
    }

    public RegionInfo getBody() {
        return this.body;
    }

    private void initFields() {
        this.body = RegionInfo.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        return this.hasBody && getBody().isInitialized();
    }

    @Override
    public void a(ah.i_2 output) throws IOException {
        // Caches the size before the body is written.
        uw();
        if (hasBody()) {
            output.b(1, getBody());
        }
        Cg().a(output);
    }

    @Override
    public int uw() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // With no body set, the size is only Cg().uw().
        i = hasBody() ? 0 + ah.i_2.e(1, getBody()) : 0;
        i += Cg().uw();
        this.memoizedSize = i;
        return i;
    }

    public static PayloadBuilder builder() {
        return PayloadBuilder.create();
    }

    public PayloadBuilder newBuilderInstance() {
        return builder();
    }

    public static PayloadBuilder newBuilderFrom(Payload payload) {
        return builder().mergePayload(payload);
    }

    public PayloadBuilder toBuilder() {
        return newBuilderFrom(this);
    }
}
