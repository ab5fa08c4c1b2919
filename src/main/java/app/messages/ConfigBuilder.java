/*
 * Assembles one Config by mutating a private fresh instance, then handing that same instance over
 * on build. Every short-named override forwards to mergeFrom, cloneBuilder, getMessage or build,
 * so all merge paths end in the typed methods below. Input is read tag by tag until tag 0: tags 8
 * and 16 go to the setters, and any other tag goes to the inherited handler. A builder is
 * single-use, because buildPartial nulls its reference.
 */
package app.messages;

public final class ConfigBuilder extends ah.ch_2 {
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
  private ConfigBuilder() {}
  /**
   * Null after build or buildPartial. From then on the setters, isInitialized and cloneBuilder
   * dereference it and throw NullPointerException.
   */
  private Config message;
  static ConfigBuilder create() {
    ConfigBuilder builder = new ConfigBuilder();
    builder.message = new Config();
    return builder;
  }
  
  protected Config getMessage() { return message; }
  
  public ConfigBuilder cloneBuilder() {
    return create().mergeFrom(message);
  }
  
  public ah.bg_2 wm() {
    return Config.getDescriptor();
  }
  
  public boolean isInitialized() {
    return message.isInitialized();
  }
  
  /**
   * When message is already null, the check is skipped. That lets buildPartial raise its
   * IllegalStateException instead of isInitialized failing on null.
   */
  public Config build() {
    if (message != null) {
      if (!isInitialized()) {
        throw b((ah.cx) message);
      }
    }
    return buildPartial();
  }
  
  /**
   * Returns the very object the builder mutated, not a copy. It drops the builder's reference so
   * that later setters cannot change a Config that was already built.
   */
  public Config buildPartial() {
    if (message == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    Config result = message;
    message = null;
    return result;
  }
  
  public ConfigBuilder mergeFrom(ah.cx other) {
    if (other instanceof Config) {
      return mergeFrom((Config) other);
    } else {
      super.a(other);
      return this;
    }
  }
  
  /**
   * Compares by reference with the shared default, which has no presence flags set, so merging it
   * would change nothing. Otherwise each set field overwrites the builder's value: a builder with
   * level=3 merged with {enabled=true} ends as enabled=true, level=3.
   */
  public ConfigBuilder mergeFrom(Config other) {
    if (other == Config.defaultInstance()) return this;
    if (other.hasEnabled()) {
      setEnabled(other.getEnabled());
    }
    if (other.hasLevel()) {
      setLevel(other.getLevel());
    }
    f(other.Cg());
    return this;
  }
  
  public ConfigBuilder mergeFrom(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFields =
      ah.dh.h(this.Cg());
    while (true) {
      // A tag is the field number times 8 plus a type in the low three bits: 8 = 1*8+0 is enabled,
      // 16 = 2*8+0 is level, and 0 means the input has ended.
      int tag = input.uA();
      switch (tag) {
        case 0:
          e(unknownFields.CO());
          return this;
        // Although listed first, default still loses to the labelled cases 8 and 16. Only other
        // tags land here, and a false result stops parsing the same way end of input does.
        default: {
          if (!a(input, unknownFields,
                                     extensionRegistry, tag)) {
            e(unknownFields.CO());
            return this;
          }
          break;
        }
        case 8: {
          setEnabled(input.uH());
          break;
        }
        case 16: {
          setLevel(input.uE());
          break;
        }
      }
    }
  }
  
  
  // setters
  public ConfigBuilder setEnabled(boolean value) {
    message.hasEnabled = true;
    message.enabled = value;
    return this;
  }
  
  public ConfigBuilder setLevel(int value) {
    message.hasLevel = true;
    message.level = value;
    return this;
  }
  
}
