/*
 * Fills one Timestamp through setMillis, mergeTimestamp or mergeFromStream and hands it over with
 * build, which requires millis to be present. Once built, the builder keeps null and cannot be
 * reused: build throws IllegalStateException and setMillis throws NullPointerException.
 */
package app.messages;

public final  
class TimestampBuilder extends ah.ch_2 {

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
    return getTimestampField();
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

  // Construct using Timestamp.newBuilder()
  private TimestampBuilder() {}

  static TimestampBuilder create() {
    TimestampBuilder builder = new TimestampBuilder();
    builder.timestamp = new Timestamp();
    return builder;
  }

  protected Timestamp getTimestampField() {
    return timestamp;
  }

  public TimestampBuilder cloneBuilder() {
    // The copy is a new Timestamp that receives millis only if the flag is set here, so an unset
    // value stays unset.
    return TimestampBuilder.create().mergeTimestamp(timestamp);
  }

  @Override
  public ah.bg_2 wm() {
    return Timestamp.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return timestamp.isInitialized();
  }

  public Timestamp build() {
    // A builder with no setMillis call fails here and throws what b(timestamp) returns, whereas
    // buildPartial would return the unset Timestamp.
    if (timestamp != null && !isInitialized()) {
      throw b(timestamp);
    }
    return buildPartial();
  }

  public Timestamp buildPartial() {
    if (timestamp == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    Timestamp returnMe = timestamp;
    timestamp = null;
    return returnMe;
  }

  public TimestampBuilder mergeFromMessage(ah.cx other) {
    if (other instanceof Timestamp) {
      return mergeTimestamp((Timestamp)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public TimestampBuilder mergeTimestamp(Timestamp other) {
    // This is an identity test: a different Timestamp with no fields set still runs the merge,
    // which copies nothing from its unset millis.
    if (other == Timestamp.getDefaultInstance()) return this;
    if (other.hasMillis()) {
      setMillis(other.getMillis());
    }
    this.f(other.Cg());
    return this;
  }

  public TimestampBuilder mergeFromStream(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFields =
      ah.dh.h(this.Cg());
    // Stops when tag is 0 or when a returns false for an unlisted tag, passing unknownFields.CO()
    // to e first. Each 80 replaces millis, so the last occurrence wins.
    while (true) {
      int tag = input.uA();
      switch (tag) {
        case 0:
          this.e(unknownFields.CO());
          return this;
        
        case 80: {
          setMillis(input.uD());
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


  private Timestamp timestamp;

  /**
   * Any long is accepted, including 0 and negative values; the flag is what marks it present.
   */
  public TimestampBuilder setMillis(long value) {
    timestamp.hasMillis = true;
    timestamp.millis_ = value;
    return this;
  }
}
