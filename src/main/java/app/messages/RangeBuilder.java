/*
 * Fills one Range from setters, from another Range through mergeRange, or from a stream through
 * mergeFromStream; build verifies that start and end are both present before handing the object
 * over. The builder then holds null, so a second build throws IllegalStateException and setters
 * throw NullPointerException.
 */
package app.messages;

public final  
class RangeBuilder extends ah.ch_2 {

  /**
   * Inherited overrides that only forward to the named methods.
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
    return getRange();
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

  // Construct using Range.newBuilder()
  private RangeBuilder() {}

  static RangeBuilder create() {
    RangeBuilder builder = new RangeBuilder();
    builder.range = new Range();
    return builder;
  }

  protected Range getRange() {
    return range;
  }

  public RangeBuilder cloneBuilder() {
    return RangeBuilder.create().mergeRange(range);
  }

  @Override
  public ah.bg_2 wm() {
    return Range.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return range.isInitialized();
  }

  public Range build() {
    // Skipping the check when range is null lets buildPartial report the reuse with
    // IllegalStateException rather than a NullPointerException from isInitialized.
    if (range != null && !isInitialized()) {
      throw b(range);
    }
    return buildPartial();
  }

  public Range buildPartial() {
    if (range == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    Range returnMe = range;
    // Clearing the field keeps later setters from altering the Range already returned.
    range = null;
    return returnMe;
  }

  public RangeBuilder mergeFromMessage(ah.cx other) {
    if (other instanceof Range) {
      return mergeRange((Range)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public RangeBuilder mergeRange(Range other) {
    // The present fields of other win: merging {end 9} into {start 1, end 4} gives {start 1, end
    // 9}. The default instance is skipped by identity.
    if (other == Range.getDefaultInstance()) return this;
    if (other.hasStart()) {
      setStart(other.getStart());
    }
    if (other.hasEnd()) {
      setEnd(other.getEnd());
    }
    this.f(other.Cg());
    return this;
  }

  public RangeBuilder mergeFromStream(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFields =
      ah.dh.h(this.Cg());
    // Exits when tag is 0 or when a returns false for an unlisted tag, handing unknownFields.CO()
    // to e each time. Both 80 and 160 read with uD, and a repeated tag keeps the last value.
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
          setEnd(input.uD());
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


  private Range range;

  public RangeBuilder setStart(long value) {
    range.hasStart = true;
    range.start_ = value;
    return this;
  }

  public RangeBuilder setEnd(long value) {
    range.hasEnd = true;
    range.end_ = value;
    return this;
  }
}
