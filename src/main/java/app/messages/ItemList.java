/*
 * Holds a required RegionInfo item under field number 2 and a repeated RegionInfo list under field
 * number 3; there is no field 1. ItemListBuilder fills the package-private fields, and the writer
 * a(...) calls uw() so the size is cached before emitting fields in number order, then the Cg()
 * output.
 */
package app.messages;

import java.util.Collections;
import java.util.List;

public final class ItemList extends ah.cf_2 {

    // Singleton instance
    private static final ItemList defaultInstance
            = new ItemList(true);
    public static ItemList getDefaultInstance() {
        return defaultInstance;
    }

    ItemList() {
        initFields();
    }

    /**
     * Leaves item null until the static block calls initFields; items still starts as the shared
     * empty list.
     */
    private ItemList(final boolean noInit) { }

    static {
        defaultInstance.initFields();
    }

    @Override
    public ah.cy wg() {
        return newBuilderForType();
    }

    @Override
    public ah.cx wh() {
        return getDefaultInstanceForType();
    }

    @Override
    public ah.da wi() {
        return toBuilder();
    }

    public ItemList getDefaultInstanceForType() { return defaultInstance; }

    public static final ah.bg_2 getDescriptor() {
        return Descriptors2.itemListDescriptor;
    }

    @Override
    protected ah.cl vP() {
        return Descriptors2.itemListAccessorTable;
    }

    boolean hasItem;
    RegionInfo item;
    public boolean hasItem() { return hasItem; }
    public RegionInfo getItem() { return item; }

    /**
     * Replaced by an ArrayList in the builder on the first add, since the shared empty list
     * rejects additions.
     */
    List<RegionInfo> items =
            Collections.emptyList();
    public List<RegionInfo>
    getItemsList() {
        return items;
    }

    private void initFields() {
        item = RegionInfo.getDefaultInstance();
    }
    @Override
    public final boolean isInitialized() {
        // Item must be present and initialized; items may be empty, but a single uninitialized
        // element fails the check.
        if (!hasItem) return false;
        if (!getItem().isInitialized()) return false;
        for (RegionInfo element : getItemsList()) {
            if (!element.isInitialized()) return false;
        }
        return true;
    }

    @Override
    public void a(ah.i_2 output)
            throws java.io.IOException {
        uw();
        if (hasItem()) {
            output.b(2, getItem());
        }
        for (RegionInfo element : getItemsList()) {
            output.b(3, element);
        }
        Cg().a(output);
    }

    @Override
    public int uw() {
        int size = memoizedSize;
        // -1 means not computed yet; after the first call the stored sum is returned as is.
        if (size != -1) return size;

        size = 0;
        if (hasItem()) {
            size += ah.i_2
                    .e(2, getItem());
        }
        for (RegionInfo element : getItemsList()) {
            size += ah.i_2
                    .e(3, element);
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }

    private int memoizedSize = -1;

    public static ItemListBuilder newBuilder() { return ItemListBuilder.create(); }
    public ItemListBuilder newBuilderForType() { return newBuilder(); }
    public static ItemListBuilder toBuilder(ItemList prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public ItemListBuilder toBuilder() { return toBuilder(this); }
}
