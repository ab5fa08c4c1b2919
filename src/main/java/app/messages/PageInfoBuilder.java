/*
 * Holds one mutable PageInfo, fills it through setters, mergeFrom or mergeFromStream, and hands it
 * out once from build or buildPartial. token and count are overwritten on merge. The nested paging
 * is combined with any existing Section, through mergePaging or, when read from a stream, through
 * a SectionBuilder seeded with the current value. hasPaging and getPaging read through to the held
 * message, so they need the message still held, before build.
 */
package app.messages;

public final class PageInfoBuilder
    extends ah.ch_2 {

  // Construction
  private PageInfoBuilder() {}

  static PageInfoBuilder create() {
    PageInfoBuilder builder = new PageInfoBuilder();
    builder.message = new PageInfo();
    return builder;
  }

  private PageInfo message;

  protected PageInfo getPartial() {
    return message;
  }

  @Override protected ah.cf_2 wp() {
    return getPartial();
  }

  /**
   * Gives an independent builder seeded from the current partial message; only fields whose flags
   * are set are copied.
   */
  public PageInfoBuilder copy() {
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
    return PageInfo.getDescriptor();
  }

  @Override public boolean isInitialized() {
    return message.isInitialized();
  }

  public PageInfo build() {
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

  public PageInfo buildPartial() {
    if (message == null) {
      throw new IllegalStateException("build() has already been called on this Builder.");
    }
    PageInfo returnMe = message;
    // Clearing the reference makes the builder single-use and keeps later setters off the returned
    // message.
    message = null;
    return returnMe;
  }

  public PageInfoBuilder mergeFrom(ah.cx other) {
    if (other instanceof PageInfo) {
      return mergeFrom((PageInfo)other);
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

  public PageInfoBuilder mergeFrom(PageInfo other) {
    // Merging the default instance would change nothing, so the method returns at once.
    if (other == PageInfo.getDefaultInstance()) return this;
    if (other.hasToken()) {
      setToken(other.getToken());
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    // paging is merged rather than replaced, so fields set in both keep other's values and fields
    // set only here survive.
    if (other.hasPaging()) {
      mergePaging(other.getPaging());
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

  public PageInfoBuilder mergeFromStream(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFieldsHolder =
      ah.dh.h(this.Cg());
    while (true) {
      // Loops until tag 0, then stores the holder's result through e; tags other than 10, 16 and
      // 26 go to a, and a false result ends reading the same way.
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
        case 10: {
          setToken(input.readString());
          break;
        }
        // Any int from uE is accepted and stored as is; a later tag 16 overwrites it.
        case 16: {
          setCount(input.uE());
          break;
        }
        case 26: {
          // Seeding from the current paging lets a second paging entry in the stream add to the
          // first instead of replacing it.
          SectionBuilder subBuilder = Section.newBuilder();
          if (hasPaging()) {
            subBuilder.mergeFrom(getPaging());
          }
          input.a(subBuilder, extensionRegistry);
          // buildPartial stores even an incomplete Section; completeness is checked later by
          // PageInfo.isInitialized.
          setPaging(subBuilder.buildPartial());
          break;
        }
      }
    }
  }

  public PageInfoBuilder setToken(String value) {

    if (value == null) {
      throw new NullPointerException();
    }
    message.hasToken = true;
    message.token = value;

    return this;
  }
  /**
   * The value is a primitive, so there is no null check; a count of 0 with hasCount true differs
   * from an unset count.
   */
  public PageInfoBuilder setCount(int value) {

    message.hasCount = true;
    message.count = value;

    return this;
  }

  public boolean hasPaging() {
    return message.hasPaging();
  }
  public app.messages.Section getPaging() {
    return message.getPaging();
  }
  public PageInfoBuilder setPaging(app.messages.Section value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.hasPaging = true;
    message.paging = value;
    return this;
  }
  /**
   * Stores value directly when paging is unset or still the shared default; otherwise a copy of
   * the current paging is merged with value. For example, a current paging with two fields set,
   * merged with a value that sets one of them, keeps the other and takes the new one.
   */
  public PageInfoBuilder mergePaging(app.messages.Section value) {
    if (message.hasPaging() &&
        message.paging != app.messages.Section.getDefaultInstance()) {
      message.paging = Section.newBuilderFrom(message.paging).mergeFrom(value).buildPartial();
    } else {
      message.paging = value;
    }
    message.hasPaging = true;
    return this;
  }
}
