/*
 * Span2 holds a small message with an int kind and two RegionInfo fields, part and other. All
 * three fields are required. It follows the same layout as Request2: a shared default instance
 * built without field setup and then set up in a static block, has-flags beside values, a
 * recursive isInitialized(), a(output) passing present fields in field order, and a cached size
 * from uw(). Descriptors2 supplies its descriptor and accessor table, and builders come from
 * TargetBuilder.create().
 */
package app.messages;

import java.io.IOException;

public final class Span2 extends ah.cf_2 {
  private Span2(boolean noInit) {}
  
  Span2() {
    initFields();
  }
  
  private static final Span2 defaultInstance = new Span2(true);
  static {
    defaultInstance.initFields();
  }
  
  @Override
  public ah.cy wg() {
    return createBuilder();
  }
  
  @Override
  public ah.cx wh() {
    return getDefault();
  }
  
  @Override
  public ah.da wi() {
    return toBuilderInstance();
  }
  
  public Span2 getDefault() {
    return defaultInstance;
  }
  
  public static Span2 getDefaultInstance() {
    return defaultInstance;
  }
  
  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.spanDescriptor;
  }
  
  @Override
  protected ah.cl vP() {
    return Descriptors2.spanFieldAccessorTable;
  }
  
  boolean hasKind;
  int kind_ = 0;
  public boolean hasKind() { return hasKind; }
  public int getKind() { return kind_; }
  
  boolean hasPart;
  RegionInfo part_;
  public boolean hasPart() { return hasPart; }
  public RegionInfo getPart() { return part_; }
  
  boolean hasOther;
  RegionInfo other_;
  public boolean hasOther() { return hasOther; }
  public RegionInfo getOther() { return other_; }
  
  /**
   * Both nested fields start as RegionInfo's default instance, so their getters never return null
   * before they are set.
   */
  private void initFields() {
    part_ = RegionInfo.getDefaultInstance();
    other_ = RegionInfo.getDefaultInstance();
  }
  /**
   * All three fields must be present, and both RegionInfo values must pass their own check. There
   * are no optional parts here.
   */
  @Override
  public final boolean isInitialized() {
    if (!hasKind) return false;
    if (!hasPart) return false;
    if (!hasOther) return false;
    if (!getPart().isInitialized()) return false;
    if (!getOther().isInitialized()) return false;
    return true;
  }
  
  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    // Computes and caches the size before passing kind (1), part (2) and other (3) to output.
    uw();
    if (hasKind()) {
      output.ae(1, getKind());
    }
    if (hasPart()) {
      output.b(2, getPart());
    }
    if (hasOther()) {
      output.b(3, getOther());
    }
    Cg().a(output);
  }
  
  /**
   * -1 marks "not computed". The first total is kept for every later call.
   */
  private int memoizedSize = -1;
  @Override
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;
  
    size = 0;
    if (hasKind()) {
      size += ah.i_2
        .ai(1, getKind());
    }
    if (hasPart()) {
      size += ah.i_2
        .e(2, getPart());
    }
    if (hasOther()) {
      size += ah.i_2
        .e(3, getOther());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }
  
  public static TargetBuilder newBuilder() { return TargetBuilder.create(); }
  public TargetBuilder createBuilder() { return newBuilder(); }
  /**
   * Starts a fresh TargetBuilder and merges prototype into it through mergeTarget.
   */
  public static TargetBuilder builderFrom(Span2 prototype) { return newBuilder().mergeTarget(prototype); }
  public TargetBuilder toBuilderInstance() { return builderFrom(this); }
}
