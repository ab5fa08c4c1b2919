package app.messages;

/**
 * Each builder owns one mutable Config3 until it is built. Whatever the stream holds is kept
 * as unknown fields.
 */
public final class Config3Builder extends ah.ch_2 {

    // Use Config3.newBuilder() to construct.
    private Config3Builder() {}
    private Config3 result;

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

    static Config3Builder create() {
        Config3Builder builder = new Config3Builder();
        builder.result = new Config3();
        return builder;
    }

    protected Config3 internalGetResult() {
        return result;
    }

    public Config3Builder cloneBuilder() {
        // The copy is made by merging into a new builder, so later edits to either builder do not
        // affect the other.
        return create().mergeFrom(result);
    }

    @Override
    public ah.bg_2 wm() {
        return Config3.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    public Config3 build() {
        // The null check lets a second build() fall through to buildPartial's
        // IllegalStateException instead of failing inside isInitialized.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    public Config3 buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                "build() has already been called on this Builder.");
        }
        // This hands over the instance itself and drops the reference, so the builder can no
        // longer change the returned message.
        Config3 returnMe = result;
        result = null;
        return returnMe;
    }

    public Config3Builder mergeFromMessage(ah.cx other) {
        if (other instanceof Config3) {
            return mergeFrom((Config3) other);
        } else {
            super.a(other);
            return this;
        }
    }

    public Config3Builder mergeFrom(Config3 other) {
        // Merging the default instance would change nothing, so identity lets it return early.
        if (other == Config3.getDefaultInstance()) return this;
        this.f(other.Cg());
        return this;
    }

    public Config3Builder mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry) {
        ah.dj unknownFields = ah.dh.h(this.Cg());
        while (true) {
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
            }
        }
    }
}
