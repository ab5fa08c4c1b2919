/*
 * Builds one Content message: setters and merges write straight into one private Content object.
 * build or buildPartial hands that same object to the caller and drops the builder's reference, so
 * each builder yields at most one message. Input comes from setters, from another Content through
 * mergeContent, or from a stream through mergeFromStream, which switches on tag values.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final  
class ContentBuilder extends ah.ch_2 {

  /**
   * These inherited overrides only forward to the named methods below, so change behaviour there.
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
    return getContent();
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

  private ContentBuilder() {}

  static ContentBuilder create() {
    ContentBuilder builder = new ContentBuilder();
    builder.content = new Content();
    return builder;
  }

  protected Content getContent() {
    return content;
  }

  public ContentBuilder cloneBuilder() {
    return ContentBuilder.create().mergeContent(content);
  }

  @Override
  public ah.bg_2 wm() {
    return Content.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return content.isInitialized();
  }

  public Content build() {
    // The check runs only while content is non-null; after an earlier build, content is null and
    // buildPartial raises IllegalStateException instead.
    if (content != null && !isInitialized()) {
      throw b(content);
    }
    return buildPartial();
  }

  public Content buildPartial() {
    if (content == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    // Wrapping makes the list on the returned message read-only; the identity test leaves the
    // shared EMPTY_LIST object as it is.
    if (content.items_ != Collections.EMPTY_LIST) {
      content.items_ =
        Collections.unmodifiableList(content.items_);
    }
    Content returnMe = content;
    // Clearing the reference stops later setters from changing a message already handed out; they
    // now reach a null content and throw NullPointerException.
    content = null;
    return returnMe;
  }

  public ContentBuilder mergeFromMessage(ah.cx other) {
    if (other instanceof Content) {
      return mergeContent((Content)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public ContentBuilder mergeContent(Content other) {
    // The default instance is recognised by identity, not by its field values, and merging it
    // changes nothing.
    if (other == Content.getDefaultInstance()) return this;
    if (other.hasText()) {
      setText(other.getText());
    }
    if (other.hasTitle()) {
      setTitle(other.getTitle());
    }
    // Items are appended, not replaced, and duplicates are kept: a builder holding [A] merged with
    // [B, C] ends with [A, B, C]. An empty list is swapped for a new ArrayList before adding, so
    // an empty list object is not written to.
    if (!other.items_.isEmpty()) {
      if (content.items_.isEmpty()) {
        content.items_ = new ArrayList<>();
      }
      content.items_.addAll(other.items_);
    }
    this.f(other.Cg());
    return this;
  }

  public ContentBuilder mergeFromStream(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFields =
      ah.dh.h(this.Cg());
    while (true) {
      int tag = input.uA();
      // Loops until tag is 0, or until a returns false for a tag not listed here; both exits pass
      // unknownFields.CO() to e first. A repeated 82 or 162 overwrites the earlier string, while
      // each 242 appends another item.
      switch (tag) {
        case 0:
          this.e(unknownFields.CO());
          return this;
        
        case 82: {
          setText(input.readString());
          break;
        }
        case 162: {
          setTitle(input.readString());
          break;
        }
        case 242: {
          LinkInfoBuilder subBuilder = LinkInfo.newBuilder();
          
          input.a(subBuilder, extensionRegistry);
          addItem(subBuilder.buildPartial());
          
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


  private Content content;

  public ContentBuilder setText(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    content.hasText = true;
    content.text_ = value;
    return this;
  }

  public ContentBuilder setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    content.hasTitle = true;
    content.title = value;
    return this;
  }

  public ContentBuilder addItem(LinkInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (content.items_.isEmpty()) {
      content.items_ = new ArrayList<>();
    }
    content.items_.add(value);
    return this;
  }

}
