/*
 * A message whose only field is a repeated list of RegionInfo entries under field number 1.
 * ItemListBuilder2 fills the package-private list directly, and getDefaultInstance returns one
 * shared empty instance. The size is computed once by uw and cached in memoizedSize. Writing calls
 * uw, then emits each item in list order.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ItemList3 extends ah.cf_2 {
  // Use ItemList3.newBuilder() to construct.
  ItemList3() {}
  // Used only for the default instance.
  private ItemList3(boolean noInit) {}

  private static final ItemList3 defaultInstance = new ItemList3(true);
  public static ItemList3 getDefaultInstance() {
    return defaultInstance;
  }

  public ItemList3 getDefault() {
    return defaultInstance;
  }

  public ah.cy wg() {
    return newBuilderInstance();
  }

  public ah.cx wh() {
    return getDefault();
  }

  public ah.da wi() {
    return toBuilder();
  }

  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.itemListDescriptor;
  }

  protected ah.cl vP() {
    return Descriptors2.itemListAccessorTable;
  }

  /**
   * Starts as the shared Collections.emptyList() value, which builders replace with an ArrayList
   * before adding.
   */
  List<RegionInfo> items = Collections.emptyList();
  public List<RegionInfo> getItemsList() {
    return items;
  }

  /**
   * The message has no required field of its own, so an empty list counts as initialized. Only an
   * uninitialized item makes it fail.
   */
  public final boolean isInitialized() {
    for (RegionInfo element : getItemsList()) {
      if (!element.isInitialized()) {
      return false;
      }
     }
    return true;
  }

  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    for (RegionInfo element : getItemsList()) {
      output.b(1, element);
    }
    Cg().a(output);
  }

  /**
   * -1 means not yet computed. Later calls return the cached value without walking the list again.
   */
  private int memoizedSize = -1;
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (RegionInfo element : getItemsList()) {
      size += ah.i_2
        .e(1, element);
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static ItemListBuilder2 newBuilder() { return ItemListBuilder2.create(); }
  public ItemListBuilder2 newBuilderInstance() { return newBuilder(); }
  public static ItemListBuilder2 newBuilderFrom(ItemList3 prototype) {
    return newBuilder().mergeItems(prototype);
  }
  public ItemListBuilder2 toBuilder() { return newBuilderFrom(this); }

}
