/*
 * Fills one Limit through setStart, setCount, mergeLimit or mergeFromStream; build then checks
 * that both fields are present and hands the Limit over. After that the builder holds no Limit, so
 * further building throws IllegalStateException and setters throw NullPointerException.
 */
package app.messages;

public final  
class LimitBuilder extends ah.ch_2 {

  /**
   * These inherited overrides only forward to the named methods below.
   */
  @Override
  public ah.c_2 a(ah.cx other) {
    return mergeFromMessage(other);
  }

  @Override
  public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public Object clone() {
    return cloneBuilder();
  }

  @Override
  public ah.cy d(ah.cx other) {
    return mergeFromMessage(other);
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
    return getLimitField();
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

  // Construct using Limit.newBuilder()
  private LimitBuilder() {}

  static LimitBuilder create() {
    LimitBuilder builder = new LimitBuilder();
    builder.limit = new Limit();
    return builder;
  }

  protected Limit getLimitField() {
    return limit;
  }

  public LimitBuilder cloneBuilder() {
    // The copy starts from a new Limit and takes each field whose flag is set here; fields unset
    // here stay unset in the copy.
    return LimitBuilder.create().mergeLimit(limit);
  }

  @Override
  public ah.bg_2 wm() {
    return Limit.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return limit.isInitialized();
  }

  public Limit build() {
    // Example: with only setStart(5) called, hasCount is false, so isInitialized fails and the
    // value returned by b(limit) is thrown, whereas buildPartial would return that Limit anyway.
    if (limit != null && !isInitialized()) {
      throw b(limit);
    }
    return buildPartial();
  }

  public Limit buildPartial() {
    if (limit == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    Limit returnMe = limit;
    limit = null;
    return returnMe;
  }

  public LimitBuilder mergeFromMessage(ah.cx other) {
    if (other instanceof Limit) {
      return mergeLimit((Limit)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public LimitBuilder mergeLimit(Limit other) {
    // Only the set fields of other overwrite this builder's, so merging {count 7} into {start 3,
    // count 2} gives {start 3, count 7}.
    if (other == Limit.getDefaultInstance()) return this;
    if (other.hasStart()) {
      setStart(other.getStart());
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    this.f(other.Cg());
    return this;
  }

  public LimitBuilder mergeFromStream(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFields =
      ah.dh.h(this.Cg());
    // Loops until tag is 0 or a returns false for an unlisted tag, passing unknownFields.CO() to e
    // before either return. A repeated tag keeps the last value read, and no isInitialized check
    // happens here.
    while (true) {
      int tag = input.uA();
      switch (tag) {
        case 0:
          this.e(unknownFields.CO());
          return this;
        
        case 80: {
          setStart(input.uD());
          break;
        }
        case 160: {
          setCount(input.uE());
          break;
        }
        default: {
          if (!a(input, unknownFields,
                                     extensionRegistry, tag)) {
            this.e(unknownFields.CO());
            return this;
          }
          break;
        }
      }
    }
  }


  private Limit limit;

  public LimitBuilder setStart(long value) {
    limit.hasStart = true;
    limit.start_ = value;
    return this;
  }

  public LimitBuilder setCount(int value) {
    limit.hasCount = true;
    limit.count_ = value;
    return this;
  }
}
