/*
 * Builds a Payload by changing one fresh message in place. create() allocates it; setBody,
 * mergeBody, mergePayload and mergeFromStream change it; build58 or buildPartial return that same
 * object and null the reference. After a build call the builder cannot be reused: buildPartial
 * throws IllegalStateException and methods that reach the message throw NullPointerException. The
 * ah overrides at the top only forward to copyBuilder, mergeFromMessage, mergeFromStream or
 * build58.
 */
package app.messages;

public final class PayloadBuilder extends ah.ch_2 {
    private Payload message;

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
        return build58();
    }

    @Override
    public ah.cz ws() {
        return build58();
    }

    private PayloadBuilder() {
    }

    static PayloadBuilder create() {
        PayloadBuilder payloadBuilder = new PayloadBuilder();
        payloadBuilder.message = new Payload();
        return payloadBuilder;
    }

    protected Payload getMessage() {
        return this.message;
    }

    public PayloadBuilder copyBuilder() {
        // Must run before a build call, because mergePayload would dereference a null message.
        return create().mergePayload(this.message);
    }

    @Override
    public ah.bg_2 wm() {
        return Payload.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return this.message.isInitialized();
    }

    public Payload build58() {
        // Throws through b when the body is absent or incomplete. A null message skips this check
        // so that buildPartial reports the reuse.
        if (this.message != null && !isInitialized()) {
            throw b(this.message);
        }
        return buildPartial();
    }

    public Payload buildPartial() {
        if (this.message == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        Payload payload = this.message;
        this.message = null;
        return payload;
    }

    public PayloadBuilder mergeFromMessage(ah.cx other) {
        // A Payload takes the typed merge, while any other message goes to the superclass a().
        if (other instanceof Payload) {
            return mergePayload((Payload) other);
        }
        super.a(other);
        return this;
    }

    public PayloadBuilder mergePayload(Payload payload) {
        // The shared default is skipped by identity. A source without a body leaves this builder's
        // body as it was.
        if (payload != Payload.getDefaultInstance()) {
            if (payload.hasBody()) {
                mergeBody(payload.getBody());
            }
            f(payload.Cg());
        }
        return this;
    }

    public PayloadBuilder mergeFromStream(ah.h_2 input, ah.cb_2 registry) {
        ah.dj unknownFields = ah.dh.h(Cg());
        while (true) {
            // Loops until tag 0, or until a() returns false for an unrecognised tag. Both exits
            // store the unknown fields, seeded from Cg(), through e().
            int tag = input.uA();
            // tag 0 marks the end of the input
            switch (tag) {
                case 0:
                    e(unknownFields.CO());
                    return this;
                case 10:
                    // The nested builder starts from the current body when one is present, so a
                    // body seen twice in the stream is merged rather than replaced. buildPartial
                    // lets an incomplete body through until build58 checks it.
                    RegionInfoBuilder newBuilder = RegionInfo.newBuilder();
                    if (hasBody()) {
                        newBuilder.mergeFrom(getBody());
                    }
                    input.a(newBuilder, registry);
                    setBody(newBuilder.buildPartial());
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

    public PayloadBuilder setBody(RegionInfo regionInfo) {
        if (regionInfo == null) {
            throw new NullPointerException();
        }
        this.message.hasBody = true;
        this.message.body = regionInfo;
        return this;
    }

    public PayloadBuilder mergeBody(RegionInfo regionInfo) {
        // Example: with no body yet, or with RegionInfo's shared default, the argument is stored
        // directly. With a real body, both are merged through a RegionInfo builder and the result
        // replaces the stored body.
        if (this.message.hasBody() && this.message.body != RegionInfo.getDefaultInstance()) {
            this.message.body = RegionInfo.toBuilder(this.message.body).mergeFrom(regionInfo).buildPartial();
        } else {
            this.message.body = regionInfo;
        }
        this.message.hasBody = true;
        return this;
    }
}
