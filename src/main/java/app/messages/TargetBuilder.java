/*
 * Builds Span2 values by filling a private Span2 target made in create() and handed over by
 * buildPartial, which leaves null behind so a builder builds only once. The builder's names differ
 * from Span2's: setLevel writes kind_, the source methods read and write part_, and the secondary
 * methods read and write other_. mergeTarget and mergeFromInput combine the two RegionInfo fields
 * with existing values, while kind is overwritten. The short overrides only forward to these named
 * methods.
 */
package app.messages;

/**
 * Builder for {@link Span2} messages.
 */
public  final class TargetBuilder extends ah.ch_2 {
  private TargetBuilder() {}

  @Override
  public ah.c_2 a(ah.cx other) {
    return mergeFromMessage(other);
  }

  @Override
  public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromInput(input, extensionRegistry);
  }

  @Override
  public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromInput(input, extensionRegistry);
  }

  @Override
  public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromInput(input, extensionRegistry);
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
    return getTarget();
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

  static TargetBuilder create() {
    TargetBuilder builder = new TargetBuilder();
    builder.target = new Span2();
    return builder;
  }

  private Span2 target;

  protected Span2 getTarget() {
    return target;
  }

  public TargetBuilder cloneBuilder() {
    return create().mergeTarget(target);
  }

  @Override
  public ah.bg_2 wm() {
    return Span2.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return target.isInitialized();
  }

  public Span2 build() {
    // A second build() skips the required check because target is null and fails in buildPartial
    // with IllegalStateException.
    if (target != null && !isInitialized()) {
      throw b(target);
    }
    return buildPartial();
  }

  public Span2 buildPartial() {
    if (target == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    Span2 returnMe = target;
    target = null;
    return returnMe;
  }

  public TargetBuilder mergeFromMessage(ah.cx other) {
    if (other instanceof Span2) {
      return mergeTarget((Span2)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public TargetBuilder mergeTarget(Span2 other) {
    // Merging the shared default instance is a no-op by identity; otherwise kind overwrites, while
    // part and other go through mergeSource and mergeSecondary so their nested fields combine.
    if (other == Span2.getDefaultInstance()) return this;
    if (other.hasKind()) {
      setLevel(other.getKind());
    }
    if (other.hasPart()) {
      mergeSource(other.getPart());
    }
    if (other.hasOther()) {
      mergeSecondary(other.getOther());
    }
    this.f(other.Cg());
    return this;
  }

  public TargetBuilder mergeFromInput(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFieldsBuilder =
        ah.dh.h(
        this.Cg());
    while (true) {
      // Tags are field << 3 | wire type: 8 is field 1 with wire type 0, while 18 and 26 are fields
      // 2 and 3 with wire type 2; 0 ends the loop.
      int tag = input.uA();
      switch (tag) {
        case 0:
          this.e(
              unknownFieldsBuilder.CO());
          return this;
        default: {
          // When a returns false the loop stops and passes the builder seeded from this.Cg() to e,
          // as at tag 0.
          if (!a(input, unknownFieldsBuilder,
              extensionRegistry, tag)) {
            this.e(unknownFieldsBuilder.CO());
            return this;
          }
          break;
        }
        case 8: {
          setLevel(input.uE());
          break;
        }
        case 18: {
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          // Seeding the sub-builder with the current part, when present, means the value handed to
          // setSource starts from the existing part rather than an empty RegionInfo.
          if (hasSource()) {
            subBuilder.mergeFrom(getSource());
          }
          input.a(subBuilder, extensionRegistry);
          setSource(subBuilder.buildPartial());
          break;
        }
        case 26: {
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          if (hasSecondary()) {
            subBuilder.mergeFrom(getSecondary());
          }
          input.a(subBuilder, extensionRegistry);
          setSecondary(subBuilder.buildPartial());
          break;
        }
      }
    }
  }


  public TargetBuilder setLevel(int value) {
    target.hasKind = true;
    target.kind_ = value;
    return this;
  }

  public boolean hasSource() {
    return target.hasPart();
  }
  public RegionInfo getSource() {
    return target.getPart();
  }
  public TargetBuilder setSource(RegionInfo value) {
    // The check runs before either field changes, so a rejected null leaves hasPart and part_ as
    // they were.
    if (value == null) {
      throw new NullPointerException();
    }
    target.hasPart = true;
    target.part_ = value;
    return this;
  }
  public TargetBuilder mergeSource(RegionInfo value) {
    // Merges only when part is set and not the shared default instance; otherwise value is stored
    // as is, e.g. the first merge on an empty builder keeps the caller's reference.
    if (target.hasPart() &&
        target.part_ != RegionInfo.getDefaultInstance()) {
      target.part_ =
        RegionInfo.toBuilder(target.part_).mergeFrom(value).buildPartial();
    } else {
      target.part_ = value;
    }
    // The flag is set on both paths, so after any merge hasSource returns true.
    target.hasPart = true;
    return this;
  }

  public boolean hasSecondary() {
    return target.hasOther();
  }
  public RegionInfo getSecondary() {
    return target.getOther();
  }
  public TargetBuilder setSecondary(RegionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    target.hasOther = true;
    target.other_ = value;
    return this;
  }
  public TargetBuilder mergeSecondary(RegionInfo value) {
    // Same rule as mergeSource, applied to other_ and its hasOther flag.
    if (target.hasOther() &&
        target.other_ != RegionInfo.getDefaultInstance()) {
      target.other_ =
        RegionInfo.toBuilder(target.other_).mergeFrom(value).buildPartial();
    } else {
      target.other_ = value;
    }
    target.hasOther = true;
    return this;
  }
}
