/*
 * Holds one long millis value with a presence flag that TimestampBuilder sets through package
 * access. It counts as initialized only once millis is set, and its encoded size is cached.
 */
package app.messages;

import java.io.IOException;

public final  class Timestamp extends ah.cf_2 {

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

  // Use Timestamp.newBuilder() to construct.
  Timestamp() {}
  /**
   * Its flag is false, so isInitialized reports false for it.
   */
  private static final Timestamp DEFAULT_INSTANCE = new Timestamp(true);
  public static Timestamp getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public Timestamp getDefault() {
    return DEFAULT_INSTANCE;
  }

  private Timestamp(boolean noInit) {}

  public static final ah.bg_2
      getDescriptor() {
    return Descriptors2.timestampDescriptor;
  }

  @Override
  protected ah.cl
      vP() {
    return Descriptors2.timestampAccessorTable;
  }


  boolean hasMillis;
  long millis_ = 0L;
  public boolean hasMillis() { return hasMillis; }
  public long getMillis() { return millis_; }
  @Override
  public final boolean isInitialized() {
    // There is no range check: 0 or a negative millis passes as long as the flag is set.
    if (!hasMillis) return false;
    return true;
  }

  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    // Writing depends on the flag, not the value, so a millis of 0 that was set is still written.
    if (hasMillis()) {
      output.g(10, getMillis());
    }
    Cg().a(output);
  }

  /**
   * -1 marks no cached size; the first uw() stores it, so millis must not change afterwards.
   */
  private int memoizedSize = -1;
  @Override
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (hasMillis()) {
      size += ah.i_2
        .j(10, getMillis());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static TimestampBuilder newBuilder() {
    return TimestampBuilder.create();
  }
  public TimestampBuilder newBuilderInstance() {
    return TimestampBuilder.create();
  }
  public static TimestampBuilder newBuilderFrom(Timestamp other) {
    return TimestampBuilder.create().mergeTimestamp(other);
  }
  public TimestampBuilder toBuilder() {
    return newBuilderFrom(this);
  }
}
