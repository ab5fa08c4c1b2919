/*
 * Owns one mutable Item2 and fills it from setters, from another Item2 through mergeFrom, or from
 * tagged values read in mergeFromStream. build hands out the held message and drops the builder's
 * reference, so each builder yields at most one message and later builds throw. The short-named
 * overrides only forward to copy, build or the merge methods, so the base classes reach the typed
 * versions.
 */
package app.messages;

public final class ItemBuilder
    extends ah.ch_2 {

  // Construction
  private ItemBuilder() {}

  /**
   * The private constructor leaves message null, so create must set it before any setter or merge
   * runs.
   */
  static ItemBuilder create() {
    ItemBuilder builder = new ItemBuilder();
    builder.message = new Item2();
    return builder;
  }

  private Item2 message;

  protected Item2 getPartial() {
    return message;
  }

  @Override protected ah.cf_2 wp() {
    return getPartial();
  }

  /**
   * Builds an independent builder by merging the current partial message into a fresh one; only
   * fields whose flags are set carry over.
   */
  public ItemBuilder copy() {
    return create().mergeFrom(message);
  }

  @Override public Object clone() {
    return copy();
  }

  @Override public ah.c_2 ux() {
    return copy();
  }

  @Override public ah.e_2 uy() {
    return copy();
  }

  @Override public ah.ch_2 wq() {
    return copy();
  }

  // Message
  
  @Override public ah.bg_2 wm() {
    return Item2.getDescriptor();
  }

  @Override public boolean isInitialized() {
    return message.isInitialized();
  }

  public Item2 build() {
    // When message is already null the check is skipped, so buildPartial reports the reuse with
    // IllegalStateException.
    if (message != null && !isInitialized()) {
      throw b(message);
    }
    return buildPartial();
  }

  @Override public ah.cx wr() {
    return build();
  }

  @Override public ah.cz ws() {
    return build();
  }

  /**
   * Returns the message even when required fields are missing; build is the checked path.
   */
  public Item2 buildPartial() {
    if (message == null) {
      throw new IllegalStateException("build() has already been called on this Builder.");
    }
    Item2 returnMe = message;
    // Dropping the reference stops later setters from changing a message that has already been
    // handed out.
    message = null;
    return returnMe;
  }

  public ItemBuilder mergeFrom(ah.cx other) {
    if (other instanceof Item2) {
      return mergeFrom((Item2)other);
    } else {
      super.a(other);
      return this;
    }
  }

  @Override public ah.c_2 a(ah.cx other) {
    return mergeFrom(other);
  }

  @Override public ah.cy d(ah.cx other) {
    return mergeFrom(other);
  }

  public ItemBuilder mergeFrom(Item2 other) {
    // The default instance has no flags set, so merging it would change nothing and the method
    // returns at once.
    if (other == Item2.getDefaultInstance()) return this;
    // Set fields in other overwrite this builder's values and unset ones leave them alone: builder
    // token "a", name "x" merged with other token "b" and no name gives token "b", name "x".
    if (other.hasToken()) {
      setToken(other.getToken());
    }
    if (other.hasName()) {
      setName(other.getName());
    }
    this.f(other.Cg());
    return this;
  }

  @Override public ah.c_2 a(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override public ah.e_2 b(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override public ah.da c(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  public ItemBuilder mergeFromStream(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFieldsHolder =
      ah.dh.h(this.Cg());
    // Reads tags until tag 0, then stores the holder's result through e and returns; a repeated
    // tag 10 or 18 overwrites the value read earlier.
    while (true) {
      int tag = input.uA();
      switch (tag) {
        case 0:
          this.e(unknownFieldsHolder.CO());
          return this;
        default: {
          // Any other tag goes to a; a false result ends reading the same way tag 0 does.
          if (!a(input, unknownFieldsHolder,
              extensionRegistry, tag)) {
            this.e(unknownFieldsHolder.CO());
            return this;
          }
          break;
        }
        case 10: {
          setToken(input.readString());
          break;
        }
        case 18: {
          setName(input.readString());
          break;
        }
      }
    }
  }

  public ItemBuilder setToken(String value) {

    // Null is rejected before the flag is set, so a failed call leaves the message unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    message.hasToken = true;
    message.token = value;

    return this;
  }

  public ItemBuilder setName(String value) {

    if (value == null) {
      throw new NullPointerException();
    }
    message.hasName = true;
    message.name = value;

    return this;
  }

}
