/*
 * Holds one nested Record2 target with a presence flag. target_ starts as Record2's default
 * instance rather than null, and the message is initialized only when the target is set and
 * getTarget().isInitialized() holds. Its encoded size is cached after the first computation.
 */
package app.messages;

import java.io.IOException;

public final  class Wrapper extends ah.cf_2 {

  @Override
  public ah.cy wg() {
    return newBuilderInstance();
  }

  @Override
  public ah.cx wh() {
    return getDefault();
  }

  @Override
  public ah.da wi() {
    return toBuilder();
  }

  // Use Wrapper.newBuilder() to construct.
  Wrapper() {
    // Gives builder-made instances a non-null target before any setter runs.
    initFields();
  }
  private static final Wrapper DEFAULT_INSTANCE = new Wrapper(true);
  // The default instance skips the regular constructor, so its target is set here.
  static {
    DEFAULT_INSTANCE.initFields();
  }
  public static Wrapper getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public Wrapper getDefault() {
    return DEFAULT_INSTANCE;
  }

  private Wrapper(boolean noInit) {}

  public static final ah.bg_2
      getDescriptor() {
    return Descriptors2.wrapperDescriptor;
  }

  @Override
  protected ah.cl
      vP() {
    return Descriptors2.wrapperAccessorTable;
  }


  /**
   * hasTarget and target_ are separate: an instance with hasTarget false still returns Record2's
   * default instance from getTarget.
   */
  boolean hasTarget;
  Record2 target_;
  public boolean hasTarget() { return hasTarget; }
  public Record2 getTarget() { return target_; }
  private void initFields() {
    target_ = Record2.getDefaultInstance();
  }
  @Override
  public final boolean isInitialized() {

    if (!hasTarget) return false;
    // This is a nested check: a set target that is not itself initialized makes this Wrapper
    // uninitialized too.
    if (!getTarget().isInitialized()) return false;
    return true;
  }

  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    if (hasTarget()) {
      output.b(10, getTarget());
    }
    Cg().a(output);
  }

  /**
   * -1 marks no cached size; the first uw() stores it, so the target must not change after that.
   */
  private int memoizedSize = -1;
  @Override
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (hasTarget()) {
      size += ah.i_2
        .e(10, getTarget());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static WrapperBuilder newBuilder() {
    return WrapperBuilder.create();
  }
  public WrapperBuilder newBuilderInstance() {
    return WrapperBuilder.create();
  }
  public static WrapperBuilder newBuilderFrom(Wrapper other) {
    return WrapperBuilder.create().mergeWrapper(other);
  }
  public WrapperBuilder toBuilder() {
    return newBuilderFrom(this);
  }
}
