/*
 * Holds a nested RegionInfo address on field 2 and a string name on field 3, both required.
 * isInitialized also checks the address's own required fields. initFields points address at
 * RegionInfo's shared default, both in the package constructor and in the static block for
 * DEFAULT_INSTANCE, so getAddress never yields null. Serialization caches its size in memoizedSize
 * before writing present fields in the order 2, then 3.
 */
package app.messages;

import java.io.IOException;

public final class Profile2
    extends ah.cf_2
     {

  private final static Profile2 DEFAULT_INSTANCE = new Profile2(true);
  static {
    // The noInit constructor skips initFields, so the default's address is filled here once the
    // instance exists.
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

  // Use Profile2.newBuilder() to construct.
  Profile2() {
    initFields();
  }
  private Profile2(boolean noInit) {}

  public static Profile2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public Profile2 defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.profileDescriptor;
  }

  @Override
protected ah.cl vP() {
    return Descriptors2.profileFieldAccessorTable;
  }

  boolean hasAddress;
  RegionInfo address;
  public boolean hasAddress() { return hasAddress; }
  public RegionInfo getAddress() { return address; }

  boolean hasName;
  String name = "";
  public boolean hasName() { return hasName; }
  public String getName() { return name; }

  private void initFields() {
    address = RegionInfo.getDefaultInstance();
  }

  /**
   * Check if the message has been initialized (i.e. all required fields
   * were set).
   */
  @Override
public final boolean isInitialized() {
      // getAddress cannot be null here because initFields sets address in every constructor path
      // that reaches a usable instance. Example: hasAddress and hasName true, but an address
      // missing its own required fields, gives false.
      return hasAddress &&
          hasName &&
          (getAddress().isInitialized());
  }

  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    if (hasAddress()) {
      output.b(2, getAddress());
    }
    if (hasName()) {
      output.g(3, getName());
    }
    this.Cg().a(output);
  }

  /**
   * -1 means not yet computed; the first uw call stores the sum, and later calls reuse it
   * unchanged.
   */
  private int memoizedSize = -1;
  @Override
public int uw() {
    int size = memoizedSize;
    if (size == -1) {
      size = 0;
      if (hasAddress()) {
        size += ah.i_2
          .e(2, getAddress());
      }
      if (hasName()) {
        size += ah.i_2
          .h(3, getName());
      }
      size += this.Cg().uw();
      memoizedSize = size;
    }
    return size;
  }


  public static ProfileBuilder2 newBuilder() { return ProfileBuilder2.create(); }
  public ProfileBuilder2 newBuilderInstance() { return newBuilder(); }
  public static ProfileBuilder2 newBuilderFrom(Profile2 copyFrom) {
    return newBuilder().mergeProfile(copyFrom);
  }
  public ProfileBuilder2 toBuilder() {
    return newBuilderFrom(this);
  }
}
