/*
 * Fills one Wrapper, whose nested target can be replaced with setTarget or combined with
 * mergeTarget; mergeWrapper and the stream parser both combine rather than replace. build checks
 * the Wrapper and its target, then hands the object over and keeps null, so the builder cannot be
 * reused.
 */
package app.messages;

public final  
class WrapperBuilder extends ah.ch_2 {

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
    return getTargetField();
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

  // Construct using Wrapper.newBuilder()
  private WrapperBuilder() {}

  static WrapperBuilder create() {
    WrapperBuilder builder = new WrapperBuilder();
    builder.wrapper = new Wrapper();
    return builder;
  }

  protected Wrapper getTargetField() {
    return wrapper;
  }

  public WrapperBuilder cloneBuilder() {
    return WrapperBuilder.create().mergeWrapper(wrapper);
  }

  @Override
  public ah.bg_2 wm() {
    return Wrapper.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return wrapper.isInitialized();
  }

  public Wrapper build() {
    if (wrapper != null && !isInitialized()) {
      throw b(wrapper);
    }
    return buildPartial();
  }

  public Wrapper buildPartial() {
    if (wrapper == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    Wrapper returnMe = wrapper;
    wrapper = null;
    return returnMe;
  }

  public WrapperBuilder mergeFromMessage(ah.cx other) {
    if (other instanceof Wrapper) {
      return mergeWrapper((Wrapper)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public WrapperBuilder mergeWrapper(Wrapper other) {
    // Uses mergeTarget, so an existing target is combined with other's target instead of being
    // swapped out.
    if (other == Wrapper.getDefaultInstance()) return this;
    if (other.hasTarget()) {
      mergeTarget(other.getTarget());
    }
    this.f(other.Cg());
    return this;
  }

  public WrapperBuilder mergeFromStream(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFields =
      ah.dh.h(this.Cg());
    // Exits when tag is 0 or when a returns false for an unlisted tag, first passing
    // unknownFields.CO() to e.
    while (true) {
      int tag = input.uA();
      switch (tag) {
        case 0:
          this.e(unknownFields.CO());
          return this;
        
        case 82: {
          RecordBuilder3 subBuilder = Record2.newBuilder();
          // Seeding the sub-builder with the current target lets a repeated 82 start from the
          // earlier target's fields instead of from an empty Record2.
          if (hasTarget()) {
            subBuilder.mergeFromRecord(getTarget());
          }
          input.a(subBuilder, extensionRegistry);
          setTarget(subBuilder.buildPartial());
          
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


  private Wrapper wrapper;

  /**
   * These read through wrapper, so after build, when wrapper is null, they throw
   * NullPointerException.
   */
  public boolean hasTarget() {
    return wrapper.hasTarget();
  }
  public Record2 getTarget() {
    return wrapper.getTarget();
  }
  public WrapperBuilder setTarget(Record2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    wrapper.hasTarget = true;
    wrapper.target_ = value;
    return this;
  }
  public WrapperBuilder mergeTarget(Record2 value) {
    // There are two cases. With a set target other than Record2's default instance, a new Record2
    // is built from that target merged with value; otherwise value simply becomes the target.
    // Either way hasTarget ends true.
    if (wrapper.hasTarget() &&
        wrapper.target_ != Record2.getDefaultInstance()) {
      wrapper.target_ =
        Record2.newBuilderFrom(wrapper.target_).mergeFromRecord(value).buildPartial();
    } else {
      // Covers both an unset target and one that is identical to the default instance, where there
      // is nothing to combine.
      wrapper.target_ = value;
    }
    wrapper.hasTarget = true;
    return this;
  }
}
