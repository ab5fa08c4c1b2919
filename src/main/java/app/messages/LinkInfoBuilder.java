/*
 * Collects LinkInfo fields in a private result and releases it once through build or buildPartial,
 * after which result is null and the builder cannot be reused. Setters reject null strings and
 * mark the matching flag. mergeFromInfo copies only the flagged fields of another LinkInfo, and
 * mergeFromStream reads tagged values off an input and routes them to the same setters. The
 * short-named overrides only forward: clone, wq, uy and ux copy the builder; b, c and the
 * two-argument a read a stream; ws and wr build; d and the one-argument a merge another message.
 */
package app.messages;

public final class LinkInfoBuilder extends ah.ch_2
{
    private LinkInfo result;
    
    @Override
    public Object clone() {
        return this.copyBuilder();
    }
    
    @Override
    public ah.ch_2 wq() {
        return this.copyBuilder();
    }
    
    @Override
    protected ah.cf_2 wp() {
        return this.message();
    }
    
    @Override
    public ah.e_2 uy() {
        return this.copyBuilder();
    }
    
    @Override
    public ah.c_2 ux() {
        return this.copyBuilder();
    }
    
    @Override
    public ah.e_2 b(final ah.h_2 input, final ah.cb_2 registry) {
        return this.mergeFromStream(input, registry);
    }
    
    @Override
    public ah.cz ws() {
        return this.build();
    }
    
    @Override
    public ah.cx wr() {
        return this.build();
    }
    
    @Override
    public ah.cy d(final ah.cx other) {
        return this.mergeFromMessage(other);
    }
    
    @Override
    public ah.c_2 a(final ah.cx other) {
        return this.mergeFromMessage(other);
    }
    
    @Override
    public ah.da c(final ah.h_2 input, final ah.cb_2 registry) {
        return this.mergeFromStream(input, registry);
    }
    
    @Override
    public ah.c_2 a(final ah.h_2 input, final ah.cb_2 registry) {
        return this.mergeFromStream(input, registry);
    }
    
    private LinkInfoBuilder() {
    }
    
    static app.messages.LinkInfoBuilder create() {
        final app.messages.LinkInfoBuilder builder = new app.messages.LinkInfoBuilder();
        // Every builder starts with its own fresh LinkInfo, so builders never share a result.
        builder.result = new LinkInfo();
        return builder;
    }
    
    protected LinkInfo message() {
        return this.result;
    }
    
    public app.messages.LinkInfoBuilder copyBuilder() {
        // Copies the set fields into a new builder; this fails after build because result is then
        // null.
        return create().mergeFromInfo(this.result);
    }
    
    @Override
    public ah.bg_2 wm() {
        return LinkInfo.getDescriptor();
    }
    
    @Override
    public boolean isInitialized() {
        return this.result.isInitialized();
    }
    
    public LinkInfo build() {
        // A null result skips the check so that buildPartial can report reuse with
        // IllegalStateException. Otherwise a message missing any of the three strings is rejected
        // with the exception b returns.
        if (this.result != null && !this.isInitialized()) {
            throw b(this.result);
        }
        return this.buildPartial();
    }
    
    public LinkInfo buildPartial() {
        if (this.result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        final LinkInfo built = this.result;
        // Dropping the reference stops later setter calls from changing the returned message; they
        // throw NullPointerException instead.
        this.result = null;
        return built;
    }
    
    public app.messages.LinkInfoBuilder mergeFromMessage(final ah.cx other) {
        if (other instanceof LinkInfo) {
            return this.mergeFromInfo((LinkInfo)other);
        }
        // A message of any other type goes to the inherited a.
        super.a(other);
        return this;
    }
    
    public app.messages.LinkInfoBuilder mergeFromInfo(final LinkInfo other) {
        // Identity check: the default instance has no flags set, so merging it would change
        // nothing.
        if (other == LinkInfo.getDefaultInstance()) {
            return this;
        }
        // Set fields overwrite and unset ones leave the builder alone. Example: a builder with
        // text "a", merged with a message holding only url "u", ends with text "a" and url "u".
        if (other.hasText()) {
            this.setText(other.getText());
        }
        if (other.hasUrl()) {
            this.setUrl(other.getUrl());
        }
        if (other.hasTitle()) {
            this.setTitle(other.getTitle());
        }
        this.f(other.Cg());
        return this;
    }
    
    // Reads tagged fields until tag 0 or an unhandled tag that cannot be kept as an unknown field.
    public app.messages.LinkInfoBuilder mergeFromStream(final ah.h_2 input, final ah.cb_2 registry) {
        // Seeded from the builder's current Cg() value; on both exits the loop passes
        // unknownFields.CO() to e.
        final ah.dj unknownFields = ah.dh.h(this.Cg());
    readLoop:
        while (true) {
            final int tag = input.uA();
            switch (tag) {
                case 0: {
                    this.e(unknownFields.CO());
                    break readLoop;
                }
                // Each tag is the field number shifted left three bits plus a wire type, so 82 =
                // 10 << 3 | 2 is field 10, the text written by LinkInfo.a; likewise 162 is url and
                // 242 is title. If a tag repeats, the later value overwrites the earlier one.
                case 82: {
                    this.setText(input.readString());
                    continue;
                }
                case 162: {
                    this.setUrl(input.readString());
                    continue;
                }
                case 242: {
                    this.setTitle(input.readString());
                    continue;
                }
            }
            // Tags outside the three cases reach this check; when a returns false, reading stops
            // without an error.
            if (!this.a(input, unknownFields, registry, tag)) {
                this.e(unknownFields.CO());
                break;
            }
        }
        return this;
    }
    
    public app.messages.LinkInfoBuilder setText(final String value) {
        // Null is rejected before the flag is touched, so a failed call leaves the result
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.textSet = true;
        this.result.text = value;
        return this;
    }
    
    public app.messages.LinkInfoBuilder setUrl(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.urlSet = true;
        this.result.url = value;
        return this;
    }
    
    public app.messages.LinkInfoBuilder setTitle(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.titleSet = true;
        this.result.title = value;
        return this;
    }
}
