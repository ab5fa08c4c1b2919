/*
 * Builds Settings6 by changing one Settings6 held in result and handing it out once, either
 * through build, which throws an unchecked failure, or through buildChecked, which parseFrom uses.
 * Fields come from the setters, from mergeSettings copying another Settings6, or from
 * mergeFromStream reading tags. The tag cases match the field numbers Settings6 writes with, so
 * written output reads back into the same fields. Strings overwrite on merge, while nested
 * messages combine with a value already present.
 */
package app.messages;

public final class SettingsBuilder6 extends ah.ch_2 {
  /**
   * Non-null from create until buildPartial. After that, every setter, has and get method here
   * throws NullPointerException.
   */
  private Settings6 result;

  /**
   * This override and the ones after it only forward to mergeFrom, mergeFromStream, copy,
   * getResult or build.
   */
  @Override
  public ah.c_2 a(ah.cx other) {
    return mergeFrom(other);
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
    return copy();
  }

  @Override
  public ah.cy d(ah.cx other) {
    return mergeFrom(other);
  }

  @Override
  public ah.c_2 ux() {
    return copy();
  }

  @Override
  public ah.e_2 uy() {
    return copy();
  }

  @Override
  protected ah.cf_2 wp() {
    return getResult();
  }

  @Override
  public ah.ch_2 wq() {
    return copy();
  }

  @Override
  public ah.cx wr() {
    return build();
  }

  @Override
  public ah.cz ws() {
    return build();
  }

  private SettingsBuilder6() {}
  
  static SettingsBuilder6 create() {
    SettingsBuilder6 builder = new SettingsBuilder6();
    builder.result = new Settings6();
    return builder;
  }
  
  protected Settings6 getResult() {
    return result;
  }
  
  /**
   * The fresh builder has no nested values, so the merge stores the current nested message objects
   * themselves.
   */
  public SettingsBuilder6 copy() {
    return create().mergeSettings(result);
  }
  
  @Override
  public ah.bg_2 wm() {
    return Settings6.getDescriptor();
  }
  
  @Override
  public boolean isInitialized() {
    return result.isInitialized();
  }

  public Settings6 build() {
    // A null result skips the check, so a second build reaches buildPartial's
    // IllegalStateException.
    if (result != null && !isInitialized()) {
      throw b(result);
    }
    return buildPartial();
  }
  
  /**
   * Same check as build, but failure is turned into ah.cw through CH, which lets parseFrom declare
   * a checked exception.
   */
  final Settings6 buildChecked()
                                  throws ah.cw {
    if (!isInitialized()) {
      throw b(result)
        .CH();
    }
    return buildPartial();
  }
  
  /**
   * Does no completeness check. Nulling result makes the builder single-use.
   */
  public Settings6 buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    Settings6 returnMe = result;
    result = null;
    return returnMe;
  }
  
  public SettingsBuilder6 mergeFrom(ah.cx other) {
    if (other instanceof Settings6) {
      return mergeSettings((Settings6)other);
    } else {
      super.a(other);
      return this;
    }
  }
  
  /**
   * Skips the default instance by reference. String fields overwrite and message fields merge; for
   * example, two messages that both set label keep the later label.
   */
  public SettingsBuilder6 mergeSettings(Settings6 other) {
    if (other == Settings6.getDefaultInstance()) return this;
    if (other.hasNameField()) {
      setName(other.getName());
    }
    if (other.hasPrice()) {
      mergeRange(other.getPriceValue());
    }
    if (other.hasOwnerValue()) {
      mergeSpan(other.getOwnerValue());
    }
    if (other.hasOwnerId()) {
      setOwnerId(other.getOwnerId());
    }
    if (other.hasLabel()) {
      setLabel(other.getLabel());
    }
    if (other.hasOwner()) {
      mergeAnnotation(other.getOwnerRef());
    }
    if (other.hasMeta()) {
      mergeDuration(other.getMetaValue());
    }
    if (other.hasNote()) {
      setNote(other.getNote());
    }
    this.f(other.Cg());
    return this;
  }
  
  public SettingsBuilder6 mergeFromStream(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    // unknownFields starts from the current Cg() value and is passed to e when reading ends.
    ah.dj unknownFields = ah.dh.h(
      this.Cg());
    while (true) {
      // A tag is the field number shifted left by three, combined with the wire type.
      int tag = input.uA();
      switch (tag) {
        // Tag 0 ends reading.
        case 0:
          this.e(unknownFields.CO());
          return this;
        // Tags not listed below go to a. A false return ends reading like tag 0.
        default: 
        {
          if (!a(input, unknownFields,
                                extensionRegistry, tag)) {
            this.e(unknownFields.CO());
            return this;
          }
          break;
        }
        // Tag 42 is field 5, wire type 2: 5 times 8 is 40, plus 2.
        case 42: {
          setName(input.readString());
          break;
        }
        // Tag 82 is field 10 (80 plus 2). The present ServerAddress is merged into the sub-builder
        // first, so a repeated occurrence builds on the earlier value rather than replacing it.
        case 82: {
          ServerAddressBuilder subBuilder = ServerAddress.newBuilder();
          if (hasOwnerValue()) {
            subBuilder.mergeFrom(getOwnerValue());
          }
          input.a(subBuilder, extensionRegistry);
          setSpan(subBuilder.buildPartial());
          break;
        }
        // Tags 90 and 98 are fields 11 and 12. The later occurrence overwrites the earlier one.
        case 90: {
          setOwnerId(input.readString());
          break;
        }
        case 98: {
          setLabel(input.readString());
          break;
        }
        // Tag 106 is field 13, seeded the same way from the current RequestEnvelope.
        case 106: {
          RequestEnvelopeBuilder subBuilder = RequestEnvelope.newBuilder();
          if (hasOwner()) {
            subBuilder.mergeFrom(getOwnerRef());
          }
          input.a(subBuilder, extensionRegistry);
          setAnnotation(subBuilder.buildPartial());
          break;
        }
        // Tag 162 is field 20 (160 plus 2).
        case 162: {
          ConfigBuilder subBuilder = Config.newBuilder();
          if (hasMeta()) {
            subBuilder.mergeFrom(getMetaValue());
          }
          input.a(subBuilder, extensionRegistry);
          setDuration(subBuilder.buildPartial());
          break;
        }
        // Tag 802 is field 100 (800 plus 2), seeded from the current PageCollection.
        case 802: {
          PageCollectionBuilder subBuilder = PageCollection.newBuilder();
          if (hasPrice()) {
            subBuilder.mergePages(getPriceValue());
          }
          input.a(subBuilder, extensionRegistry);
          setRange(subBuilder.buildPartial());
          break;
        }
        // Tag 80002 is field 10000.
        case 80002: {
          setNote(input.readString());
          break;
        }
      }
    }
  }
  
  
  /**
   * Every setter throws NullPointerException for null and raises the presence flag together with
   * the value.
   */
  public SettingsBuilder6 setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasName = true;
    result.name_ = value;
    return this;
  }
  
  public boolean hasPrice() {
    return result.hasPrice();
  }
  public PageCollection getPriceValue() {
    return result.getPriceValue();
  }
  
  public SettingsBuilder6 setRange(PageCollection value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasPrice = true;
    result.price_ = value;
    return this;
  }
  
  /**
   * If a PageCollection other than the default instance is present, it is combined with value
   * through a builder seeded with the current one; otherwise value is stored as is. For example,
   * with price unset, merging stores value itself.
   */
  public SettingsBuilder6 mergeRange(PageCollection value) {
    if (result.hasPrice() &&
        result.price_ != PageCollection.getDefaultInstance()) {
      result.price_ =
        PageCollection.newBuilderFrom(result.price_).mergePages(value).buildPartial();
    } else {
      result.price_ = value;
    }
    result.hasPrice = true;
    return this;
  }
  
  public boolean hasOwnerValue() {
    return result.hasOwnerValue();
  }
  public ServerAddress getOwnerValue() {
    return result.getOwnerValue();
  }
  
  public SettingsBuilder6 setSpan(ServerAddress value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasOwnerValue = true;
    result.owner_ = value;
    return this;
  }
  
  /**
   * Same rule, for the ServerAddress in owner_, tracked by hasOwnerValue.
   */
  public SettingsBuilder6 mergeSpan(ServerAddress value) {
    if (result.hasOwnerValue() &&
        result.owner_ != ServerAddress.getDefaultInstance()) {
      result.owner_ =
        ServerAddress.newBuilderFrom(result.owner_).mergeFrom(value).buildPartial();
    } else {
      result.owner_ = value;
    }
    result.hasOwnerValue = true;
    return this;
  }
  
  public SettingsBuilder6 setOwnerId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasOwnerId = true;
    result.ownerId_ = value;
    return this;
  }
  
  public SettingsBuilder6 setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasLabel = true;
    result.label_ = value;
    return this;
  }
  
  public boolean hasOwner() {
    return result.hasOwner();
  }
  public RequestEnvelope getOwnerRef() {
    return result.getOwnerRef();
  }
  public SettingsBuilder6 setAnnotation(RequestEnvelope value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasOwner = true;
    result.owner2_ = value;
    return this;
  }
  /**
   * Same rule, for the RequestEnvelope in owner2_, tracked by hasOwner.
   */
  public SettingsBuilder6 mergeAnnotation(RequestEnvelope value) {
    if (result.hasOwner() &&
        result.owner2_ != RequestEnvelope.getDefaultInstance()) {
      result.owner2_ =
        RequestEnvelope.newBuilderFrom(result.owner2_).mergeFrom(value).buildPartial();
    } else {
      result.owner2_ = value;
    }
    result.hasOwner = true;
    return this;
  }
  
  public boolean hasMeta() {
    return result.hasMeta();
  }
  public Config getMetaValue() {
    return result.getMetaValue();
  }
  
  public SettingsBuilder6 setDuration(Config value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasConfig = true;
    result.config_ = value;
    return this;
  }
  /**
   * Same rule, for config_, compared against Config.defaultInstance().
   */
  public SettingsBuilder6 mergeDuration(Config value) {
    if (result.hasMeta() &&
        result.config_ != Config.defaultInstance()) {
      result.config_ =
        Config.newBuilder(result.config_).mergeFrom(value).buildPartial();
    } else {
      result.config_ = value;
    }
    result.hasConfig = true;
    return this;
  }
  
  public SettingsBuilder6 setNote(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasNotes = true;
    result.notes_ = value;
    return this;
  }
}
