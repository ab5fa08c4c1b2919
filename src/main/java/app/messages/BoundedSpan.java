/*
 * Holds a record of two RegionInfo values, head and tail, plus a boolean limit, each paired with a
 * presence flag. A builder from newBuilder writes the package-private fields directly, and the
 * getters read them back. isInitialized requires all three to be present and both regions to pass
 * their own check. a(output) first calls uw() so the size cache is filled, then passes only the
 * present fields, numbered 2, 3 and 10.
 */
package app.messages;

public final class BoundedSpan extends ah.cf_2 {
  @Override
  public ah.cy wg() {
    return newBuilderForType();
  }

  @Override
  public ah.cx wh() {
    return getDefaultInstance();
  }

  @Override
  public ah.da wi() {
    return toBuilder();
  }

  // Construction
  BoundedSpan() { initFields(); }
  /**
   * Skips initFields, so INSTANCE has null head and tail until the static block below runs right
   * after the field initializer.
   */
  private BoundedSpan(boolean noInit) {}
  private static final BoundedSpan INSTANCE = new BoundedSpan(true);
  public static BoundedSpan defaultInstance() { return INSTANCE; }
  
  static { INSTANCE.initFields(); }
  
  public BoundedSpan getDefaultInstance() { return INSTANCE; }
  
  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.boundedSpanDescriptor;
  }
  @Override
  protected ah.cl vP() {
    return Descriptors2.boundedSpanFieldAccessorTable;
  }
  
  // fields
  boolean hasHead;
  RegionInfo head;
  public boolean hasHead() { return hasHead; }
  public RegionInfo getHead() { return head; }
  
  boolean hasTail;
  RegionInfo tail;
  public boolean hasTail() { return hasTail; }
  public RegionInfo getTail() { return tail; }
  
  /**
   * limit starts false, so only hasLimit tells an explicit false from one that was never set.
   */
  boolean hasLimit;
  boolean limit = false;
  public boolean hasLimit() { return hasLimit; }
  public boolean getLimit() { return limit; }
  
  private void initFields() {
    head = RegionInfo.getDefaultInstance();
    tail = RegionInfo.getDefaultInstance();
  }
  
  /**
   * A region that is set but still equal to the default must pass its own check too, so presence
   * alone is not enough.
   */
  public final boolean isInitialized() {
    if (!hasHead) return false;
    if (!hasTail) return false;
    if (!hasLimit) return false;
    if (!getHead().isInitialized()) return false;
    if (!getTail().isInitialized()) return false;
    return true;
  }
  
  @Override
  public void a(ah.i_2 output)
      throws java.io.IOException {
    uw();
    if (hasHead()) {
      output.b(2, getHead());
    }
    if (hasTail()) {
      output.b(3, getTail());
    }
    if (hasLimit()) {
      output.n(10, getLimit());
    }
    Cg().a(output);
  }
  
  /**
   * -1 means not yet computed, since a real size is never negative. Nothing in this class resets
   * it, so the cached value holds only while the fields stay unchanged after the first uw() call.
   */
  private int memoizedSize = -1;
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;
    
    size = 0;
    if (hasHead()) {
      size += ah.i_2
        .e(2, getHead());
    }
    if (hasTail()) {
      size += ah.i_2
        .e(3, getTail());
    }
    if (hasLimit()) {
      size += ah.i_2.o(10, getLimit());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }
  
  // BUILDER ///////////////////////////////////////////////////////
  public static RecordBuilder2 newBuilder() { return RecordBuilder2.create(); }
  public RecordBuilder2 newBuilderForType() { return newBuilder(); }
  public static RecordBuilder2 newBuilder(BoundedSpan message) {
    return newBuilder().mergeFrom(message);
  }
  public RecordBuilder2 toBuilder() { return newBuilder(this); }
}
