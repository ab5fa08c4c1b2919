/*
 * Builds a Tagged message by writing directly into the presence flags and fields of a private
 * fresh Tagged, then handing it over once. A source's kind feeds setData and its tag feeds
 * setLabel. That mapping holds both when merging another Tagged and when reading input, where tags
 * 82 and 162 carry the two values. The short-named overrides forward to mergeFrom, cloneBuilder,
 * getMessage and build. After build or buildPartial the builder holds null and cannot be reused.
 */
package app.messages;

public final class ItemBuilder2 extends ah.ch_2 {
  @Override
  public ah.c_2 a(ah.cx other) {
    return mergeFrom(other);
  }

  @Override
  public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  @Override
  public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  @Override
  public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  @Override
  public Object clone() {
    return cloneBuilder();
  }

  @Override
  public ah.cy d(ah.cx other) {
    return mergeFrom(other);
  }

  @Override
  public ah.c_2 ux() {
    return cloneBuilder();
  }

  @Override
  public ah.e_2 uy() {
    return cloneBuilder();
  }

  @Override
  protected ah.cf_2 wp() {
    return getMessage();
  }

  @Override
  public ah.ch_2 wq() {
    return cloneBuilder();
  }

  @Override
  public ah.cx wr() {
    return build();
  }

  @Override
  public ah.cz ws() {
    return build();
  }

  // Construction
  private ItemBuilder2() {}
  /**
   * Null after build; setData and setLabel dereference it, so they throw NullPointerException
   * after that point.
   */
  private Tagged message;
  static ItemBuilder2 create() {
    ItemBuilder2 builder = new ItemBuilder2();
    builder.message = new Tagged();
    return builder;
  }
  
  protected Tagged getMessage() { return message; }
  
  /**
   * Copies through mergeFrom, so only fields whose presence flags are set carry over to the new
   * builder.
   */
  public ItemBuilder2 cloneBuilder() {
    return create().mergeFrom(message);
  }
  
  public ah.bg_2 wm() {
    return Tagged.getDescriptor();
  }
  
  public boolean isInitialized() {
    return message.isInitialized();
  }
  
  /**
   * Skips the check when message is already null, so buildPartial can throw IllegalStateException.
   */
  public Tagged build() {
    if (message != null) {
      if (!isInitialized()) {
        throw b((ah.cx) message);
      }
    }
    return buildPartial();
  }
  
  public Tagged buildPartial() {
    if (message == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    Tagged result = message;
    message = null;
    return result;
  }
  
  public ItemBuilder2 mergeFrom(ah.cx other) {
    if (other instanceof Tagged) {
      return mergeFrom((Tagged) other);
    } else {
      super.a(other);
      return this;
    }
  }
  
  /**
   * Skips the default instance by reference. Otherwise a present kind and tag replace the
   * builder's values, and absent ones leave them untouched.
   */
  public ItemBuilder2 mergeFrom(Tagged other) {
    if (other == Tagged.getDefaultInstance()) return this;
    if (other.hasKind()) {
      setData(other.getKind());
    }
    if (other.hasTag()) {
      setLabel(other.getTag());
    }
    f(other.Cg());
    return this;
  }
  
  public ItemBuilder2 mergeFrom(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFields =
      ah.dh.h(this.Cg());
    while (true) {
      // 82 = 10*8+2 and 162 = 20*8+2, meaning field numbers 10 and 20 with type 2 in the low three
      // bits. Tag 0 ends the loop.
      int tag = input.uA();
      switch (tag) {
        case 0:
          e(unknownFields.CO());
          return this;
        // Reached only for tags other than 0, 82 and 162. A false result ends parsing.
        default: {
          if (!a(input, unknownFields,
                                     extensionRegistry, tag)) {
            e(unknownFields.CO());
            return this;
          }
          break;
        }
        case 82: {
          setData(input.uI());
          break;
        }
        case 162: {
          setLabel(input.readString());
          break;
        }
      }
    }
  }
  
  
  // setters
  public ItemBuilder2 setData(ah.g_2 value) {
    // Rejects null before it sets hasKind, so a failed call leaves the message unchanged.
    if (value == null) { throw new NullPointerException(); }
    message.hasKind = true;
    message.kind = value;
    return this;
  }
  
  public ItemBuilder2 setLabel(String value) {
    // Same null rule as setData, so an empty label is allowed but null is not.
    if (value == null) { throw new NullPointerException(); }
    message.hasTag = true;
    message.tag = value;
    return this;
  }
  
}
