/*
 * A message with a repeated list of RegionInfo entries under field 1 and a required boolean under
 * field 2, with a presence flag for that boolean. FlaggedItemListBuilder fills these
 * package-private fields directly, and getDefaultInstance returns one shared empty instance.
 * Writing first computes and caches the byte size through uw, then writes each item in list order,
 * then the boolean only when it was set.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class FlaggedItemList extends ah.cf_2 {
  // Use FlaggedItemList.newBuilder() to construct.
  FlaggedItemList() {}
  // Used only for the default instance.
  private FlaggedItemList(boolean noInit) {}

  private static final FlaggedItemList defaultInstance = new FlaggedItemList(true);
  public static FlaggedItemList getDefaultInstance() {
    return defaultInstance;
  }

  public FlaggedItemList getDefault() {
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
    return Descriptors2.flaggedItemListDescriptor;
  }

  protected ah.cl vP() {
    return Descriptors2.flaggedItemListAccessorTable;
  }

  /**
   * Presence flag for enabled. isInitialized fails until it is set, so a builder must call
   * setEnabled before build succeeds.
   */
  boolean hasEnabled;
  /**
   * Starts as the shared Collections.emptyList() value. Builders swap in an ArrayList before
   * adding, and buildPartial compares against that shared value to decide whether to wrap the
   * list.
   */
  List<RegionInfo> items = Collections.emptyList();
  boolean enabled = false;

  public List<RegionInfo> getItemsList() {
    return items;
  }
  public boolean hasEnabled() {return hasEnabled; }
  public boolean getEnabled() {return enabled; }
  
  /**
   * An empty item list with enabled set passes. A single uninitialized item fails the whole
   * message.
   */
  public final boolean isInitialized() {
    if (!hasEnabled) return false;
    for (RegionInfo element : getItemsList()) {
      if (!element.isInitialized()) {
      return false;
      }
     }
    return true;
  }

  public void a(ah.i_2 output)
                      throws IOException {
    // Computes and caches the size before any field is written; the returned value is not used
    // here.
    uw();
    for (RegionInfo element : getItemsList()) {
      output.b(1, element);
    }
    if (hasEnabled()) {
      output.n(2, getEnabled());
    }
    Cg().a(output);
  }

  /**
   * -1 marks the size as not yet computed. A computed size is never negative, so the sentinel
   * cannot collide with a real size.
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
    if (hasEnabled()) {
      size += ah.i_2
        .o(2, getEnabled());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static FlaggedItemListBuilder newBuilder() { return FlaggedItemListBuilder.create(); }
  public FlaggedItemListBuilder newBuilderInstance() { return newBuilder(); }
  public static FlaggedItemListBuilder newBuilderFrom(FlaggedItemList prototype) {
    return newBuilder().mergeItemList(prototype);
  }
  public FlaggedItemListBuilder toBuilder() { return newBuilderFrom(this); }
}
