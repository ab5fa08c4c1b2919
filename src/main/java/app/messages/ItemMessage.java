/*
 * Holds six fields, each a value paired with a boolean that records whether it was set;
 * ItemBuilder3 writes both through package access. The has methods read the flags and the getters
 * read the values, and isInitialized, a(output) and uw consult the flags, so an unset field is
 * neither counted nor passed to output. A shared default instance and the newBuilder factories tie
 * the class to ItemBuilder3, and uw caches its total in memoizedSize.
 */
package app.messages;

import java.io.IOException;

public final class ItemMessage extends ah.cf_2 {

    //region Message api

    @Override
    public ah.cx wh() {
        return getDefaultInstanceForType();
    }

    @Override
    public ah.cy wg() {
        return newBuilderForType();
    }

    @Override
    public ah.da wi() {
        return toBuilder();
    }

    //endregion

    //region Ctor

    ItemMessage() {
        // Gives meta the RegionInfo default instance, so getMeta does not return null on a fresh
        // message even though metaSet stays false.
        initFields();
    }

    private ItemMessage(boolean noInit) {
    }

    /**
     * Created through the no-init constructor and then given initFields in the static block, so
     * its flags are all false; mergeFrom methods compare against it by identity.
     */
    private static final ItemMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ItemMessage(true);
        DEFAULT_INSTANCE.initFields();
    }

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ItemMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    //endregion

    //region Metadata

    public static final ah.bg_2
    getDescriptor() {
        return Descriptors2.itemMessageDescriptor;
    }

    @Override
    protected ah.cl
    vP() {
        return Descriptors2.itemMessageFieldAccessorTable;
    }
    //endregion

    //region Fields

    boolean countSet;
    int count = 0;

    boolean labelSet;
    String label = "";

    boolean metaSet;
    /**
     * Null only in an instance made by the private constructor before initFields has run.
     */
    RegionInfo meta;

    boolean descriptionSet;
    String description = "";

    boolean summarySet;
    String summary = "";

    boolean enabledSet;
    boolean enabled = false;

    //endregion

    //region Implementation

    public boolean hasCount() {
        return countSet;
    }

    public int getCount() {
        return count;
    }

    public boolean hasLabel() {
        return labelSet;
    }

    public String getLabel() {
        return label;
    }

    public boolean hasMeta() {
        return metaSet;
    }

    public RegionInfo getMeta() {
        return meta;
    }

    public boolean hasDescription() {
        return descriptionSet;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasSummary() {
        return summarySet;
    }

    public String getSummary() {
        return summary;
    }

    public boolean hasEnabled() {
        return enabledSet;
    }

    public boolean isEnabled() {
        return enabled;
    }

    private void initFields() {
        meta = RegionInfo.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // Every flag must be true and the nested meta initialized. For example, with count 0,
        // label, meta, description and summary set but enabled never set, this returns false and
        // ItemBuilder3.build throws. Because of short-circuiting, getMeta().isInitialized() is
        // reached only when all six flags are true.
        return countSet && labelSet && metaSet && descriptionSet && summarySet && enabledSet && getMeta().isInitialized();
    }

    @Override
    public void a(ah.i_2 output)
            throws IOException {
        // uw() runs first and fills memoizedSize; the fields then go to output in number order 1
        // to 6, each only if its flag is set, followed by Cg().a(output).
        uw();
        if (hasCount())
            output.ae(1, getCount());
        if (hasLabel())
            output.g(2, getLabel());
        if (hasMeta())
            output.b(3, getMeta());
        if (hasDescription())
            output.g(4, getDescription());
        if (hasSummary())
            output.g(5, getSummary());
        if (hasEnabled())
            output.n(6, isEnabled());
        Cg().a(output);
    }

    /**
     * -1 marks a size not yet computed; uw replaces it on its first call.
     */
    private int memoizedSize = -1;

    @Override
    public int uw() {
        // After the first call the cached total is returned; nothing in this class resets
        // memoizedSize, so that first result holds for every later call. The total adds the static
        // ah.i_2 helper result for each flagged field plus Cg().uw().
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;

        if (hasCount())
            size += ah.i_2
                    .ai(1, getCount());
        if (hasLabel())
            size += ah.i_2
                    .h(2, getLabel());
        if (hasMeta())
            size += ah.i_2
                    .e(3, getMeta());
        if (hasDescription())
            size += ah.i_2
                    .h(4, getDescription());
        if (hasSummary())
            size += ah.i_2
                    .h(5, getSummary());
        if (hasEnabled())
            size += ah.i_2
                    .o(6, isEnabled());
        size += Cg().uw();

        memoizedSize = size;
        return size;
    }

    //endregion

    //region builds

    public static ItemBuilder3 newBuilder() {
        return ItemBuilder3.create();
    }

    public ItemBuilder3 newBuilderForType() {
        return newBuilder();
    }

    /**
     * Passing the default instance yields an empty builder, because mergeFrom returns early on
     * that identity.
     */
    public static ItemBuilder3 newBuilder(ItemMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ItemBuilder3 toBuilder() {
        return newBuilder(this);
    }
    //endregion
}
