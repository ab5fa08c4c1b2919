/*
 * Holds a required count, a list of RegionInfo entries and an optional id, and is built through
 * EnvelopeBuilder2. isInitialized requires the count flag and that every entry be initialized.
 * Serialization writes the count as field 1, then one field-2 entry per list element in order,
 * then the id as field 3, followed by the Cg() value. The size is cached the same way as in the
 * other messages.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ItemList2 extends
    ah.cf_2 {
  /**
   * Needs no field setup, because there are no nested singular messages and the list starts as the
   * shared immutable empty list.
   */
  ItemList2() {
  }
  private ItemList2(boolean noInit) {
  }
  
  private static final ItemList2 defaultInstance;
  public static ItemList2 getDefaultInstance() {
    return defaultInstance;
  }
  
  public ItemList2 getDefaultInstanceForType() {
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
  
  boolean hasCount;
  int count_ = 0;
  public boolean hasCountField() { return hasCount; }
  public int getCount() { return count_; }
  
  /**
   * With the empty-list default, the loops below write and count nothing for the entries.
   */
  List<RegionInfo> items_ =
    Collections.emptyList();
  public List<RegionInfo> getItemsList() {
    return items_;
  }
  
  boolean hasId;
  String id_ = "";
  public boolean hasIdField() { return hasId; }
  public String getId() { return id_; }
  
  @Override
  public final boolean isInitialized() {
    // count is required, so even the default instance, whose flag is false, fails this check.
    if (!hasCount) return false;
    for (RegionInfo element : getItemsList()) {
      if (!element.isInitialized()) return false;
    }
    return true;
  }
  
  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    if (hasCountField()) {
      output.ae(1, getCount());
    }
    for (RegionInfo element : getItemsList()) {
      output.b(2, element);
    }
    if (hasIdField()) {
      output.g(3, getId());
    }

    Cg().a(output);
  }
  
  /**
   * -1 means not computed. The cached value is never reset once set.
   */
  private int memoizedSize = -1;
  @Override
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;
    
    size = 0;
    if (hasCountField()) {
      size += ah.i_2
        .ai(1, getCount());
    }
    for (RegionInfo element : getItemsList()) {
      size += ah.i_2
        .e(2, element);
    }
    if (hasIdField()) {
      size += ah.i_2
        .h(3, getId());
    }

    size += Cg().uw();
    memoizedSize = size;
    return size;
  }
  

  public static EnvelopeBuilder2 newBuilder() { return EnvelopeBuilder2.create(); }
  public EnvelopeBuilder2 newBuilderForType() { return newBuilder(); }
  public static EnvelopeBuilder2 newBuilder(ItemList2 prototype) {
    return newBuilder().mergeItemList(prototype);
  }
  public EnvelopeBuilder2 toBuilder() { return newBuilder(this); }
  
  @Override 
  public ah.cy wg() {
    return this.newBuilderForType();
  }
  
  @Override 
  public ah.da wi() {
    return this.toBuilder();
  }
  
  @Override 
  public ah.cx wh() {
    return this.getDefaultInstanceForType();
  }
  static {
    // With no initFields here, the default instance keeps the declared defaults: count 0, an empty
    // list and an empty id.
    defaultInstance = new ItemList2(true);
  }
}
