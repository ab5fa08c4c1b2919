/*
 * Holds an optional int count under field number 1, a required RegionInfo item under field number
 * 2 and a repeated RegionInfo list under field number 3. CountedItemListBuilder fills an instance
 * by writing its package-private fields and then hands it over. The writer a(...) calls uw()
 * first, then emits the present fields in number order and finally the Cg() output.
 */
package app.messages;

import java.util.Collections;
import java.util.List;

public final class CountedItemList extends ah.cf_2 {

    // Singleton instance
    private static final CountedItemList defaultInstance
            = new CountedItemList(true);
    public static CountedItemList getDefaultInstance() {
        return defaultInstance;
    }

    CountedItemList() {
        initFields();
    }

    /**
     * Skips initFields, so item stays null until the static block runs; the initializers for count
     * and items still apply.
     */
    private CountedItemList(final boolean noInit) { }

    static {
        // Runs once defaultInstance is assigned, giving the shared default the RegionInfo default
        // as its item.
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

    public CountedItemList getDefaultInstanceForType() { return defaultInstance; }

    public static final ah.bg_2 getDescriptor() {
        return Descriptors2.countedItemListDescriptor;
    }

    @Override
    protected ah.cl vP() {
        return Descriptors2.countedItemListAccessorTable;
    }

    /**
     * Presence is kept apart from the value: count 0 is written only when this flag is true.
     */
    boolean hasCount;
    int count = 0;
    public boolean hasCount() { return hasCount; }
    public int getCount() { return count; }

    boolean hasItem;
    RegionInfo item;
    public boolean hasItem() { return hasItem; }
    public RegionInfo getItem() { return item; }

    /**
     * Starts as the shared empty list, which rejects adds; builders put an ArrayList in its place
     * before the first element.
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
        // Count is optional; item must be present and initialized, and one uninitialized element
        // in items fails the whole message, while an empty list passes.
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
        if (hasCount()) {
            output.ae(1, getCount());
        }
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
        // -1 means not yet computed; once set, the cached sum is returned without reading the
        // fields again.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (hasCount()) {
            size += ah.i_2
                    .ai(1, getCount());
        }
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

    public static CountedItemListBuilder newBuilder() { return CountedItemListBuilder.create(); }
    public CountedItemListBuilder newBuilderForType() { return newBuilder(); }
    public static CountedItemListBuilder toBuilder(CountedItemList prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public CountedItemListBuilder toBuilder() { return toBuilder(this); }
}
