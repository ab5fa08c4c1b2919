/*
 * Holds two strings, each with its own presence flag, and a list of nested LinkInfo messages,
 * written as fields 10, 20 and 30 in that order. One shared default instance stands for the empty
 * message. The message counts as valid only when both flags are set and every listed item is
 * initialized. uw() computes the serialized size once and caches it, and a(output) calls uw()
 * before writing anything.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Content extends ah.cf_2 {

  /**
   * Built through the private constructor. Content has no setup step, so the field initializers
   * alone give this instance empty strings, cleared flags and an empty list.
   */
  private static final Content defaultInstance =
    new Content(true);

  Content() {}

  private Content(boolean noInit) {}

  public static Content getDefaultInstance() {
    return defaultInstance;
  }

  public Content getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public ah.cx wh() {
    return getDefaultInstanceForType();
  }

  public static final ah.bg_2
  getDescriptor() {
    return Descriptors2.contentDescriptor;
  }

  @Override
  protected ah.cl
  vP() {
    return Descriptors2.contentFieldAccessorTable;
  }

  boolean hasText;
  String text_ = "";
  public boolean hasText() { return hasText; }
  public String getText() { return text_; }

  boolean hasTitle;
  String title = "";
  public boolean hasTitle() { return hasTitle; }
  public String getTitle() { return title; }

  List<LinkInfo> items_ =
    Collections.emptyList();
  public List<LinkInfo> getItems() {
    return items_;
  }

  @Override
  public final boolean isInitialized() {
    // An empty items list passes the loop, so a message with both strings flagged and no items is
    // valid.
    if (!hasText) return false;
    if (!hasTitle) return false;
    for (LinkInfo element : getItems()) {
      if (!element.isInitialized()) return false;
    }
    return true;
  }

  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    // Runs the size pass first, so memoizedSerializedSize is set before any field is written.
    uw();
    if (hasText()) {
      output.g(10, getText());
    }
    if (hasTitle()) {
      output.g(20, getTitle());
    }
    for (LinkInfo element : getItems()) {
      output.b(30, element);
    }
    Cg().a(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int uw() {
    // -1 means the size has not been computed yet. After the first call the stored sum is returned
    // as is, so fields must not change once uw() has run.
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (hasText()) {
      size += ah.i_2
        .h(10, getText());
    }
    if (hasTitle()) {
      size += ah.i_2
        .h(20, getTitle());
    }
    for (LinkInfo element : getItems()) {
      size += ah.i_2
        .e(30, element);
    }
    size += Cg().uw();
    memoizedSerializedSize = size;
    return size;
  }

  public static ContentBuilder newBuilder() {
    return ContentBuilder.create();
  }
  public ContentBuilder newBuilderForType() {
    return newBuilder();
  }
  public static ContentBuilder newBuilder(Content prototype) {
    return newBuilder().mergeContent(prototype);
  }
  public ContentBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public ah.cy wg() {
    return newBuilderForType();
  }

  @Override
  public ah.da wi() {
    return toBuilder();
  }

}
