/*
 * Builds Manifest messages by changing a single Manifest held in result, which build or
 * buildPartial hands out and then drops, so each builder yields one message. Values come in three
 * ways: through the setters, through mergeItem from another Manifest, or through mergeFromStream,
 * which reads tagged fields in a loop and sends each one to its setter. On merge, string fields
 * are overwritten, while nested message fields are combined with any value already present. The
 * base-class overrides only forward to these methods.
 */
package app.messages;

public final class ItemBuilder4 extends ah.ch_2 {
  /**
   * Message being built. create sets it to a fresh Manifest, and buildPartial sets it to null once
   * it has handed the message out. After that, every setter, has and get method here dereferences
   * null and throws NullPointerException.
   */
  private Manifest result;

  /**
   * This override and the ones after it hold no logic of their own. Each forwards to mergeFrom,
   * mergeFromStream, copy, getResult or build, so behavior changes belong in those methods.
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

  /**
   * Private so that instances come only from create, which guarantees result starts non-null.
   */
  private ItemBuilder4() {}

  static ItemBuilder4 create() {
    ItemBuilder4 builder = new ItemBuilder4();
    builder.result = new Manifest();
    return builder;
  }

  protected Manifest getResult() {
    return result;
  }

  /**
   * Copies by merging the current result into a fresh builder. That builder has no nested values
   * yet, so each merge method stores the nested message object itself rather than rebuilding it.
   */
  public ItemBuilder4 copy() {
    return create().mergeItem(result);
  }

  @Override
  public ah.bg_2 wm() {
    return Manifest.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return result.isInitialized();
  }

  /**
   * A non-null result that fails isInitialized is rejected by throwing what b returns for it. A
   * null result skips the check, so buildPartial reports the builder as already used.
   */
  public Manifest build() {
    if (result != null && !isInitialized()) {
      throw b(result);
    }
    return buildPartial();
  }

  /**
   * Does no completeness check. Handing over result and nulling the field means later calls on
   * this builder cannot change the returned message.
   */
  public Manifest buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    Manifest returnMe = result;
    result = null;
    return returnMe;
  }

  /**
   * Only a Manifest goes through the field-by-field mergeItem; any other message type takes the
   * superclass path.
   */
  public ItemBuilder4 mergeFrom(ah.cx other) {
    if (other instanceof Manifest) {
      return mergeItem((Manifest)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public ItemBuilder4 mergeItem(Manifest other) {
    // Comparing by reference against the shared default instance skips the work when there is
    // nothing to copy.
    if (other == Manifest.getDefaultInstance()) return this;
    if (other.hasName()) {
      setName(other.getName());
    }
    if (other.hasEnvelope()) {
      mergeRange(other.getEnvelope());
    }
    if (other.hasPayload()) {
      mergeSpan(other.getPayload());
    }
    if (other.hasSettings()) {
      mergeGroup(other.getSettings());
    }
    if (other.hasOwner()) {
      setLabel(other.getOwner());
    }
    if (other.hasVersion()) {
      setNote2(other.getVersion());
    }
    if (other.hasSchema()) {
      mergeAnnotation(other.getSchema());
    }
    if (other.hasMeta()) {
      mergeDuration(other.getMeta());
    }
    if (other.hasTitle()) {
      setTag(other.getTitle());
    }
    if (other.hasNotes()) {
      setNote(other.getNotes());
    }
    // Runs after all known fields, passing on other's Cg() value.
    this.f(other.Cg());
    return this;
  }

  public ItemBuilder4 mergeFromStream(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    // unknownFields starts from this builder's existing Cg() value and is handed to e on both
    // exits from the loop.
    ah.dj unknownFields = ah.dh.h(
      this.Cg());
    while (true) {
      // A tag is the field number shifted left by three, combined with the wire type.
      int tag = input.uA();
      switch (tag) {
        // Tag 0 ends the read.
        case 0:
          this.e(unknownFields.CO());
          return this;
        // Any tag not listed below is passed to a. A false return ends reading just as tag 0 does;
        // true goes on to the next tag.
        default: {
          if (!a(input, unknownFields,
                                     extensionRegistry, tag)) {
            this.e(unknownFields.CO());
            return this;
          }
          break;
        }
        // Tag 42 is field 5 with wire type 2: 5 shifted by three is 40, and 40 plus 2 is 42.
        case 42: {
          setName(input.readString());
          break;
        }
        // Tag 802 is field 100 (800 plus 2). The current Envelope, if set, is merged into the
        // sub-builder before it is passed to input.a, so a repeated occurrence builds on the
        // earlier value. setRange then stores the combined result.
        case 802: {
          EnvelopeBuilder subBuilder = Envelope.builder();
          if (hasPrice()) {
            subBuilder.mergeEnvelope(getPrice());
          }
          input.a(subBuilder, extensionRegistry);
          setRange(subBuilder.buildPartial());
          break;
        }
        // Tag 810 is field 101 (808 plus 2). It is handled like field 100, but for Payload.
        case 810: {
          PayloadBuilder subBuilder = Payload.builder();
          if (hasDetails()) {
            subBuilder.mergePayload(getDetails());
          }
          input.a(subBuilder, extensionRegistry);
          setSpan(subBuilder.buildPartial());
          break;
        }
        // Tag 1602 is field 200 (1600 plus 2). It is seeded from the current ItemList2 in the same
        // way.
        case 1602: {
          EnvelopeBuilder2 subBuilder = ItemList2.newBuilder();
          if (hasStatus()) {
            subBuilder.mergeItemList(getStatus());
          }
          input.a(subBuilder, extensionRegistry);
          setGroup(subBuilder.buildPartial());
          break;
        }
        // Tags 90, 98 and 242 are fields 11, 12 and 30. Each string simply overwrites the previous
        // one, so the last occurrence wins.
        case 90: {
          setLabel(input.readString());
          break;
        }
        case 98: {
          setNote2(input.readString());
          break;
        }
        // Tag 106 is field 13. It is seeded from the value that hasOwner and getOwner report,
        // which in this builder is the schema field.
        case 106: {
          RequestEnvelopeBuilder subBuilder = RequestEnvelope.newBuilder();
          if (hasOwner()) {
            subBuilder.mergeFrom(getOwner());
          }
          input.a(subBuilder, extensionRegistry);
          setAnnotation(subBuilder.buildPartial());
          break;
        }
        // Tag 162 is field 20 (160 plus 2), seeded from the current Config.
        case 162: {
          ConfigBuilder subBuilder = Config.newBuilder();
          if (hasMeta()) {
            subBuilder.mergeFrom(getMeta());
          }
          input.a(subBuilder, extensionRegistry);
          setDuration(subBuilder.buildPartial());
          break;
        }
        case 242: {
          setTag(input.readString());
          break;
        }
        // Tag 80002 is field 10000: 80000 plus 2.
        case 80002: {
          setNote(input.readString());
          break;
        }
      }
    }
  }


  /**
   * Every setter throws NullPointerException for null, and otherwise sets the presence flag
   * together with the value. So the matching has method reports true even when the value is an
   * empty string.
   */
  public ItemBuilder4 setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasName = true;
    result.name = value;
    return this;
  }

  public boolean hasPrice() {
    return result.hasEnvelope();
  }
  public Envelope getPrice() {
    return result.getEnvelope();
  }
  public ItemBuilder4 setRange(Envelope value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasEnvelope = true;
    result.envelope = value;
    return this;
  }

  /**
   * If an Envelope other than the default instance is already present, the two are combined
   * through a builder seeded with the current one; otherwise value is stored as is. Either way the
   * field is then marked present. For example, merging into an unset field stores value itself,
   * and no copy is made.
   */
  public ItemBuilder4 mergeRange(Envelope value) {
    if (result.hasEnvelope() &&
        result.envelope != Envelope.getDefaultInstance()) {
      result.envelope =
        Envelope.newBuilderFrom(result.envelope).mergeEnvelope(value).buildPartial();
    } else {
      result.envelope = value;
    }
    result.hasEnvelope = true;
    return this;
  }

  public boolean hasDetails() {
    return result.hasPayload();
  }
  public Payload getDetails() {
    return result.getPayload();
  }

  public ItemBuilder4 setSpan(Payload value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasPayload = true;
    result.payload = value;
    return this;
  }
  /**
   * Same rule as mergeRange, applied to Payload.
   */
  public ItemBuilder4 mergeSpan(Payload value) {
    if (result.hasPayload() &&
        result.payload != Payload.getDefaultInstance()) {
      result.payload =
        Payload.newBuilderFrom(result.payload).mergePayload(value).buildPartial();
    } else {
      result.payload = value;
    }
    result.hasPayload = true;
    return this;
  }

  public boolean hasStatus() {
    return result.hasSettings();
  }
  public ItemList2 getStatus() {
    return result.getSettings();
  }
  public ItemBuilder4 setGroup(ItemList2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasSettings = true;
    result.settings = value;
    return this;
  }
  /**
   * Same rule, applied to the ItemList2 held in settings.
   */
  public ItemBuilder4 mergeGroup(ItemList2 value) {
    if (result.hasSettings() &&
        result.settings != ItemList2.getDefaultInstance()) {
      result.settings =
        ItemList2.newBuilder(result.settings).mergeItemList(value).buildPartial();
    } else {
      result.settings = value;
    }
    result.hasSettings = true;
    return this;
  }

  public ItemBuilder4 setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasOwner = true;
    result.owner = value;
    return this;
  }

  public ItemBuilder4 setNote2(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasVersion = true;
    result.version = value;
    return this;
  }

  /**
   * hasOwner and getOwner read the schema field, a RequestEnvelope, and not the owner string that
   * setLabel writes.
   */
  public boolean hasOwner() {
    return result.hasSchema();
  }
  public RequestEnvelope getOwner() {
    return result.getSchema();
  }
  public ItemBuilder4 setAnnotation(RequestEnvelope value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasSchema = true;
    result.schema = value;
    return this;
  }
  /**
   * Same rule as mergeRange, applied to schema.
   */
  public ItemBuilder4 mergeAnnotation(RequestEnvelope value) {
    if (result.hasSchema() &&
        result.schema != RequestEnvelope.getDefaultInstance()) {
      result.schema =
        RequestEnvelope.newBuilderFrom(result.schema).mergeFrom(value).buildPartial();
    } else {
      result.schema = value;
    }
    result.hasSchema = true;
    return this;
  }

  public boolean hasMeta() {
    return result.hasMeta();
  }
  public Config getMeta() {
    return result.getMeta();
  }
  public ItemBuilder4 setDuration(Config value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasMeta = true;
    result.meta = value;
    return this;
  }
  /**
   * Same rule, but the comparison is against Config.defaultInstance().
   */
  public ItemBuilder4 mergeDuration(Config value) {
    if (result.hasMeta() &&
        result.meta != Config.defaultInstance()) {
      result.meta =
        Config.newBuilder(result.meta).mergeFrom(value).buildPartial();
    } else {
      result.meta = value;
    }
    result.hasMeta = true;
    return this;
  }

  public ItemBuilder4 setTag(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasTitle = true;
    result.title = value;
    return this;
  }

  public ItemBuilder4 setNote(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasNotes = true;
    result.notes = value;
    return this;
  }
}
