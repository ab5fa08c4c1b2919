/*
 * Holds a RegionInfo body and a boolean flag, each with its own presence bit. It writes them
 * through a() and computes their byte size in uw(), which is worked out once and then cached.
 * EnvelopeBuilder fills in the package-private fields directly, and one shared default instance
 * stands for the empty message. isInitialized requires both presence bits to be set and the body
 * itself to be initialized.
 */
package app.messages;

import java.io.IOException;

public final class Envelope extends ah.cf_2 {
    /**
     * Built with the constructor that skips initFields. The static block below then sets its body
     * to RegionInfo's default, so the body is never null on the shared instance.
     */
    private static final Envelope DEFAULT_INSTANCE = new Envelope(true);
    RegionInfo body;
    boolean enabled;
    boolean hasBody;
    boolean hasFlag;
    /**
     * A value of -1 means the size has not been computed yet. uw() stores the size here on its
     * first call and never clears it, so later changes to fields are not reflected.
     */
    private int memoizedSize;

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

    Envelope() {
        this.enabled = false;
        this.memoizedSize = -1;
        initFields();
    }

    private Envelope(boolean z) {
        this.enabled = false;
        this.memoizedSize = -1;
    }

    public static Envelope getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Envelope defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final ah.bg_2 getDescriptor() {
        return Descriptors2.envelopeDescriptor;
    }

    @Override
    protected ah.cl vP() {
        return Descriptors2.envelopeFieldAccessorTable;
    }

    public boolean hasBody() {
        return this.hasBody;
    }

    public RegionInfo getBody() {
        return this.body;
    }

    public boolean hasFlag() {
        return this.hasFlag;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    private void initFields() {
        this.body = RegionInfo.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // The presence bit counts whatever value the flag holds. For example, a flag set to false
        // with no body still gives false, because the body is missing.
        return this.hasBody && this.hasFlag && getBody().isInitialized();
    }

    @Override
    public void a(ah.i_2 output) throws IOException {
        // Computes and caches the size before anything is written. Only fields whose presence bit
        // is set are written, with the body before the flag.
        uw();
        if (hasBody()) {
            output.b(1, getBody());
        }
        if (hasFlag()) {
            output.n(2, isEnabled());
        }
        Cg().a(output);
    }

    @Override
    public int uw() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        i = hasBody() ? 0 + ah.i_2.e(1, getBody()) : 0;
        if (hasFlag()) {
            i += ah.i_2.o(2, isEnabled());
        }
        i += Cg().uw();
        this.memoizedSize = i;
        return i;
    }

    public static EnvelopeBuilder builder() {
        return EnvelopeBuilder.create();
    }

    public EnvelopeBuilder newBuilderInstance() {
        return builder();
    }

    public static EnvelopeBuilder newBuilderFrom(Envelope envelope) {
        return builder().mergeEnvelope(envelope);
    }

    public EnvelopeBuilder toBuilder() {
        return newBuilderFrom(this);
    }

}
