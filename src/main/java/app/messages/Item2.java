/*
 * Holds a message with two string fields, token and name, each paired with a presence flag, and
 * isInitialized requires both flags to be true. ItemBuilder fills instances by writing the
 * package-private fields directly, and a shared default instance stands for the empty message. The
 * write method a and the size method uw walk the fields in the same order, 1 then 2, and skip any
 * field whose flag is false. The size is computed once and then cached.
 */
package app.messages;

import java.io.IOException;

public final class Item2
    extends ah.cf_2 {

  // Construction
  Item2() {}

  /**
   * Only the default instance uses this constructor; the flag is ignored, so the result matches
   * the no-argument constructor.
   */
  private Item2(boolean noInit) {}

  private static final Item2 defaultInstance = new Item2(true);
  public static Item2 getDefaultInstance() {
    return defaultInstance;
  }

  @Override public ah.cy wg() { return builderForType(); }

  @Override public ah.cx wh() {
    return getDefaultInstanceRef();
  }

  public Item2 getDefaultInstanceRef() {
    return defaultInstance;
  }

  public static ItemBuilder newBuilder() { return ItemBuilder.create(); }
  public ItemBuilder builderForType() { return newBuilder(); }
  public static ItemBuilder newBuilderFrom(Item2 prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public ItemBuilder toBuilder() { return newBuilderFrom(this); }
  @Override public ah.da wi() { return this.toBuilder(); }

  public static final ah.bg_2 getDescriptor() {
    return Descriptors.item2Descriptor;
  }

  @Override protected ah.cl vP() {
    return Descriptors.item2FieldTable;
  }

  // Accessors

  boolean hasToken;
  String token = "";
  public boolean hasToken() { return hasToken; }
  public String getToken() { return token; }

  boolean hasName;
  String name = "";
  public boolean hasName() { return hasName; }
  public String getName() { return name; }

  @Override public final boolean isInitialized() {
    if (!hasToken) return false;
    if (!hasName) return false;
    return true;
  }

  @Override public void a(ah.i_2 output) throws IOException {
    // Fills memoizedSize before any field is written, so the cache holds the size of the values
    // being written.
    uw();
    if (hasToken()) {
      output.g(1, getToken());
    }
    if (hasName()) {
      output.g(2, getName());
    }
    Cg().a(output);
  }

  /**
   * -1 means the size is not yet computed; nothing resets it, so fields must not change after the
   * first uw call.
   */
  private int memoizedSize = -1;
  @Override public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // A message with only token set adds just the field 1 term; name adds nothing while hasName is
    // false, whatever string name holds.
    if (hasToken()) {
      size += ah.i_2.h(1, getToken());
    }
    if (hasName()) {
      size += ah.i_2.h(2, getName());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }
}
