/*
 * Builds one PairMessage made of a required start RegionInfo, an optional title and an optional
 * end RegionInfo. Overridden base-class methods forward to mergeFromStream, mergeFromMessage,
 * cloneBuilder, getMessage and build, all working on the single message field that create() fills
 * and buildPartial clears. Both RegionInfo fields are merged, not replaced, when merging messages
 * or reading repeated stream entries, by way of RegionInfoBuilder. Once buildPartial has run,
 * message is null and any call that reads it throws NullPointerException.
 */
package app.messages;

public final class PairBuilder extends ah.ch_2 {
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
        return PairMessage.getDescriptor();
    }

    //region Factory

    private PairMessage message;

    private PairBuilder() {
    }

    /**
     * Sets message before returning; the private constructor leaves it null.
     */
    static PairBuilder create() {
        PairBuilder builder = new PairBuilder();
        builder.message = new PairMessage();
        return builder;
    }

    protected PairMessage getMessage() {
        return message;
    }
    //endregion

    @Override
    public boolean isInitialized() {
        return message.isInitialized();
    }

    /**
     * In the fresh message startSet and endSet are false, so mergeStart and mergeEnd store the
     * same RegionInfo objects; both builders then refer to shared start and end instances.
     */
    public PairBuilder cloneBuilder() {
        return create().mergeFrom(message);
    }

    /**
     * Needs start set and initialized, with end checked only if present. A builder holding only a
     * title fails PairMessage.isInitialized, so this throws while buildPartial would return the
     * message.
     */
    public PairMessage build() {
        if (message != null && !isInitialized())
            throw b(message);
        return buildPartial();
    }

    /**
     * Returns the builder's own object and clears the field; a second call throws
     * IllegalStateException.
     */
    public PairMessage buildPartial() {
        if (message == null)
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        PairMessage returnMe = message;
        message = null;
        return returnMe;
    }

    public PairBuilder mergeFromMessage(ah.cx other) {
        if (other instanceof PairMessage)
            return mergeFrom((PairMessage) other);
        super.a(other);
        return this;
    }

    /**
     * Start and end are merged into the current RegionInfo values, while title simply overwrites;
     * fields not flagged in other leave this builder's values as they are.
     */
    public PairBuilder mergeFrom(PairMessage other) {
        if (other == PairMessage.getDefaultInstance())
            return this;
        if (other.hasStart())
            mergeStart(other.getStart());
        if (other.hasTitle())
            setTitle(other.getTitle());
        if (other.hasEnd())
            mergeEnd(other.getEnd());
        this.f(other.Cg());
        return this;
    }

    /**
     * Each string case overwrites title, while cases 10 and 26 merge into start and end. The loop
     * returns on value 0 or on false from a(...), and both paths first run e(unknownFields.CO()).
     */
    public PairBuilder mergeFromStream(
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
                case 10: {
                    // Seeding from the current start when it is flagged makes a second occurrence
                    // merge rather than replace. buildPartial skips the nested check;
                    // PairMessage.isInitialized checks start when build runs.
                    RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
                    if (hasStart()) subBuilder.mergeFrom(getStart());
                    input.a(subBuilder, extensionRegistry);
                    setStart(subBuilder.buildPartial());
                    break;
                }
                case 18: {
                    setTitle(input.readString());
                    break;
                }
                case 26: {
                    // Same seeding for end, so repeated entries accumulate into one RegionInfo.
                    RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
                    if (hasEnd()) subBuilder.mergeFrom(getEnd());
                    input.a(subBuilder, extensionRegistry);
                    setEnd(subBuilder.buildPartial());
                    break;
                }

            }
        }
    }

    /**
     * Reads startSet; a fresh message already holds the default instance in start, yet this is
     * false.
     */
    public boolean hasStart() {
        return message.hasStart();
    }

    public RegionInfo getStart() {
        return message.getStart();
    }

    /**
     * Replaces the start reference outright, unlike mergeStart; null is rejected before the flag
     * changes.
     */
    public PairBuilder setStart(RegionInfo value) {
        if (value == null) throw new NullPointerException();
        message.startSet = true;
        message.start = value;
        return this;
    }

    /**
     * When start is flagged and not the shared default instance, a new RegionInfo is built from
     * the current one merged with other; otherwise other is stored by reference. startSet becomes
     * true either way, and a null other in the else branch is stored without a check.
     */
    public PairBuilder mergeStart(RegionInfo other) {
        if (message.hasStart() &&
                message.start != RegionInfo.getDefaultInstance())
            message.start = RegionInfo
                    .toBuilder(message.start).mergeFrom(other).buildPartial();
        else
            message.start = other;
        message.startSet = true;
        return this;
    }

    public PairBuilder setTitle(String value) {
        if (value == null) throw new NullPointerException();
        message.titleSet = true;
        message.title = value;
        return this;
    }

    public boolean hasEnd() {
        return message.hasEnd();
    }

    public RegionInfo getEnd() {
        return message.getEnd();
    }

    public PairBuilder setEnd(RegionInfo value) {
        if (value == null) throw new NullPointerException();
        message.endSet = true;
        message.end = value;
        return this;
    }

    /**
     * Same two branches as mergeStart, applied to end and endSet.
     */
    public PairBuilder mergeEnd(RegionInfo other) {
        if (message.hasEnd() &&
                message.end != RegionInfo.getDefaultInstance())
            message.end = RegionInfo
                    .toBuilder(message.end).mergeFrom(other).buildPartial();
        else
            message.end = other;
        message.endSet = true;
        return this;
    }
}
