/*
 * Builds Section messages in place, writing into the one Section held in message until build or
 * buildPartial returns it and clears the field. Input comes from setters, from mergeFrom, or from
 * mergeFromStream, which reads tags until it gets 0 or until the superclass a declines one. Items
 * are only ever appended: merging and parsing both add to the current list. The one-letter
 * overrides forward to mergeFromMessage, mergeFromStream, cloneBuilder or build, and once built
 * the builder cannot build again.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class SectionBuilder extends
        ah.ch_2 {
    private Section message;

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
        return Section.descriptor();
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

    private SectionBuilder() {
    }

    /**
     * Creates a builder holding a new empty message.
     */
    static SectionBuilder create() {
        SectionBuilder result = new SectionBuilder();
        result.message = new Section();
        return result;
    }

    /**
     * @return the message instance being built
     */
    protected Section getMessage() {
        return message;
    }

    /**
     * Clone the builder.
     *
     * @return a clone of the builder
     */
    public SectionBuilder cloneBuilder() {
        // Merging into a fresh builder copies any items into a new ArrayList, so the clone can add
        // items without touching this builder's list.
        return create().mergeFrom(message);
    }

    public Section build() {
        // Skipped once message is null, which leaves buildPartial to throw; otherwise a missing
        // title or limit, or an uninitialized item, makes b's result be thrown.
        if (message != null && !isInitialized()) {
            throw b(message);
        }
        return buildPartial();
    }

    public Section buildPartial() {
        if (message == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // Wrapping stops the returned Section's items from being changed through getItems; the
        // initial empty list is left as it is.
        if (message.items_ != Collections.EMPTY_LIST) {
            message.items_ =
                    Collections.unmodifiableList(message.items_);
        }
        Section returnMe = message;
        // Clearing message makes the builder single-use: a second build throws
        // IllegalStateException, and setters would dereference null.
        this.message = null;
        return returnMe;
    }

    /**
     * Used to dispatch merge calls dynamically.
     */
    public SectionBuilder mergeFromMessage(ah.cx other) {
        if (other instanceof Section) {
            return mergeFrom((Section) other);
        } else {
            super.a(other);
            return this;
        }
    }

    public SectionBuilder mergeFrom(Section other) {
        if (other == Section.getDefaultInstance()) {
            return this;
        }
        if (other.hasTitle()) {
            setTitle(other.getTitle());
        }
        // Appends rather than replaces: a builder holding 1 item merged with a Section holding 2
        // ends with 3.
        if (!other.items_.isEmpty()) {
            // The starting empty list cannot grow, so an ArrayList is created before the first
            // append.
            if (message.items_.isEmpty()) {
                message.items_ = new ArrayList<RegionInfo>();
            }
            message.items_.addAll(other.items_);
        }
        if (other.hasLimit()) {
            setLimit(other.getLimit());
        }
        if (other.hasName()) {
            setName(other.getName());
        }
        f(other.Cg());
        return this;
    }

    public SectionBuilder mergeFromStream(
            final ah.h_2 input,
            final ah.cb_2 extensionRegistry) {
        final ah.dj unknownFieldsCodedBuilder =
                ah.dh.h(
                        this.Cg());
        while (true) {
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
                case 18: {
                    // Each field 2 entry becomes a new item appended to the list, unlike Record's
                    // merging of a single section; buildPartial skips the item's required-field
                    // check.
                    RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
                    input.a(subBuilder, extensionRegistry);
                    addItem(subBuilder.buildPartial());
                    break;
                }
                case 24: {
                    // Tag 24 fills limit, and tag 82 fills name, which the writer uses as field
                    // number 10.
                    setLimit(input.uD());
                    break;
                }
                case 82: {
                    setName(input.readString());
                    break;
                }
            }
        }
    }

    public SectionBuilder setTitle(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        message.titleSet = true;
        message.title_ = value;
        return this;
    }

    public SectionBuilder addItem(RegionInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // Replaces the initial empty list before adding; an empty ArrayList already in place is
        // also replaced, which only discards an unused list.
        if (message.items_.isEmpty()) {
            message.items_ = new ArrayList<RegionInfo>();
        }
        message.items_.add(value);
        return this;
    }

    public SectionBuilder setLimit(long value) {
        message.limitSet = true;
        message.limit_ = value;
        return this;
    }

    public SectionBuilder setName(String value) {
        if (value == null) { throw new NullPointerException(); }
        message.nameSet = true;
        message.name_ = value;
        return this;
    }
}
