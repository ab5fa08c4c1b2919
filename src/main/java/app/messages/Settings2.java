/*
 * Groups a required RegionInfo address on field 1, a required string label on field 2 and an
 * optional nested Settings3 extra on field 40. initFields gives address and extra their shared
 * defaults in both the package constructor and the static block, so neither getter yields null.
 * isInitialized demands both required flags plus a valid address, and checks extra only when
 * present. Serialization caches its size, then writes present fields in the order 1, 2, 40.
 */
package app.messages;

import java.io.IOException;

public final class Settings2
    extends ah.cf_2
     {

  private final static Settings2 DEFAULT_INSTANCE = new Settings2(true);
  static {
    // DEFAULT_INSTANCE comes from the noInit constructor, so its nested defaults are assigned here
    // after construction.
    DEFAULT_INSTANCE.initFields();
  }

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

  // Use Settings2.newBuilder() to construct.
  Settings2() {
    initFields();
  }
  private Settings2(boolean noInit) {}

  public static Settings2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public Settings2 defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.settingsDescriptor;
  }

  @Override
protected ah.cl vP() {
    return Descriptors2.settingsFieldAccessorTable;
  }

  boolean hasAddress;
  RegionInfo address;
  public boolean hasAddress() { return hasAddress; }
  public RegionInfo getAddress() { return address; }

  boolean hasLabel;
  String label = "";
  public boolean hasLabel() { return hasLabel; }
  public String getLabel() { return label; }

  boolean hasExtra;
  Settings3 extra;
  public boolean hasExtra() { return hasExtra; }
  public Settings3 getExtra() { return extra; }

  private void initFields() {
    address = RegionInfo.getDefaultInstance();
    extra = Settings3.getDefaultInstance();
  }

  /**
   * Check if the message has been initialized (i.e. all required fields
   * were set).
   */
  @Override
public final boolean isInitialized() {
      // Extra is optional, so its own isInitialized is consulted only when hasExtra is true.
      // Example: hasAddress and hasLabel true, an initialized address and hasExtra false give true
      // whatever extra holds.
      return hasAddress &&
          hasLabel &&
          (getAddress().isInitialized()) &&
          (!hasExtra() || getExtra().isInitialized());
  }

  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    if (hasAddress()) {
      output.b(1, getAddress());
    }
    if (hasLabel()) {
      output.g(2, getLabel());
    }
    if (hasExtra()) {
      // Field 40 goes last, keeping writes in ascending field-number order, and uw sums it under
      // the same condition.
      output.b(40, getExtra());
    }
    this.Cg().a(output);
  }

  private int memoizedSize = -1;
  @Override
public int uw() {
    int size = memoizedSize;
    if (size == -1) {
      size = 0;
      if (hasAddress()) {
        size += ah.i_2
          .e(1, getAddress());
      }
      if (hasLabel()) {
        size += ah.i_2
          .h(2, getLabel());
      }
      if (hasExtra()) {
        size += ah.i_2
          .e(40, getExtra());
      }
      size += this.Cg().uw();
      // Cached once; -1 signals a size not yet computed, and later calls return this value
      // unchanged.
      memoizedSize = size;
    }
    return size;
  }


  public static SettingsBuilder newBuilder() { return SettingsBuilder.create(); }
  public SettingsBuilder newBuilderInstance() { return newBuilder(); }
  public static SettingsBuilder newBuilderFrom(Settings2 copyFrom) {
    return newBuilder().mergeSettings(copyFrom);
  }
  public SettingsBuilder toBuilder() {
    return newBuilderFrom(this);
  }
}
