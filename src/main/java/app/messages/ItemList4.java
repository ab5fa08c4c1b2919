/*
 * Holds a repeated list of SessionInfo items and computes and writes its encoded form, one entry
 * per item under field 1. The list starts as the shared empty list and is replaced by
 * ItemListBuilder4, which wraps it as unmodifiable when building. The size from uw is cached in
 * memoizedSize, which a(output) fills before writing.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public  final class ItemList4 extends ah.cf_2 {
  // Use newBuilder() to construct.
  ItemList4() {
  }

  private ItemList4(boolean noInit) {}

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

  private static final ItemList4 defaultInstance;
  public static ItemList4 getDefaultInstance() {
    return defaultInstance;
  }

  public ItemList4 getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final ah.bg_2
      getDescriptor() {
    return Descriptors2.itemListDescriptor;
  }

  @Override
  protected ah.cl
      vP() {
    return Descriptors2.itemListFieldAccessorTable;
  }

  /**
   * Collections.emptyList() rejects add, so builders swap in an ArrayList before the first item
   * goes in.
   */
  List<SessionInfo> items_ =
    Collections.emptyList();
  public List<SessionInfo> getItemsList() {
    return items_;
  }

  private int memoizedSize = -1;
  @Override
  public final boolean isInitialized() {
    // An empty list passes; a single uninitialized item makes the whole list fail.
    for (SessionInfo element : getItemsList()) {
      if (!element.isInitialized()) return false;
    }
    return true;
  }

  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    for (SessionInfo element : getItemsList()) {
      output.b(1, element);
    }
    Cg().a(output);
  }

  @Override
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each item contributes its own entry, so three items add ah.i_2.e(1, element) three times; -1
    // in memoizedSize means not yet computed.
    for (SessionInfo element : getItemsList()) {
      size += ah.i_2
        .e(1, element);
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static ItemListBuilder4 newBuilder() { return ItemListBuilder4.create(); }
  public ItemListBuilder4 newBuilderForType() { return newBuilder(); }
  public static ItemListBuilder4 newBuilderFrom(ItemList4 prototype) {
    return newBuilder().mergeItemList(prototype);
  }
  public ItemListBuilder4 toBuilder() { return newBuilderFrom(this); }

  static {
    defaultInstance = new ItemList4(true);
  }
}
