/*
 * Carries a single required string label on field 1. isInitialized is true once hasLabel is set,
 * even when the label is the empty string. Writing first computes and caches the serialized size
 * through uw, then passes the label only when it is present. toBuilder copies this message into a
 * fresh LabelBuilder through mergeLabel.
 */
package app.messages;

import java.io.IOException;

public final class Label
    extends ah.cf_2
     {

  /**
   * Built through noInit, so hasLabel stays false and the shared default never passes
   * isInitialized.
   */
  private final static Label DEFAULT_INSTANCE = new Label(true);

  @Override
public ah.cy wg() {
    return newBuilderInstance();
  }

  @Override
public ah.cx wh() {
    return defaultInstance();
  }

  @Override
public ah.da wi() {
    return toBuilder();
  }

  // Use Label.newBuilder() to construct.
  Label() {}
  private Label(boolean noInit) {}

  public static Label getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public Label defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.labelDescriptor;
  }

  @Override
protected ah.cl vP() {
    return Descriptors2.labelFieldAccessorTable;
  }

  boolean hasLabel;
  String label = "";
  public boolean hasLabel() { return hasLabel; }
  public String getLabel() { return label; }

  /**
   * Check if the message has been initialized (i.e. all required fields
   * were set).
   */
  @Override
public final boolean isInitialized() {
      return hasLabel;
  }

  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    if (hasLabel()) {
      output.g(1, getLabel());
    }
    this.Cg().a(output);
  }

  private int memoizedSize = -1;
  @Override
public int uw() {
    // The sum is computed once and cached; -1 is the marker for a size not yet computed.
    int size = memoizedSize;
    if (size == -1) {
      size = 0;
      if (hasLabel()) {
        size += ah.i_2
          .h(1, getLabel());
      }
      size += this.Cg().uw();
      memoizedSize = size;
    }
    return size;
  }


  public static LabelBuilder newBuilder() { return LabelBuilder.create(); }
  public LabelBuilder newBuilderInstance() { return newBuilder(); }
  public static LabelBuilder newBuilderFrom(Label copyFrom) {
    return newBuilder().mergeLabel(copyFrom);
  }
  public LabelBuilder toBuilder() {
    return newBuilderFrom(this);
  }
}
