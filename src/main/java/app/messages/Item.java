/*
 * Holds a message with a RegionInfo page and a String title, each paired with a set flag that
 * builders in the package write. The shared default instance is made with the no-init constructor
 * and then gets its page in the static block. isInitialized demands both fields and a valid page.
 * uw computes and caches the size, and a() writes the set fields as numbers 2 and 3, followed by
 * Cg()'s content. Builders come from RequestBuilder, either empty or seeded by merging an existing
 * Item.
 */
package app.messages;

import java.io.IOException;

public final class Item extends
        ah.cf_2 {

    @Override
    public ah.cy wg() {
        return createBuilder();
    }

    @Override
    public ah.cx wh() {
        return defaultInstance();
    }

    @Override
    public ah.da wi() {
        return toBuilder();
    }

    /**
     * Package-private so builders can create fresh messages; initFields gives page_ RegionInfo's
     * default, so getPage returns a non-null value before any page is set.
     */
    Item() {
        initFields();
    }
    private Item(boolean noInit) { }
    private static final Item defaultInstance = new Item(true);

    static {
        // Runs after the field initializer has assigned defaultInstance, so the shared default
        // also carries RegionInfo's default page even though it used the no-init constructor.
        defaultInstance.initFields();
    }

    public static Item getDefaultInstance() {
        return defaultInstance;
    }
    public Item defaultInstance() {
        return defaultInstance;
    }
    public static final ah.bg_2
    descriptor() {
        return Descriptors.itemDescriptor;
    }
    @Override
    protected ah.cl
    vP() {
        return Descriptors.itemFieldAccessorTable;
    }

    public boolean hasPage() { return pageSet; }
    boolean pageSet;
    RegionInfo page_;
    public RegionInfo getPage() { return page_; }

    public boolean hasTitle() { return titleSet; }
    boolean titleSet;
    String title_ = "";
    public String getTitle() { return title_; }

    private void initFields() {
        page_ = RegionInfo.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // Both flags must be set; the page's own check runs only after pageSet has been confirmed.
        if (!pageSet) return false;
        if (!titleSet) return false;
        if (!getPage().isInitialized()) return false;
        return true;
    }

    @Override
    public void a(final ah.i_2 output)
            throws IOException {
        // Fills the size cache before anything is written; the returned value is not used here.
        uw();
        if (hasPage()) {
            output.b(2, getPage());
        }
        if (hasTitle()) {
            output.g(3, getTitle());
        }
        Cg().a(output);
    }

    /**
     * -1 marks the size as not yet computed; any other value is returned by uw without recounting.
     */
    private int memoizedSize = -1;
    @Override
    public int uw() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (hasPage()) {
            size += ah.i_2.e(2, getPage());
        }
        if (hasTitle()) {
            size += ah.i_2.h(3, getTitle());
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }

    public static RequestBuilder newBuilder() {
        return RequestBuilder.newBuilder();
    }
    public RequestBuilder createBuilder() {
        return newBuilder();
    }

    public static RequestBuilder newBuilderFrom(Item prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public RequestBuilder toBuilder() {
        return newBuilderFrom(this);
    }
}
