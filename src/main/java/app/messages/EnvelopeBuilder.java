/*
 * Builds an Envelope by changing one fresh message in place. create() allocates it; the setters,
 * mergeEnvelope and mergeFromStream write its fields and presence bits directly; build59 or
 * buildPartial hand it over and drop the reference. The builder can therefore be used only once.
 * After a build call, buildPartial throws IllegalStateException and any method that reaches the
 * message throws NullPointerException. The ah overrides at the top only forward to copyBuilder,
 * mergeFromMessage, mergeFromStream or build59.
 */
package app.messages;

public final class EnvelopeBuilder extends ah.ch_2 {
    /**
     * Null after a build call. Until then, this is the same object that the build call returns.
     */
    private Envelope message;

    @Override
    public ah.c_2 a(ah.cx other) {
        return mergeFromMessage(other);
    }

    @Override
    public ah.c_2 a(ah.h_2 input, ah.cb_2 registry) {
        return mergeFromStream(input, registry);
    }

    @Override
    public ah.e_2 b(ah.h_2 input, ah.cb_2 registry) {
        return mergeFromStream(input, registry);
    }

    @Override
    public ah.da c(ah.h_2 input, ah.cb_2 registry) {
        return mergeFromStream(input, registry);
    }

    @Override
    public Object clone() {
        return copyBuilder();
    }

    @Override
    public ah.cy d(ah.cx other) {
        return mergeFromMessage(other);
    }

    @Override
    public ah.c_2 ux() {
        return copyBuilder();
    }

    @Override
    public ah.e_2 uy() {
        return copyBuilder();
    }

    @Override
    protected ah.cf_2 wp() {
        return getMessage();
    }

    @Override
    public ah.ch_2 wq() {
        return copyBuilder();
    }

    @Override
    public ah.cx wr() {
        return build59();
    }

    @Override
    public ah.cz ws() {
        return build59();
    }

    private EnvelopeBuilder() {
    }

    static EnvelopeBuilder create() {
        EnvelopeBuilder envelopeBuilder = new EnvelopeBuilder();
        envelopeBuilder.message = new Envelope();
        return envelopeBuilder;
    }

    protected Envelope getMessage() {
        return this.message;
    }

    public EnvelopeBuilder copyBuilder() {
        // Starts a new builder and merges this builder's fields into it, so it must run before a
        // build call. Afterwards, mergeEnvelope would dereference a null message.
        return create().mergeEnvelope(this.message);
    }

    @Override
    public ah.bg_2 wm() {
        return Envelope.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return this.message.isInitialized();
    }

    public Envelope build59() {
        // A null message skips this check so that buildPartial reports the reuse. Otherwise an
        // incomplete message, such as one with a body but no flag, throws whatever b returns.
        if (this.message != null && !isInitialized()) {
            throw b(this.message);
        }
        return buildPartial();
    }

    public Envelope buildPartial() {
        if (this.message == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        Envelope envelope = this.message;
        this.message = null;
        return envelope;
    }

    public EnvelopeBuilder mergeFromMessage(ah.cx other) {
        if (other instanceof Envelope) {
            return mergeEnvelope((Envelope) other);
        }
        super.a(other);
        return this;
    }

    public EnvelopeBuilder mergeEnvelope(Envelope envelope) {
        // The shared default is skipped by identity, and for any other message only fields with
        // their presence bit set are taken. Example: if this builder's flag is true, a source with
        // no flag keeps it true, while a source whose flag is set to false makes it false.
        if (envelope != Envelope.getDefaultInstance()) {
            if (envelope.hasBody()) {
                mergeBody(envelope.getBody());
            }
            if (envelope.hasFlag()) {
                setEnabled(envelope.isEnabled());
            }
            f(envelope.Cg());
        }
        return this;
    }

    public EnvelopeBuilder mergeFromStream(ah.h_2 input, ah.cb_2 registry) {
        ah.dj unknownFields = ah.dh.h(Cg());
        while (true) {
            // Reads until tag 0, or until a() returns false for an unrecognised tag. Both exits
            // store the collected unknown fields, which were seeded from Cg(), by calling e().
            int tag = input.uA();
            // tag 0 marks the end of the input
            switch (tag) {
                case 0:
                    e(unknownFields.CO());
                    return this;
                case 10:
                    RegionInfoBuilder newBuilder = RegionInfo.newBuilder();
                    // An existing body is merged with the incoming one rather than replaced, so
                    // repeated body entries in the stream accumulate. buildPartial leaves the
                    // completeness check to build59.
                    if (hasBody()) {
                        newBuilder.mergeFrom(getBody());
                    }
                    input.a(newBuilder, registry);
                    setBody(newBuilder.buildPartial());
                    break;
                case 16:
                    setEnabled(input.uH());
                    break;
                default:
                    if (!a(input, unknownFields, registry, tag)) {
                        e(unknownFields.CO());
                        return this;
                    }
                    break;
            }
        }
    }

    public boolean hasBody() {
        return this.message.hasBody();
    }

    public RegionInfo getBody() {
        return this.message.getBody();
    }

    public EnvelopeBuilder setBody(RegionInfo regionInfo) {
        if (regionInfo == null) {
            // The null check runs before the presence bit is set, so a rejected call leaves the
            // message unchanged.
            throw new NullPointerException();
        }
        this.message.hasBody = true;
        this.message.body = regionInfo;
        return this;
    }

    public EnvelopeBuilder mergeBody(RegionInfo regionInfo) {
        // Merges field by field only when a non-default body is already present. Otherwise the
        // given body is stored as it is.
        if (this.message.hasBody() && this.message.body != RegionInfo.getDefaultInstance()) {
            this.message.body = RegionInfo.toBuilder(this.message.body).mergeFrom(regionInfo).buildPartial();
        } else {
            this.message.body = regionInfo;
        }
        this.message.hasBody = true;
        return this;
    }

    public EnvelopeBuilder setEnabled(boolean z) {
        this.message.hasFlag = true;
        this.message.enabled = z;
        return this;
    }
}
