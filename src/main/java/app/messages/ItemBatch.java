/*
 * Holds a list of Color2 elements and writes each one as field 1, with a serialized size that is
 * computed once and cached. New instances come from ItemListBuilder3 through newBuilder and
 * toBuilder; getDefaultInstance and defaultInstance both return the one shared DEFAULT_INSTANCE.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ItemBatch extends ah.cf_2 {
  // Use ItemBatch.newBuilder() to construct.
  ItemBatch() {
  }

  private ItemBatch(boolean noInit) {}

  private static final ItemBatch DEFAULT_INSTANCE = new ItemBatch(true);

  @Override
  public ah.cy wg() {
    return newBuilderInstance();
  }

  @Override
  public ah.cx wh() {
    return defaultInstance();
  }

  @Override
  public ah.da wi() {
    return toBuilder();
  }

  public static ItemBatch getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public ItemBatch defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.itemBatchDescriptor;
  }

  protected ah.cl vP() {
    return Descriptors2.itemBatchAccessorTable;
  }

  /**
   * Starts as the shared immutable empty list, so nothing may be added to it directly.
   */
  List<Color2> items =
      Collections.emptyList();
  public List<Color2> getItemList() {
    return items;
  }

  public final boolean isInitialized() {
    // An empty list counts as initialized; a single uninitialized element makes the whole batch
    // uninitialized.
    for (Color2 element : getItemList()) {
      if (!element.isInitialized()) return false;
    }
    return true;
  }

  public void a(ah.i_2 output)
                      throws IOException {
    // Calls uw() first so memoizedSize is filled before any element is written.
    uw();
    for (Color2 element : getItemList()) {
      output.b(1, element);
    }
    Cg().a(output);
  }

  /**
   * -1 marks a size not yet computed; any other value, including 0 for an empty batch, is returned
   * unchanged on later calls, so the list must not change after the first size call.
   */
  private int memoizedSize = -1;
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (Color2 element : getItemList()) {
      size += ah.i_2
        .e(1, element);
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static ItemListBuilder3 newBuilder() { return ItemListBuilder3.create(); }
  public ItemListBuilder3 newBuilderInstance() {
    return ItemBatch.newBuilder();
  }
  public static ItemListBuilder3 newBuilderFrom(ItemBatch prototype) {
    return ItemBatch.newBuilder().mergeItemList(prototype);
  }
  public ItemListBuilder3 toBuilder() { return newBuilderFrom(this); }
}
