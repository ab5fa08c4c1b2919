/*
 * Builds Record messages by writing straight into the one Record held in message, which build or
 * buildPartial hands over and then clears. Fields arrive through setters, through mergeFrom from
 * another Record, or through mergeFromStream, which reads tags until it gets 0 or until the
 * superclass a declines one. The one-letter overrides forward to mergeFromMessage,
 * mergeFromStream, cloneBuilder or build, so the superclass reaches the typed versions. After a
 * build the builder is spent: a further build throws IllegalStateException, and setters reach a
 * null message.
 */
package app.messages;

public final class RecordBuilder extends
        ah.ch_2 {
    private Record message;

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
        return Record.descriptor();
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

    private RecordBuilder() {
    }

    /**
     * This is the only way to get a builder, since the constructor is private; the fresh Record
     * starts with the default Section in section_.
     */
    static RecordBuilder create() {
        RecordBuilder result = new RecordBuilder();
        result.message = new Record();
        return result;
    }

    /**
     * @return the message instance being built
     */
    protected Record getMessage() {
        return message;
    }

    /**
     * Clone the builder.
     *
     * @return a clone of the builder
     */
    public RecordBuilder cloneBuilder() {
        // Copies by merging into a new builder; the new builder's section is still the default, so
        // mergeSection stores this builder's Section object as is rather than copying it.
        return create().mergeFrom(message);
    }

    public Record build() {
        // A builder that has already built has message null and falls through to buildPartial,
        // which throws; otherwise a message missing title or count causes b's result to be thrown.
        if (message != null && !isInitialized()) {
            throw b(message);
        }
        return buildPartial();
    }

    public Record buildPartial() {
        if (message == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // Handing out the same object and nulling the field stops later setters from changing a
        // Record that callers already hold.
        Record returnMe = message;
        this.message = null;
        return returnMe;
    }

    /**
     * Used to dispatch merge calls dynamically.
     */
    public RecordBuilder mergeFromMessage(ah.cx other) {
        // Any other message type goes to the superclass's a instead of the typed merge.
        if (other instanceof Record) {
            return mergeFrom((Record)other);
        } else {
            super.a(other);
            return this;
        }
    }

    public RecordBuilder mergeFrom(Record other) {
        // Identity check only: merging the shared default does nothing, while an equal but
        // separate empty Record still runs the steps below.
        if (other == Record.getDefaultInstance()) {
            return this;
        }
        // Title and count from other overwrite this builder's values when set; the section is
        // combined field by field through mergeSection.
        if (other.hasTitle()) {
            setTitle(other.getTitle());
        }
        if (other.hasSection()) {
            mergeSection(other.getSection());
        }
        if (other.hasCount()) {
            setCount(other.getCount());
        }
        f(other.Cg());
        return this;
    }

    public RecordBuilder mergeFromStream(
            final ah.h_2 input,
            final ah.cb_2 extensionRegistry) {
        final ah.dj unknownFieldsCodedBuilder =
                ah.dh.h(
                        this.Cg());
        while (true) {
            // The tags match the field numbers used when writing: 10 sets title, 18 merges field 2
            // into any existing section, 24 sets count, and 0 ends the input.
            int tag = input.uA();
            switch (tag) {
                case 0:
                    e(unknownFieldsCodedBuilder.CO());
                    return this;
                default: {
                    // Any other tag goes to the superclass a together with
                    // unknownFieldsCodedBuilder; a false result ends parsing once the collected
                    // set is stored with e.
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
                case 18: {
                    SectionBuilder subBuilder = Section.newBuilder();
                    // Seeding the sub-builder with the current section makes repeated field 2
                    // entries combine, as mergeSection does; buildPartial skips Section's
                    // required-field check.
                    if (hasSection()) {
                        subBuilder.mergeFrom(getSection());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setSection(subBuilder.buildPartial());
                    break;
                }
                case 24: {
                    setCount(input.uE());
                    break;
                }
            }
        }
    }

    public boolean hasSection() {
        return message.hasSection();
    }
    public Section getSection() {
        return message.getSection();
    }
    public RecordBuilder setSection(Section value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.sectionSet = true;
        message.section_ = value;
        return this;
    }
    public RecordBuilder mergeSection(Section value) {
        // Example: an existing section with title "a" merged with one holding limit 5 gives a
        // section with both. When the current section is the shared default, value is stored
        // without copying.
        if (message.hasSection() &&
                message.section_ != Section.getDefaultInstance()) {
            message.section_ =
                    Section.newBuilderFrom(message.section_)
                            .mergeFrom(value)
                            .buildPartial();
        } else {
            message.section_ = value;
        }
        message.sectionSet = true;
        return this;
    }

    public RecordBuilder setTitle(String value) {
        if (value == null) { throw new NullPointerException(); }
        message.titleSet = true;
        message.title_ = value;
        return this;
    }

    public RecordBuilder setCount(int value) {
        message.countSet = true;
        message.count_ = value;
        return this;
    }
}
