/*
 * Builds TitleMessage values, whose only field is a title string, by setting it on the one
 * TitleMessage held in message. mergeFrom copies the title when it is set and passes other's Cg()
 * to f. mergeFromStream reads tags until it gets 0, storing tag 10 as the title and handing other
 * tags to the superclass a. build checks that the title is set before returning, while
 * buildPartial returns without that check; both clear message, so a builder yields one message.
 */
package app.messages;

public final class TitleBuilder extends
        ah.ch_2 {
    private TitleMessage message;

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
        return getMessage();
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

    @Override
    public ah.bg_2 wm() {
        return TitleMessage.descriptor();
    }

    /**
     * Check if all required fields are set.
     *
     * @return {@code true} if all required fields of this message
     * and any messages that it contains are set otherwise {@code false}
     */
    @Override
    public boolean isInitialized() {
        return message.isInitialized();
    }

    private TitleBuilder() {
    }

    static TitleBuilder create() {
        TitleBuilder result = new TitleBuilder();
        // The new message has no title, so build fails until setTitle or a merge supplies one.
        result.message = new TitleMessage();
        return result;
    }

    /**
     * @return the message instance being built
     */
    protected TitleMessage getMessage() {
        return message;
    }

    /**
     * Clone the builder.
     *
     * @return a clone of the builder
     */
    public TitleBuilder cloneBuilder() {
        // Creates a fresh builder and merges this one's message into it, copying the title only if
        // it is set.
        return create().mergeFrom(message);
    }

    public TitleMessage build() {
        // A message with no title causes b's result to be thrown; a spent builder skips straight
        // to buildPartial, which throws.
        if (message != null && !isInitialized()) {
            throw b(message);
        }
        return buildPartial();
    }

    public TitleMessage buildPartial() {
        if (message == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        TitleMessage returnMe = message;
        this.message = null;
        return returnMe;
    }

    /**
     * Used to dispatch merge calls dynamically.
     */
    public TitleBuilder mergeFromMessage(ah.cx other) {
        if (other instanceof TitleMessage) {
            return mergeFrom((TitleMessage)other);
        } else {
            super.a(other);
            return this;
        }
    }

    public TitleBuilder mergeFrom(TitleMessage other) {
        // Identity comparison with the shared default; merging it leaves this builder unchanged.
        if (other == TitleMessage.getDefaultInstance()) {
            return this;
        }
        if (other.hasTitle()) {
            setTitle(other.getTitle());
        }
        f(other.Cg());
        return this;
    }

    public TitleBuilder mergeFromStream(
            final ah.h_2 input,
            final ah.cb_2 extensionRegistry) {
        final ah.dj unknownFieldsCodedBuilder =
                ah.dh.h(
                        this.Cg());
        while (true) {
            // The value from uA picks the branch: 0 ends the input and stores the collected
            // unknown set with e, 10 replaces the title, and anything else goes to the superclass
            // a, whose false result also ends the loop.
            int tag = input.uA();
            switch (tag) {
                case 0:
                    e(unknownFieldsCodedBuilder.CO());
                    return this;
                default: {
                    if (!a(input,
                            unknownFieldsCodedBuilder,
                            extensionRegistry,
                            tag)) {
                        e(unknownFieldsCodedBuilder.CO());
                        return this;
                    }
                    break;
                }
                case 10: {
                    setTitle(input.readString());
                    break;
                }
            }
        }
    }

    public TitleBuilder setTitle(String value) {
        // Null titles are refused up front, so this path cannot store a null title.
        if (value == null) { throw new NullPointerException(); }
        message.titleSet = true;
        message.title_ = value;
        return this;
    }
}
