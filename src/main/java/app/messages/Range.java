/*
 * Holds a long start and a long end with presence flags that RangeBuilder writes through package
 * access. It is initialized only when both are set, and its encoded size is cached after the first
 * computation.
 */
package app.messages;

import java.io.IOException;

public final  class Range extends ah.cf_2 {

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

  // Use Range.newBuilder() to construct.
  Range() {}
  private static final Range DEFAULT_INSTANCE = new Range(true);
  public static Range getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public Range getDefault() {
    return DEFAULT_INSTANCE;
  }

  private Range(boolean noInit) {}

  public static final ah.bg_2
      getDescriptor() {
    return Descriptors2.rangeDescriptor;
  }

  @Override
  protected ah.cl
      vP() {
    return Descriptors2.rangeAccessorTable;
  }


  boolean hasStart;
  long start_ = 0L;
  public boolean hasStart() { return hasStart; }
  public long getStart() { return start_; }
  boolean hasEnd;
  long end_ = 0L;
  public boolean hasEnd() { return hasEnd; }
  public long getEnd() { return end_; }

  @Override
  public final boolean isInitialized() {
    // Only presence is checked: start 10 with end 5 passes, as nothing compares the two values.
    if (!hasStart) return false;
    if (!hasEnd) return false;
    return true;
  }

  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    // A field is written only when its flag is set, so an explicit 0 is written but an unset field
    // is not.
    if (hasStart()) {
      output.g(10, getStart());
    }
    if (hasEnd()) {
      output.g(20, getEnd());
    }
    Cg().a(output);
  }

  /**
   * -1 marks the size as not yet computed; once stored, it is returned without recomputing, so the
   * fields must stay unchanged afterwards.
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
    if (hasEnd()) {
      size += ah.i_2
        .j(20, getEnd());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static RangeBuilder newBuilder() {
    return RangeBuilder.create();
  }
  public RangeBuilder newBuilderInstance() {
    return RangeBuilder.create();
  }
  public static RangeBuilder newBuilderFrom(Range other) {
    return RangeBuilder.create().mergeRange(other);
  }
  public RangeBuilder toBuilder() {
    return newBuilderFrom(this);
  }
}
