/*
 * Builds one LabelMessage with two string fields, label and note. Overridden base-class methods
 * forward to mergeFromStream, mergeFromMessage, cloneBuilder, getMessage and build, all acting on
 * the message field that create() fills and buildPartial clears. Setters write the message's flag
 * and value fields directly.
 */
package app.messages;

public final class LabelBuilder2 extends ah.ch_2 {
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
        return LabelMessage.getDescriptor();
    }

    //region Factory

    private LabelMessage message;

    private LabelBuilder2() {
    }

    /**
     * The private constructor leaves message null; this sets it before any method can dereference
     * it.
     */
    static LabelBuilder2 create() {
        LabelBuilder2 builder = new LabelBuilder2();
        builder.message = new LabelMessage();
        return builder;
    }

    protected LabelMessage getMessage() {
        return message;
    }
    //endregion

    @Override
    public boolean isInitialized() {
        return message.isInitialized();
    }

    /**
     * Copies the flagged fields into a fresh builder; after build it passes null to mergeFrom,
     * since message has been cleared.
     */
    public LabelBuilder2 cloneBuilder() {
        return create().mergeFrom(message);
    }

    /**
     * LabelMessage.isInitialized always returns true, so this acts like buildPartial: the first
     * call returns the message, and a second call skips the check because message is null and gets
     * IllegalStateException from buildPartial.
     */
    public LabelMessage build() {
        if (message != null && !isInitialized())
            throw b(message);
        return buildPartial();
    }

    /**
     * Returns the held object itself and clears the field, so setters used afterwards throw
     * NullPointerException instead of changing the returned message.
     */
    public LabelMessage buildPartial() {
        if (message == null)
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        LabelMessage returnMe = message;
        message = null;
        return returnMe;
    }

    /**
     * Non-LabelMessage arguments are handed to the base class a(other).
     */
    public LabelBuilder2 mergeFromMessage(ah.cx other) {
        if (other instanceof LabelMessage)
            return mergeFrom((LabelMessage) other);
        super.a(other);
        return this;
    }

    /**
     * Only flagged fields overwrite: if other has only note set, label keeps its current value.
     */
    public LabelBuilder2 mergeFrom(LabelMessage other) {
        if (other == LabelMessage.getDefaultInstance())
            return this;
        if (other.hasLabel())
            setLabel(other.getLabel());
        if (other.hasNote())
            setNote(other.getNote());
        this.f(other.Cg());
        return this;
    }

    /**
     * Value 82 sets label and 162 sets note, a repeat overwriting the earlier string. The loop
     * ends on value 0 or on false from a(...), and both paths run e(unknownFields.CO()) first.
     */
    public LabelBuilder2 mergeFromStream(
            ah.h_2 input,
            ah.cb_2 extensionRegistry) {
        ah.dj unknownFields = ah.dh.h(this.Cg());

        while (true) {
            int tag = input.uA();
            switch (tag) {
                case 0:
                    e(unknownFields.CO());
                    return this;
                default: {
                    if (!a(input, unknownFields, extensionRegistry, tag)) {
                        e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
                case 82: {
                    setLabel(input.readString());
                    break;
                }
                case 162: {
                    setNote(input.readString());
                    break;
                }

            }
        }
    }

    /**
     * Null is rejected before the flag changes, so a failed call leaves label and labelSet as they
     * were; setNote follows the same order.
     */
    public LabelBuilder2 setLabel(String value) {
        if (value == null) throw new NullPointerException();
        message.labelSet = true;
        message.label = value;
        return this;
    }

    public LabelBuilder2 setNote(String value) {
        if (value == null) throw new NullPointerException();
        message.noteSet = true;
        message.note = value;
        return this;
    }
}
