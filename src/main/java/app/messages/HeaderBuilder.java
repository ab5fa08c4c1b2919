/*
 * HeaderBuilder builds one Header in result and releases it once through buildPartial, after which
 * result is null and the builder is spent. Values come from setText and setCode, from
 * mergeFromHeader copying another Header's present fields, or from mergeFromStream decoding tags
 * until tag 0 or a rejected tag. Every framework override forwards to one of these, to
 * cloneBuilder or to build.
 */
package app.messages;

public final class HeaderBuilder extends ah.ch_2 {
    // Use Header.newBuilder() to construct.
    private HeaderBuilder() {}
    private app.messages.Header result;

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

    static app.messages.HeaderBuilder create() {
        app.messages.HeaderBuilder builder = new app.messages.HeaderBuilder();
        builder.result = new app.messages.Header();
        return builder;
    }

    protected app.messages.Header internalGetResult() {
        return result;
    }

    /**
     * A clone is a fresh builder with the current result merged in; it holds a separate Header, so
     * later setters on one do not affect the other.
     */
    public app.messages.HeaderBuilder cloneBuilder() {
        return app.messages.HeaderBuilder.create().mergeFromHeader(result);
    }

    @Override
    public ah.bg_2 wm() {
        return app.messages.Header.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    public app.messages.Header build() {
        // Skipping the check when result is null lets buildPartial throw its reuse error.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    public app.messages.Header buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                "build() has already been called on this Builder.");
        }
        app.messages.Header returnMe = result;
        result = null;
        // Returning the same object and dropping the reference leaves the builder unusable
        // afterward.
        return returnMe;
    }

    public app.messages.HeaderBuilder mergeFromMessage(ah.cx other) {
        if (other instanceof app.messages.Header) {
            return mergeFromHeader((app.messages.Header)other);
        } else {
            super.a(other);
            return this;
        }
    }

    public app.messages.HeaderBuilder mergeFromHeader(app.messages.Header other) {
        // Identity with the default instance means there is nothing to copy.
        if (other == app.messages.Header.getDefaultInstance()) return this;
        // Only fields present in other overwrite values here; for these scalars a merge is a plain
        // replacement.
        if (other.getHasText()) {
            setText(other.getText());
        }
        if (other.getHasCode()) {
            setCode(other.getCode());
        }
        this.f(other.Cg());
        return this;
    }

    public app.messages.HeaderBuilder mergeFromStream(
            ah.h_2 input,
            ah.cb_2 extensionRegistry) {
        ah.dj unknownFields =
            ah.dh.h(
                this.Cg());
        while (true) {
            int tag = input.uA();
            // Tags are the field number shifted left three bits ORed with the wire type: 10 = (1
            // << 3) | 2 for the length-delimited text, 16 = (2 << 3) | 0 for the varint code. Tag
            // 0 returns.
            switch (tag) {
                case 0:
                    this.e(unknownFields.CO());
                    return this;
                // Unmatched tags go to the inherited a; a false return ends parsing the same way
                // as tag 0.
                default: {
                    if (!a(input, unknownFields,
                           extensionRegistry, tag)) {
                        this.e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
                case 10: {
                    setText(input.readString());
                    break;
                }
                case 16: {
                    setCode(input.uE());
                    break;
                }
            }
        }
    }

    // required string text = 1;
    public app.messages.HeaderBuilder setText(String value) {
        // Null text is refused, so getText never returns null.
        if (value == null) { throw new NullPointerException(); }
        result.hasText = true;
        result.text = value;
        return this;
    }

    // required int32 code = 2;
    public app.messages.HeaderBuilder setCode(int value) {
        result.hasCode = true;
        result.code = value;
        return this;
    }
}
