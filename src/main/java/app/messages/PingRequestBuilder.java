/*
 * Assembles a PingRequest step by step and hands it out once. create() pairs a new builder with a
 * fresh message in result. setId, mergeFrom and mergeFromStream write into that message. build()
 * checks isInitialized and then passes result to the caller through buildPartial, which nulls it.
 * The single-letter and two-letter methods at the top adapt the parent type's signatures to these
 * typed methods. From then on the builder holds no message.
 */
package app.messages;

import ah.bg_2;
import ah.c_2;
import ah.cb_2;
import ah.cf_2;
import ah.ch_2;
import ah.cx;
import ah.cy;
import ah.cz;
import ah.da;
import ah.dh;
import ah.dj;
import ah.e_2;
import ah.h_2;

public final class PingRequestBuilder extends ch_2 {
    /**
     * These methods forward to the typed ones below. Merges go to mergeFromMessage or
     * mergeFromStream, copies go to cloneBuilder, and builds go to build or buildPartialImpl, each
     * result widened to the imported type.
     */
    public c_2 a(cx other) {
        return mergeFromMessage(other);
    }

    public c_2 a(h_2 input, cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    public e_2 b(h_2 input, cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    public da c(h_2 input, cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    public Object clone() {
        return cloneBuilder();
    }

    public cy d(cx other) {
        return mergeFromMessage(other);
    }

    public c_2 ux() {
        return cloneBuilder();
    }

    public e_2 uy() {
        return cloneBuilder();
    }

    protected cf_2 wp() {
        return buildPartialImpl();
    }

    public ch_2 wq() {
        return cloneBuilder();
    }

    public cx wr() {
        return build();
    }

    public cz ws() {
        return build();
    }

    private PingRequestBuilder() {}
    /**
     * This is the only way a builder is made here. result starts as a fresh message with hasId
     * false.
     */
    static PingRequestBuilder create() {
        PingRequestBuilder builder = new PingRequestBuilder();
        builder.result = new PingRequest();
        return builder;
    }

    /**
     * Owned by this builder until build or buildPartial hands it out and sets it to null. After
     * that, setId throws NullPointerException.
     */
    private PingRequest result;

    protected PingRequest buildPartialImpl() {
        return result;
    }

    public PingRequestBuilder cloneBuilder() {
        // Copies by merging into a new builder. Once result is null, mergeFrom(null) reaches
        // other.hasId() and throws NullPointerException.
        return create().mergeFrom(result);
    }

    public bg_2 wm() {
        return PingRequest.getDescriptor();
    }

    public boolean isInitialized() {
        return result.isInitialized();
    }
    public PingRequest build() {
        // The result != null test lets a second build() skip the completeness check and reach
        // buildPartial's IllegalStateException. An unset id instead throws the object b(result)
        // returns.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    public PingRequest buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        PingRequest returnMe = result;
        // Clearing result means no later setter can change a message already returned.
        result = null;
        return returnMe;
    }

    public PingRequestBuilder mergeFromMessage(cx other) {
        // PingRequest instances are merged field by field. Any other message goes to the parent's
        // a(other).
        if (other instanceof PingRequest) {
            mergeFrom((PingRequest)other);
            return this;
        } else {
            super.a(other);
            return this;
        }
    }

    public PingRequestBuilder mergeFrom(PingRequest other) {
        // This is an identity check, so only the shared default instance is skipped. A distinct
        // empty PingRequest still passes through and reaches f(other.Cg()).
        if (other == PingRequest.getDefaultInstance()) return this;
        if (other.hasId()) {
            setId(other.getId());
        }
        f(other.Cg());
        return this;
    }

    public PingRequestBuilder mergeFromStream(
            h_2 input,
            cb_2 extensionRegistry) {
        dj unknownFields = dh.h(
                this.Cg());
        // Reads tags until input.uA() returns 0. A tag is the field number times 8 plus the wire
        // type, so 80 is field 10 with type 0. Any other tag goes to a(...) along with
        // unknownFields, and a false return ends the loop. Both exits pass unknownFields.CO() to
        // e(...) first.
        while (true) {
            int tag = input.uA();
            switch (tag) {
                case 0: // EOF
                    this.e(unknownFields.CO());
                    return this;
                case 80: {
                    setId(input.uE());
                    break;
                }
                default: {
                    if (!a(input, unknownFields, extensionRegistry, tag)) {
                        this.e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
            }
        }
    }


    // required field 10: id
    public PingRequestBuilder setId(int value) {
        // A later call overwrites the earlier value, so a stream carrying field 10 twice keeps the
        // last one.
        result.hasId = true;
        result.id = value;
        return this;
    }
}
