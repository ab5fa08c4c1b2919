/*
 * Carries a required enabled flag and an optional int level, each paired with a presence flag that
 * ConfigBuilder sets directly. uw() sums the sizes of the present fields and caches the total.
 * a(output) fills that cache first, then emits the present fields as numbers 1 and 2.
 */
package app.messages;

public final class Config extends ah.cf_2 {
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
  Config() {}
  /**
   * The boolean argument is never read. Field initializers still run, so INSTANCE reports
   * enabled=false and level=0 with both presence flags false.
   */
  private Config(boolean noInit) {}
  private static final Config INSTANCE = new Config(true);
  public static Config defaultInstance() { return INSTANCE; }
  
  public Config getDefaultInstance() { return INSTANCE; }
  
  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.configDescriptor;
  }
  @Override
  protected ah.cl vP() {
    return Descriptors2.configFieldAccessorTable;
  }
  
  // fields
  boolean hasEnabled;
  boolean enabled = false;
  public boolean hasEnabled() { return hasEnabled; }
  public boolean getEnabled() { return enabled; }
  
  boolean hasLevel;
  int level = 0;
  public boolean hasLevel() { return hasLevel; }
  public int getLevel() { return level; }
  
  /**
   * Only enabled is required: a Config with just enabled passes, while one with level but no
   * enabled fails.
   */
  public final boolean isInitialized() {
    if (!hasEnabled) return false;
    return true;
  }
  
  @Override
  public void a(ah.i_2 output)
      throws java.io.IOException {
    // Computing the size first fills memoizedSize before any field is written.
    uw();
    if (hasEnabled()) {
      output.n(1, getEnabled());
    }
    if (hasLevel()) {
      output.ae(2, getLevel());
    }
    Cg().a(output);
  }
  
  /**
   * Stays valid only while the fields do not change after the first uw() call, because nothing
   * here clears it.
   */
  private int memoizedSize = -1;
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;
    
    size = 0;
    if (hasEnabled()) {
      size += ah.i_2.o(1, getEnabled());
    }
    if (hasLevel()) {
      size += ah.i_2.ai(2, getLevel());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }
  
  // BUILDER ///////////////////////////////////////////////////////
  public static ConfigBuilder newBuilder() { return ConfigBuilder.create(); }
  public ConfigBuilder newBuilderForType() { return newBuilder(); }
  public static ConfigBuilder newBuilder(Config message) {
    return newBuilder().mergeFrom(message);
  }
  public ConfigBuilder toBuilder() { return newBuilder(this); }
}
