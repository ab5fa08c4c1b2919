package app.messages;

/**
 * Builder for Label. It edits one Label in place and returns it on build, after which the builder
 * cannot be reused.
 */
public final class LabelBuilder
    extends ah.ch_2 {

  private Label result;

  @Override
public ah.c_2 a(ah.cx event) {
    return mergeFromGeneric(event);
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
public ah.cy d(ah.cx event) {
    return mergeFromGeneric(event);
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

  private LabelBuilder() {}

  static LabelBuilder create() {
    LabelBuilder b = new LabelBuilder();
    b.result = new Label();
    return b;
  }

  protected Label getResult() {
    return result;
  }

  public LabelBuilder copy() {
    // Builds a new builder from the current fields, giving it a separate result object.
    return create().mergeLabel(result);
  }

  /**
   * {@inheritDoc}
   *
   * @return the type's descriptor
   */
  @Override
public ah.bg_2
      wm() {
    return Label.getDescriptor();
  }

  /**
   * Check if the message has been initialized (i.e. all required fields
   * were set).
   */
  @Override
public boolean isInitialized() {
    return result.isInitialized();
  }

  /**
   * Builds the type's instance, failing if required fields are missing.
   * @return the built type's instance
   */
  public Label build() {
    // The null guard makes a repeated build() fail in buildPartial() with IllegalStateException.
    if (result != null && !isInitialized()) {
      throw b((ah.cx) result);
    }
    return buildPartial();
  }

  /**
   * Like build() but does not check required fields
   *
   * @return the built message
   */
  public Label buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    final Label returnMe = result;
    // Hands the object to the caller. Later build or buildPartial() calls throw.
    result = null;
    return returnMe;
  }

  /**
   * Merge an arbitrary message with the state of this builder.
   * @param event the message to merge with this builder
   * @return this
   */
  public LabelBuilder mergeFromGeneric(ah.cx event) {
    if (event instanceof Label) {
      return mergeLabel((Label) event);
    }
    super.a(event);
    return this;
  }

  public LabelBuilder mergeLabel(Label other) {
    // The default instance has no label set, so it is skipped.
    if (other != Label.getDefaultInstance()) {
      if (other.hasLabel()) {
        setLabel(other.getLabel());
      }
      f(other.Cg());
    }
    return this;
  }

  public LabelBuilder mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry) {
    final ah.dj unknownFields =
      ah.dh.h(this.Cg());
    while (true) {
      final int tag = input.uA();
      // Java matches case 10 before default even though default is written first. A tag of 0 ends
      // reading.
      switch (tag) {
        case 0:
          {
            this.e(unknownFields.CO());
            return this;
          }
        default:
          {
            if (!a(input, unknownFields,
                                     extensionRegistry, tag)) {
              this.e(unknownFields.CO());
              return this;
            }
            break;
          }
        // field 1, length-delimited
        case 10: {
          // Tag 10 is 1 × 8 + 2. A repeated field 1 overwrites the earlier label.
          setLabel(input.readString());
          break;
        }
      }
    }
  }


  /**
   * Rejects null, so the label stays non-null once set.
   */
  public LabelBuilder setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasLabel = true;
    result.label = value;
    return this;
  }

}
