/*
 * Builds Config2 values by changing a private Config2 target made in create() and handed over by
 * buildPartial, which leaves null behind so a builder builds only once. Values arrive through
 * setLevel, through mergeConfig from another Config2, or through mergeFromInput, which reads tags
 * until a 0 tag or until the handler for other tags returns false. The short overrides only
 * forward to these named methods.
 */
package app.messages;

/**
 * Builder for {@link Config2} messages.
 */
public  final class ConfigBuilder2 extends ah.ch_2 {
  private ConfigBuilder2() {}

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

  static ConfigBuilder2 create() {
    ConfigBuilder2 builder = new ConfigBuilder2();
    builder.target = new Config2();
    return builder;
  }

  private Config2 target;

  protected Config2 getTarget() {
    return target;
  }

  /**
   * The clone gets a separate Config2 with level copied by value, so later setLevel calls on
   * either builder do not reach the other.
   */
  public ConfigBuilder2 cloneBuilder() {
    return create().mergeConfig(target);
  }

  @Override
  public ah.bg_2 wm() {
    return Config2.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return target.isInitialized();
  }

  public Config2 build() {
    // Checking target != null first lets a second build() skip the required-field check and fail
    // in buildPartial with IllegalStateException instead.
    if (target != null && !isInitialized()) {
      throw b(target);
    }
    return buildPartial();
  }

  public Config2 buildPartial() {
    if (target == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    Config2 returnMe = target;
    target = null;
    return returnMe;
  }

  public ConfigBuilder2 mergeFromMessage(ah.cx other) {
    if (other instanceof Config2) {
      return mergeConfig((Config2)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public ConfigBuilder2 mergeConfig(Config2 other) {
    // Merging the shared default instance is a no-op by identity; otherwise an unset level in
    // other leaves this builder's level alone, and a set one overwrites it, e.g. merging level 5
    // onto level 3 gives 5.
    if (other == Config2.getDefaultInstance()) return this;
    if (other.hasLevel()) {
      setLevel(other.getLevel());
    }
    this.f(other.Cg());
    return this;
  }

  public ConfigBuilder2 mergeFromInput(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFieldsBuilder =
        ah.dh.h(
        this.Cg());
    while (true) {
      // A tag is field number << 3 | wire type, so 8 is field 1 with wire type 0 and 0 marks the
      // end of input; Java matches case labels by value, so case 8 still applies although it
      // follows default.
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
      }
    }
  }


  public ConfigBuilder2 setLevel(int value) {
    target.levelSet = true;
    target.level_ = value;
    return this;
  }
}
