/*
 * Fills one Banner through setters, merges and a stream-reading loop, then hands it out once
 * through build or buildPartial. Each overridden base-class method only forwards to
 * mergeFromStream, mergeFromMessage, cloneBuilder, getMessage or build, so the behaviour lives in
 * those methods. The builder's only state is the message field: create() supplies it, the setters
 * write the Banner's flag and value fields directly, and buildPartial sets it to null, after which
 * any setter or isInitialized call throws NullPointerException.
 */
package app.messages;

public final class ContentBuilder2 extends ah.ch_2 {
    @Override
    public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ah.c_2 a(ah.cx other) {
        return mergeFromMessage(other);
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
    public ah.ch_2 wq() {
        return cloneBuilder();
    }

    @Override
    protected ah.cf_2 wp() {
        return getMessage();
    }

    @Override
    public Object clone() {
        return cloneBuilder();
    }

    @Override
    public ah.cz ws() {
        return build();
    }

    @Override
    public ah.cx wr() {
        return build();
    }

    @Override
    public ah.bg_2 wm() {
        return Banner.descriptor();
    }

    //region Factory

    private Banner message;

    private ContentBuilder2() {
    }

    /**
     * The constructor is private, so this is the only way to get a builder, and it sets message
     * before returning, which every other method relies on.
     */
    static ContentBuilder2 create() {
        ContentBuilder2 builder = new ContentBuilder2();
        builder.message = new Banner();
        return builder;
    }

    protected Banner getMessage() {
        return message;
    }
    //endregion

    @Override
    public boolean isInitialized() {
        return message.isInitialized();
    }

    /**
     * The copy gets only the fields whose flags are set in the current message. It reads message,
     * so after build it passes null to mergeFrom.
     */
    public ContentBuilder2 cloneBuilder() {
        return create().mergeFrom(message);
    }

    /**
     * The check is skipped when message is null, so a second build() goes straight to buildPartial
     * and fails there with IllegalStateException instead of running isInitialized on null.
     */
    public Banner build() {
        if (message != null && !isInitialized())
            throw b(message);
        return buildPartial();
    }

    /**
     * Returns the builder's own Banner object and clears the field, so later builder calls cannot
     * change what was returned. No initialization check is made, so a Banner that isInitialized
     * rejects is still returned.
     */
    public Banner buildPartial() {
        if (message == null)
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        Banner returnMe = message;
        message = null;
        return returnMe;
    }

    /**
     * A Banner argument takes the typed field-by-field path below; any other message type goes to
     * the base class a(other).
     */
    public ContentBuilder2 mergeFromMessage(ah.cx other) {
        if (other instanceof Banner)
            return mergeFrom((Banner) other);
        super.a(other);
        return this;
    }

    /**
     * The identity test against the default instance skips a merge that would copy nothing. Only
     * flagged fields of other are copied, each overwriting this builder's value: if other has only
     * title set, title changes and text, url and description keep their values. The description is
     * copied through setExtra, which writes the description field.
     */
    public ContentBuilder2 mergeFrom(Banner other) {
        if (other == Banner.getDefaultInstance())
            return this;
        if (other.hasText())
            setText(other.getText());
        if (other.hasTitle())
            setTitle(other.getTitle());
        if (other.hasUrl())
            setUrl(other.getUrl());
        if (other.hasDescription())
            setExtra(other.getDescription());
        this.f(other.Cg());
        return this;
    }

    /**
     * Loops until the case value is 0 or the default branch gets false from a(...); both exits run
     * the same e(unknownFields.CO()) step before returning. Values 82, 162, 242 and 322 read a
     * string into text, title, url and description, and a value seen twice keeps the later string.
     */
    public ContentBuilder2 mergeFromStream(
            ah.h_2 input,
            ah.cb_2 extensionRegistry) {
        ah.dj unknownFields = ah.dh.h(this.Cg());

        while (true) {
            int tag = input.uA();
            switch (tag) {
                case 0:
                    e(unknownFields.CO());
                    return this;
                // Placing default ahead of the numbered cases does not change matching; a switch
                // picks the case by value, not by position.
                default: {
                    if (!a(input, unknownFields, extensionRegistry, tag)) {
                        e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
                case 82: {
                    setText(input.readString());
                    break;
                }
                case 162: {
                    setTitle(input.readString());
                    break;
                }
                case 242: {
                    setUrl(input.readString());
                    break;
                }
                case 322: {
                    setExtra(input.readString());
                    break;
                }

            }
        }
    }

    /**
     * Null is rejected before the flag is touched, so a failed call leaves the message unchanged;
     * the other three setters follow the same order.
     */
    public ContentBuilder2 setText(String value) {
        if (value == null) throw new NullPointerException();
        message.textSet = true;
        message.text = value;
        return this;
    }

    public ContentBuilder2 setTitle(String value) {
        if (value == null) throw new NullPointerException();
        message.titleSet = true;
        message.title = value;
        return this;
    }

    public ContentBuilder2 setUrl(String value) {
        if (value == null) throw new NullPointerException();
        message.urlSet = true;
        message.url = value;
        return this;
    }

    public ContentBuilder2 setExtra(String value) {
        if (value == null) throw new NullPointerException();
        message.descriptionSet = true;
        message.description = value;
        return this;
    }
}
