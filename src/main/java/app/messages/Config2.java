/*
 * Holds one int field, level, plus a flag recording whether it was set, and computes and writes
 * its encoded form. Instances are filled by ConfigBuilder2 and handed over when built; the static
 * default instance has nothing set. The size from uw is cached in memoizedSize, and a(output)
 * fills that cache before writing anything.
 */
package app.messages;

import java.io.IOException;

public  final class Config2 extends ah.cf_2 {
  // Use newBuilder() to construct.
  Config2() {
  }

  private Config2(boolean noInit) {}

  @Override
  public ah.cy wg() {
    return newBuilderForType();
  }

  @Override
  public ah.cx wh() {
    return getDefaultInstanceForType();
  }

  @Override
  public ah.da wi() {
    return toBuilder();
  }

  private static final Config2 defaultInstance;
  public static Config2 getDefaultInstance() {
    return defaultInstance;
  }

  public Config2 getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final ah.bg_2
      getDescriptor() {
    return Descriptors2.configDescriptor;
  }

  @Override
  protected ah.cl
      vP() {
    return Descriptors2.configFieldAccessorTable;
  }

  boolean levelSet;
  int level_ = 0;
  public boolean hasLevel() { return levelSet; }
  public int getLevel() { return level_; }

  /**
   * -1 means the size is not yet computed; a computed size of 0 is cached like any other value.
   */
  private int memoizedSize = -1;
  @Override
  public final boolean isInitialized() {
    // level is required and presence comes from levelSet, not the value, so an instance with level
    // unset fails here even though getLevel returns 0.
    if (!levelSet) return false;
    return true;
  }

  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    if (hasLevel()) {
      output.ae(1, getLevel());
    }
    Cg().a(output);
  }

  @Override
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (hasLevel()) {
      size += ah.i_2
        .ai(1, getLevel());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static ConfigBuilder2 newBuilder() { return ConfigBuilder2.create(); }
  public ConfigBuilder2 newBuilderForType() { return newBuilder(); }
  public static ConfigBuilder2 newBuilderFrom(Config2 prototype) {
    return newBuilder().mergeConfig(prototype);
  }
  public ConfigBuilder2 toBuilder() { return newBuilderFrom(this); }

  static {
    defaultInstance = new Config2(true);
  }
}
