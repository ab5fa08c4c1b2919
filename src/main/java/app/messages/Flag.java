/*
 * Carries a required string label on field 1 and a required boolean enabled on field 2, each
 * paired with a has flag that records presence apart from the value. isInitialized is true only
 * when both flags are set, so an enabled of false that was explicitly set still counts. Writing
 * first computes and caches the size through uw, then passes only present fields in field-number
 * order. Builders come from SettingsBuilder2, and toBuilder seeds one through mergeFrom.
 */
package app.messages;

import java.io.IOException;

public final class Flag
    extends ah.cf_2
     {

  /**
   * The private noInit constructor leaves both has flags false, so the shared default fails
   * isInitialized.
   */
  private final static Flag DEFAULT_INSTANCE = new Flag(true);

  @Override
public ah.cy wg() {
    return newBuilderInstance();
  }

  @Override
public ah.cx wh() {
    return defaultInstance();
  }

  @Override
public ah.da wi() {
    return toBuilder();
  }

  // Use Flag.newBuilder() to construct.
  Flag() {}
  private Flag(boolean noInit) {}

  public static Flag getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public Flag defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.flagDescriptor;
  }

  @Override
protected ah.cl vP() {
    return Descriptors2.flagFieldAccessorTable;
  }

  boolean hasLabel;
  String label = "";
  public boolean hasLabel() { return hasLabel; }
  public String getLabel() { return label; }

  boolean hasEnabled;
  boolean enabled = false;
  public boolean hasEnabled() { return hasEnabled; }
  public boolean getEnabled() { return enabled; }

  /**
   * Check if the message has been initialized (i.e. all required fields
   * were set).
   */
  @Override
public final boolean isInitialized() {
      return hasLabel &&
          hasEnabled;
  }

  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    if (hasLabel()) {
      output.g(1, getLabel());
    }
    if (hasEnabled()) {
      output.n(2, getEnabled());
    }
    this.Cg().a(output);
  }

  /**
   * -1 marks the size as not yet computed; after the first uw call the cached sum is returned
   * without recomputing.
   */
  private int memoizedSize = -1;
  @Override
public int uw() {
    int size = memoizedSize;
    if (size == -1) {
      size = 0;
      if (hasLabel()) {
        size += ah.i_2
          .h(1, getLabel());
      }
      if (hasEnabled()) {
        size += ah.i_2
          .o(2, getEnabled());
      }
      size += this.Cg().uw();
      memoizedSize = size;
    }
    return size;
  }


  public static SettingsBuilder2 newBuilder() { return SettingsBuilder2.create(); }
  public SettingsBuilder2 newBuilderInstance() { return newBuilder(); }
  public static SettingsBuilder2 newBuilderFrom(Flag copyFrom) {
    return newBuilder().mergeFrom(copyFrom);
  }
  public SettingsBuilder2 toBuilder() {
    return newBuilderFrom(this);
  }
}
