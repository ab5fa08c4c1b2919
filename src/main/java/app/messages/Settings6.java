/*
 * Holds a name, nested PageCollection, ServerAddress, RequestEnvelope and Config values, and
 * several strings, each paired with a presence flag that SettingsBuilder6 sets directly. Writing
 * and sizing visit the present fields in ascending field number (5, 10, 11, 12, 13, 20, 100,
 * 10000), then the Cg() value. The size is cached after the first computation. parseFrom reads
 * through a new builder and rejects results whose nested messages are incomplete.
 */
package app.messages;

import java.io.IOException;
import java.io.InputStream;

public final class Settings6 extends
    ah.cf_2 {
  /**
   * Runs initFields so message fields hold default instances instead of null. The boolean
   * constructor skips this, and only the default instance uses it.
   */
  Settings6() {
    initFields();
  }
  private Settings6(boolean noInit) {}
  
  private static final Settings6 defaultInstance;
  public static Settings6 getDefaultInstance() {
    return defaultInstance;
  }
  
  public Settings6 getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  public static final ah.bg_2
      getDescriptor() {
    return Descriptors2.settingsDescriptor;
  }
  
  @Override
  protected ah.cl
      vP() {
    return Descriptors2.settingsFieldAccessorTable;
  }
  
  /**
   * Presence flags are package-private so SettingsBuilder6 can write them. When a flag is false,
   * the getter still returns the field's default.
   */
  boolean hasName;
  String name_ = "";
  public boolean hasNameField() { return hasName; }
  public String getName() { return name_; }
  
  boolean hasPrice;
  PageCollection price_;
  public boolean hasPrice() { return hasPrice; }
  public PageCollection getPriceValue() { return price_; }
  
  boolean hasOwnerValue; 
  ServerAddress owner_;
  public boolean hasOwnerValue() { return hasOwnerValue; }
  public ServerAddress getOwnerValue() { return owner_; }
  
  boolean hasOwnerId; 
  String ownerId_ = "";
  public boolean hasOwnerId() { return hasOwnerId; }
  public String getOwnerId() { return ownerId_; }
  
  boolean hasLabel;
  String label_ = "";
  public boolean hasLabel() { return hasLabel; }
  public String getLabel() { return label_; }
  
  boolean hasOwner;
  RequestEnvelope owner2_;
  public boolean hasOwner() { return hasOwner; }
  public RequestEnvelope getOwnerRef() { return owner2_; }
  
  boolean hasConfig;
  Config config_;
  public boolean hasMeta() { return hasConfig; }
  public Config getMetaValue() { return config_; }
  
  boolean hasNotes;
  String notes_ = "";
  public boolean hasNote() { return hasNotes; }
  public String getNote() { return notes_; }
  
  /**
   * Only the message fields need this, because the string fields already start as empty strings.
   */
  private void initFields() {
    price_ = PageCollection.getDefaultInstance();
    owner_ = ServerAddress.getDefaultInstance();
    owner2_ = RequestEnvelope.getDefaultInstance();
    config_ = Config.defaultInstance();
  }
  
  @Override
  public final boolean isInitialized() {
    if (hasPrice() && !getPriceValue().isInitialized()) return false;
    if (hasOwnerValue() && !getOwnerValue().isInitialized()) return false;
    if (hasOwner() && !getOwnerRef().isInitialized()) return false;
    if (hasMeta() && !getMetaValue().isInitialized()) return false;
    return true;
  }
  
  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    // Computing the size first fills memoizedSize before anything is written.
    uw();
    if (hasNameField()) {
      output.g(5, getName());
    }
    if (hasOwnerValue()) {
      output.b(10, getOwnerValue());
    }
    if (hasOwnerId()) {
      output.g(11, getOwnerId());
    }
    if (hasLabel()) {
      output.g(12, getLabel());
    }
    if (hasOwner()) {
      output.b(13, getOwnerRef());
    }
    if (hasMeta()) {
      output.b(20, getMetaValue());
    }
    if (hasPrice()) {
      output.b(100, getPriceValue());
    }
    if (hasNote()) {
      output.g(10000, getNote());
    }
    Cg().a(output);
  }
  
  /**
   * -1 means not yet computed; a real size is never negative. Once set, the cache is never reset,
   * so it assumes the fields no longer change after the size is first taken.
   */
  private int memoizedSize = -1;
  @Override
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;
    
    size = 0;
    if (hasNameField()) {
      size += ah.i_2
        .h(5, getName());
    }
    if (hasOwnerValue()) {
      size += ah.i_2
        .e(10, getOwnerValue());
    }
    if (hasOwnerId()) {
      size += ah.i_2
        .h(11, getOwnerId());
    }
    if (hasLabel()) {
      size += ah.i_2
        .h(12, getLabel());
    }
    if (hasOwner()) {
      size += ah.i_2
        .e(13, getOwnerRef());
    }
    if (hasMeta()) {
      size += ah.i_2
        .e(20, getMetaValue());
    }
    if (hasPrice()) {
      size += ah.i_2
        .e(100, getPriceValue());
    }
    if (hasNote()) {
      size += ah.i_2
        .h(10000, getNote());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }
  
  /**
   * Incomplete nested messages make buildChecked fail with ah.cw, so callers get a checked
   * exception.
   */
  public static Settings6 parseFrom(
        InputStream input)
          throws ah.cw {
    return ((SettingsBuilder6) newBuilder().f(input))
        .buildChecked();
  }

  public static SettingsBuilder6 newBuilder() { return SettingsBuilder6.create(); }
  /**
   * newBuilderForType starts from an empty builder, while toBuilder and newBuilder(prototype) copy
   * this message's present fields into the new builder.
   */
  public SettingsBuilder6 newBuilderForType() { return newBuilder(); }
  public static SettingsBuilder6 newBuilder(Settings6 prototype) {
    return newBuilder().mergeSettings(prototype);
  }
  public SettingsBuilder6 toBuilder() { return newBuilder(this); }
  
  @Override 
  public ah.cy wg() {
    return this.newBuilderForType();
  }
  
  @Override 
  public ah.da wi() {
    return this.toBuilder();
  }
  
  @Override 
  public ah.cx wh() {
    return this.getDefaultInstanceForType();
  }
  static {
    // The default instance is made with the constructor that skips initialization, then runs
    // initFields explicitly so its message fields are also non-null.
    defaultInstance = new Settings6(true);
    defaultInstance.initFields();
  }
}
