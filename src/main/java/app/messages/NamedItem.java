/*
 * Pairs a required RegionInfo item (field number 2) with a required String name (field number 3),
 * filled through NamedItemBuilder. The writer a(...) calls uw() to cache the size, then emits
 * item, name and the Cg() output in that order.
 */
package app.messages;

public final class NamedItem extends ah.cf_2 {

    // Singleton instance
    private static final NamedItem defaultInstance
            = new NamedItem(true);
    public static NamedItem getDefaultInstance() {
        return defaultInstance;
    }

    NamedItem() {
        initFields();
    }

    /**
     * Leaves item null until the static block runs initFields; name still starts as the empty
     * string.
     */
    private NamedItem(final boolean noInit) { }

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

    public NamedItem getDefaultInstanceForType() { return defaultInstance; }

    public static final ah.bg_2 getDescriptor() {
        return Descriptors2.namedItemDescriptor;
    }

    @Override
    protected ah.cl vP() {
        return Descriptors2.namedItemAccessorTable;
    }

    boolean hasItem;
    RegionInfo item;
    public boolean hasItem() { return hasItem; }
    public RegionInfo getItem() { return item; }

    boolean hasName;
    /**
     * Presence is tracked by hasName, not by the value, so an explicitly set empty string still
     * counts as present and is written.
     */
    String name = "";
    public boolean hasName() { return hasName; }
    public String getName() { return name; }

    private void initFields() {
        item = RegionInfo.getDefaultInstance();
    }
    @Override
    public final boolean isInitialized() {
        // Both item and name must be present, and item must itself be initialized.
        if (!hasItem) return false;
        if (!hasName) return false;
        if (!getItem().isInitialized()) return false;
        return true;
    }

    @Override
    public void a(ah.i_2 output)
            throws java.io.IOException {
        uw();
        if (hasItem()) {
            output.b(2, getItem());
        }
        if (hasName()) {
            output.g(3, getName());
        }
        Cg().a(output);
    }

    @Override
    public int uw() {
        // -1 marks an unset cache; later calls return the first computed sum.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (hasItem()) {
            size += ah.i_2
                    .e(2, getItem());
        }
        if (hasName()) {
            size += ah.i_2
                    .h(3, getName());
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }

    private int memoizedSize = -1;

    public static NamedItemBuilder newBuilder() { return NamedItemBuilder.create(); }
    public NamedItemBuilder newBuilderForType() { return newBuilder(); }
    public static NamedItemBuilder toBuilder(NamedItem prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public NamedItemBuilder toBuilder() { return toBuilder(this); }
}
