/*
 * Holds a long start and an int count, each with a presence flag that LimitBuilder writes directly
 * through package access. It counts as initialized only when both flags are set, and its encoded
 * size is computed once and then cached for writing.
 */
package app.messages;

import java.io.IOException;

public final  class Limit extends ah.cf_2 {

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

  // Use Limit.newBuilder() to construct.
  Limit() {}
  /**
   * Made with the private constructor, so both flags are false and isInitialized reports false for
   * it; mergeLimit skips it by identity.
   */
  private static final Limit DEFAULT_INSTANCE = new Limit(true);
  public static Limit getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public Limit getDefault() {
    return DEFAULT_INSTANCE;
  }

  private Limit(boolean noInit) {}

  public static final ah.bg_2
      getDescriptor() {
    return Descriptors2.limitDescriptor;
  }

  @Override
  protected ah.cl
      vP() {
    return Descriptors2.limitAccessorTable;
  }


  boolean hasStart;
  long start_ = 0L;
  public boolean hasStart() { return hasStart; }
  public long getStart() { return start_; }
  boolean hasCount;
  int count_ = 0;
  public boolean hasCount() { return hasCount; }
  public int getCount() { return count_; }
  @Override
  public final boolean isInitialized() {
    if (!hasStart) return false;
    if (!hasCount) return false;
    return true;
  }

  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    // A field is written only when its flag is set, so a count explicitly set to 0 is still
    // written while an unset count is left out.
    if (hasStart()) {
      output.g(10, getStart());
    }
    if (hasCount()) {
      output.ae(20, getCount());
    }
    Cg().a(output);
  }

  /**
   * -1 means not yet computed; the first uw() stores the sum and later calls return it unchanged,
   * so the fields must not change after that.
   */
  private int memoizedSize = -1;
  @Override
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (hasStart()) {
      size += ah.i_2
        .j(10, getStart());
    }
    if (hasCount()) {
      size += ah.i_2
        .ai(20, getCount());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static LimitBuilder newBuilder() {
    return LimitBuilder.create();
  }
  public LimitBuilder newBuilderInstance() {
    return LimitBuilder.create();
  }
  public static LimitBuilder newBuilderFrom(Limit other) {
    return LimitBuilder.create().mergeLimit(other);
  }
  public LimitBuilder toBuilder() {
    return newBuilderFrom(this);
  }
}
