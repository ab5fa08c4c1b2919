/*
 * Holds a required pair of RegionInfo values, head and tail, each with a presence flag that
 * SpanBuilder sets directly. initFields points both at RegionInfo's default, so the getters never
 * return null. uw() caches the summed size of the present regions. a(output) fills that cache,
 * then emits head and tail as fields 2 and 3.
 */
package app.messages;

public final class Span extends ah.cf_2 {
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
  Span() { initFields(); }
  /**
   * Skips initFields; the static block below fills INSTANCE's head and tail right after INSTANCE
   * is assigned.
   */
  private Span(boolean noInit) {}
  private static final Span INSTANCE = new Span(true);
  public static Span defaultInstance() { return INSTANCE; }
  
  static { INSTANCE.initFields(); }
  
  public Span getDefaultInstance() { return INSTANCE; }
  
  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.spanDescriptor;
  }
  @Override
  protected ah.cl vP() {
    return Descriptors2.spanFieldAccessorTable;
  }
  
  // fields
  boolean hasHead;
  /**
   * Holds the default RegionInfo until a builder sets it, so hasHead, not a null check, tells
   * whether head is present.
   */
  RegionInfo head;
  public boolean hasHead() { return hasHead; }
  public RegionInfo getHead() { return head; }
  
  boolean hasTail;
  RegionInfo tail;
  public boolean hasTail() { return hasTail; }
  public RegionInfo getTail() { return tail; }
  
  private void initFields() {
    head = RegionInfo.getDefaultInstance();
    tail = RegionInfo.getDefaultInstance();
  }
  
  /**
   * Both regions must be present and each must pass its own isInitialized. SpanBuilder stores
   * parsed regions without this check, so it is applied here.
   */
  public final boolean isInitialized() {
    if (!hasHead) return false;
    if (!hasTail) return false;
    if (!getHead().isInitialized()) return false;
    if (!getTail().isInitialized()) return false;
    return true;
  }
  
  @Override
  public void a(ah.i_2 output)
      throws java.io.IOException {
    // Fills memoizedSize before the regions are written.
    uw();
    if (hasHead()) {
      output.b(2, getHead());
    }
    if (hasTail()) {
      output.b(3, getTail());
    }
    Cg().a(output);
  }
  
  /**
   * Never cleared, so it assumes head and tail stay fixed once uw() has run.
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
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }
  
  // BUILDER ///////////////////////////////////////////////////////
  public static SpanBuilder newBuilder() { return SpanBuilder.create(); }
  public SpanBuilder newBuilderForType() { return newBuilder(); }
  public static SpanBuilder newBuilder(Span message) {
    return newBuilder().mergeFrom(message);
  }
  public SpanBuilder toBuilder() { return newBuilder(this); }
}
