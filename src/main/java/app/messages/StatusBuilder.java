package app.messages;

/**
 * Builder for ErrorInfo. Each builder owns one mutable ErrorInfo until it is built; message is
 * required, so build() fails until setMessage was called.
 */
public final class StatusBuilder extends ah.ch_2 {

    // Use ErrorInfo.newBuilder() to construct.
    private StatusBuilder() {}
    private ErrorInfo result;

    @Override
    public ah.c_2 a(ah.cx other) {
        return mergeFromMessage(other);
    }

    @Override
    public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public Object clone() {
        return cloneBuilder();
    }

    @Override
    public ah.cy d(ah.cx other) {
        return mergeFromMessage(other);
    }

    @Override
    public ah.c_2 ux() {
        return cloneBuilder();
    }

    @Override
    public ah.e_2 uy() {
        return cloneBuilder();
    }

    @Override
    protected ah.cf_2 wp() {
        return internalGetResult();
    }

    @Override
    public ah.ch_2 wq() {
        return cloneBuilder();
    }

    @Override
    public ah.cx wr() {
        return build();
    }

    @Override
    public ah.cz ws() {
        return build();
    }

    static StatusBuilder create() {
        StatusBuilder builder = new StatusBuilder();
        builder.result = new ErrorInfo();
        return builder;
    }

    protected ErrorInfo internalGetResult() {
        return result;
    }

    public StatusBuilder cloneBuilder() {
        // The copy is made by merging into a new builder, so later edits to either builder do not
        // affect the other.
        return create().mergeFrom(result);
    }

    @Override
    public ah.bg_2 wm() {
        return ErrorInfo.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    public ErrorInfo build() {
        // The null check lets a second build() fall through to buildPartial's
        // IllegalStateException instead of failing inside isInitialized.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    public ErrorInfo buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                "build() has already been called on this Builder.");
        }
        // This hands over the instance itself and drops the reference, so the builder can no
        // longer change the returned message.
        ErrorInfo returnMe = result;
        result = null;
        return returnMe;
    }

    public StatusBuilder mergeFromMessage(ah.cx other) {
        if (other instanceof ErrorInfo) {
            return mergeFrom((ErrorInfo) other);
        } else {
            super.a(other);
            return this;
        }
    }

    public StatusBuilder mergeFrom(ErrorInfo other) {
        // Merging the default instance would change nothing, so identity lets it return early.
        if (other == ErrorInfo.getDefaultInstance()) return this;
        if (other.hasMessage()) {
            setMessage(other.getMessage());
        }
        this.f(other.Cg());
        return this;
    }

    public StatusBuilder mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry) {
        ah.dj unknownFields = ah.dh.h(this.Cg());
        while (true) {
            // A tag is (field number << 3) | wire type: 0 for varints, 2 for strings and messages.
            int tag = input.uA();
            switch (tag) {
                case 0:
                    this.e(unknownFields.CO());
                    return this;
                default: {
                    // A false return stops parsing. Both exits store the collected unknownFields.
                    if (!a(input, unknownFields, extensionRegistry, tag)) {
                        this.e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
                case 10: {
                    setMessage(input.readString());
                    break;
                }
            }
        }
    }

    public boolean hasMessage() {
        return result.hasMessage();
    }

    public String getMessage() {
        return result.getMessage();
    }

    public StatusBuilder setMessage(String value) {
        // Null is rejected, so hasMessage is never true with a null message.
        if (value == null) { throw new NullPointerException(); }
        result.hasMessage = true;
        result.message = value;
        return this;
    }
}
