/*
 * Holds one mutable Item and exposes it under other names: the cursor accessors read and write
 * Item's page fields, and setToken writes Item's title. Values come from setters, from another
 * Item through mergeFrom, or from tags 18 and 26 in mergeFromStream. build hands out the message
 * once after checking isInitialized, while buildPartial skips that check. The factory here is the
 * package-private static newBuilder rather than create.
 */
package app.messages;

public final class RequestBuilder
    extends ah.ch_2 {

  // Construction
  private RequestBuilder() {}

  /**
   * Sets message before returning, so every other method can rely on it being non-null until
   * build.
   */
  static RequestBuilder newBuilder() {
    RequestBuilder builder = new RequestBuilder();
    builder.message = new Item();
    return builder;
  }

  private Item message;

  protected Item getPartial() {
    return message;
  }

  @Override protected ah.cf_2 wp() {
    return getPartial();
  }

  public RequestBuilder copy() {
    // Seeds a fresh builder from the current partial message, so only fields whose flags are set
    // carry over.
    return newBuilder().mergeFrom(message);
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
    return Item.descriptor();
  }

  @Override public boolean isInitialized() {
    return message.isInitialized();
  }

  public Item build() {
    // When message is already null the check is skipped, so buildPartial throws
    // IllegalStateException for the reuse.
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

  public Item buildPartial() {
    if (message == null) {
      throw new IllegalStateException("build() has already been called on this Builder.");
    }
    Item returnMe = message;
    // Clearing the reference makes the builder single-use and keeps setters off the returned Item.
    message = null;
    return returnMe;
  }

  public RequestBuilder mergeFrom(ah.cx other) {
    if (other instanceof Item) {
      return mergeFrom((Item)other);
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

  public RequestBuilder mergeFrom(Item other) {
    // Merging the default instance would change nothing, so the method returns at once.
    if (other == Item.getDefaultInstance()) return this;
    // Item's page is merged into any existing cursor and Item's title overwrites the token; fields
    // unset in other are left as they are.
    if (other.hasPage()) {
      mergeCursor(other.getPage());
    }
    if (other.hasTitle()) {
      setToken(other.getTitle());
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

  public RequestBuilder mergeFromStream(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFieldsHolder =
      ah.dh.h(this.Cg());
    while (true) {
      // Loops until tag 0, then stores the holder's result through e; tags other than 18 and 26 go
      // to a, and a false result ends reading the same way.
      int tag = input.uA();
      switch (tag) {
        case 0:
          this.e(unknownFieldsHolder.CO());
          return this;
        default: {
          if (!a(input, unknownFieldsHolder,
              extensionRegistry, tag)) {
            this.e(unknownFieldsHolder.CO());
            return this;
          }
          break;
        }
        case 18: {
          // Seeding from the current cursor lets a repeated tag 18 add to the earlier value
          // instead of replacing it; buildPartial keeps even an incomplete result.
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          if (hasCursor()) {
            subBuilder.mergeFrom(getCursor());
          }
          input.a(subBuilder, extensionRegistry);
          setCursor(subBuilder.buildPartial());
          break;
        }
        case 26: {
          setToken(input.readString());
          break;
        }
      }
    }
  }

  public boolean hasCursor() {
    return message.hasPage();
  }
  public app.messages.RegionInfo getCursor() {
    return message.getPage();
  }
  /**
   * Null is rejected before pageSet is set, so the flag is never true without a value.
   */
  public RequestBuilder setCursor(app.messages.RegionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.pageSet = true;
    message.page_ = value;
    return this;
  }
  /**
   * Stores value directly when no page is set or the page is still RegionInfo's default; otherwise
   * value is merged into a builder made from the current page and the partial result is kept.
   */
  public RequestBuilder mergeCursor(app.messages.RegionInfo value) {
    if (message.hasPage() &&
        message.page_ != app.messages.RegionInfo.getDefaultInstance()) {
      message.page_ = RegionInfo.toBuilder(message.page_).mergeFrom(value).buildPartial();
    } else {
      message.page_ = value;
    }
    message.pageSet = true;
    return this;
  }
  
  /**
   * Writes Item's title and its flag; null is rejected first so a failed call changes nothing.
   */
  public RequestBuilder setToken(String value) {

    if (value == null) {
      throw new NullPointerException();
    }
    message.titleSet = true;
    message.title_ = value;

    return this;
  }

}
