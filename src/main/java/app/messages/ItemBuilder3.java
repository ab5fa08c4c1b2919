/*
 * Builds one ItemMessage with six fields, one of them a nested RegionInfo that is merged rather
 * than replaced. Overridden base-class methods forward to mergeFromStream, mergeFromMessage,
 * cloneBuilder, getMessage and build, all working on the single message field that create() fills
 * and buildPartial clears. Setters write the message's package-private flag and value fields
 * directly, while RegionInfo data passes through RegionInfoBuilder both when reading a stream and
 * in mergeMeta. Once buildPartial has run, message is null and any call that reads it throws
 * NullPointerException.
 */
package app.messages;

public final class ItemBuilder3 extends ah.ch_2 {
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
        return ItemMessage.getDescriptor();
    }

    //region Factory

    private ItemMessage message;

    private ItemBuilder3() {
    }

    /**
     * Sets message before returning; the private constructor leaves it null, and every method
     * below dereferences it.
     */
    static ItemBuilder3 create() {
        ItemBuilder3 builder = new ItemBuilder3();
        builder.message = new ItemMessage();
        return builder;
    }

    protected ItemMessage getMessage() {
        return message;
    }
    //endregion

    @Override
    public boolean isInitialized() {
        return message.isInitialized();
    }

    /**
     * The fresh message starts with metaSet false, so mergeFrom reaches mergeMeta's else branch
     * and stores the same RegionInfo object; the two builders then refer to one meta instance
     * rather than to copies. After build this passes null to mergeFrom.
     */
    public ItemBuilder3 cloneBuilder() {
        return create().mergeFrom(message);
    }

    /**
     * ItemMessage.isInitialized needs all six flags plus an initialized meta, so a builder on
     * which setEnabled was never called throws here, while buildPartial would return the message.
     */
    public ItemMessage build() {
        if (message != null && !isInitialized())
            throw b(message);
        return buildPartial();
    }

    /**
     * Hands out the builder's own object and clears the field, so no later setter can change a
     * returned message; a second call throws IllegalStateException.
     */
    public ItemMessage buildPartial() {
        if (message == null)
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        ItemMessage returnMe = message;
        message = null;
        return returnMe;
    }

    public ItemBuilder3 mergeFromMessage(ah.cx other) {
        if (other instanceof ItemMessage)
            return mergeFrom((ItemMessage) other);
        super.a(other);
        return this;
    }

    /**
     * Only flagged fields of other are copied. Scalar and string fields overwrite, but meta goes
     * through mergeMeta, so a nested RegionInfo is combined with the current one instead of
     * replacing it.
     */
    public ItemBuilder3 mergeFrom(ItemMessage other) {
        if (other == ItemMessage.getDefaultInstance())
            return this;
        if (other.hasCount())
            setCount(other.getCount());
        if (other.hasLabel())
            setLabel(other.getLabel());
        if (other.hasMeta())
            mergeMeta(other.getMeta());
        if (other.hasDescription())
            setDescription(other.getDescription());
        if (other.hasSummary())
            setSummary(other.getSummary());
        if (other.hasEnabled())
            setEnabled(other.isEnabled());
        this.f(other.Cg());
        return this;
    }

    /**
     * Each numbered case calls the matching setter, so a field that occurs twice keeps the later
     * value, except case 26, which merges. Both exits, on value 0 or on false from a(...), run
     * e(unknownFields.CO()) before returning.
     */
    public ItemBuilder3 mergeFromStream(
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
                case 8: {
                    setCount(input.uE());
                    break;
                }
                case 18: {
                    setLabel(input.readString());
                    break;
                }
                case 26: {
                    // Seeding the sub-builder with the current meta when hasMeta() is true makes a
                    // second occurrence merge into the first. buildPartial skips the nested check
                    // here; the outer isInitialized checks getMeta().isInitialized() when build
                    // runs.
                    RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
                    if (hasMeta()) subBuilder.mergeFrom(getMeta());
                    input.a(subBuilder, extensionRegistry);
                    setMeta(subBuilder.buildPartial());
                    break;
                }
                case 34: {
                    setDescription(input.readString());
                    break;
                }
                case 42: {
                    setSummary(input.readString());
                    break;
                }
                case 48: {
                    setEnabled(input.uH());
                    break;
                }

            }
        }
    }

    /**
     * A primitive needs no null check, and any value, including 0, sets the flag, so hasCount
     * tells an explicit 0 from an unset count.
     */
    public ItemBuilder3 setCount(int value) {
        message.countSet = true;
        message.count = value;
        return this;
    }

    public ItemBuilder3 setLabel(String value) {
        if (value == null) throw new NullPointerException();
        message.labelSet = true;
        message.label = value;
        return this;
    }

    /**
     * Reads the flag, not the reference: a new message already holds the RegionInfo default
     * instance in meta, yet this returns false until meta is set or merged.
     */
    public boolean hasMeta() {
        return message.hasMeta();
    }

    public RegionInfo getMeta() {
        return message.getMeta();
    }

    public ItemBuilder3 setMeta(RegionInfo value) {
        if (value == null) throw new NullPointerException();
        message.metaSet = true;
        message.meta = value;
        return this;
    }

    /**
     * When meta is flagged and is not the shared default instance, a new RegionInfo is built from
     * the current meta merged with other; otherwise other is stored by reference. Either way
     * metaSet becomes true. Unlike setMeta, there is no null check, so a null other reaching the
     * else branch is stored as is.
     */
    public ItemBuilder3 mergeMeta(RegionInfo other) {
        if (message.hasMeta() &&
                message.meta != RegionInfo.getDefaultInstance())
            message.meta = RegionInfo
                    .toBuilder(message.meta).mergeFrom(other).buildPartial();
        else
            message.meta = other;
        message.metaSet = true;
        return this;
    }

    public ItemBuilder3 setDescription(String value) {
        if (value == null) throw new NullPointerException();
        message.descriptionSet = true;
        message.description = value;
        return this;
    }

    public ItemBuilder3 setSummary(String value) {
        if (value == null) throw new NullPointerException();
        message.summarySet = true;
        message.summary = value;
        return this;
    }

    /**
     * Setting false still sets the flag, and isInitialized needs the flag, not a true value.
     */
    public ItemBuilder3 setEnabled(boolean value) {
        message.enabledSet = true;
        message.enabled = value;
        return this;
    }
}
