/*
 * Assembles WritePageRequest instances around one owned message that setters and merges fill in
 * place. Building hands the object over and clears the builder's reference. mergeMessage copies
 * only set fields of another request, overwriting current values. mergeFromStream reads tags 8, 18
 * and 24 until tag 0 or until a returns false. The short overrides delegate to these named
 * methods, and any call that touches message after a build fails on null.
 */
package app.messages;

import ah.bg_2;
import ah.c_2;
import ah.cb_2;
import ah.cf_2;
import ah.ch_2;
import ah.cx;
import ah.cy;
import ah.cz;
import ah.da;
import ah.dh;
import ah.dj;
import ah.e_2;
import ah.h_2;

public final class WritePageRequestBuilder extends ch_2 {

  // Construct using create()
  private WritePageRequestBuilder() {}

  /**
   * The request under construction; null once a build has run.
   */
  private WritePageRequest message;

  @Override
  public c_2 a(cx other) {
    return mergeFromMessage(other);
  }

  @Override
  public c_2 a(h_2 input, cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public e_2 b(h_2 input, cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public da c(h_2 input, cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public Object clone() {
    return copyBuilder();
  }

  @Override
  public cy d(cx other) {
    return mergeFromMessage(other);
  }

  @Override
  public c_2 ux() {
    return copyBuilder();
  }

  @Override
  public e_2 uy() {
    return copyBuilder();
  }

  @Override
  protected cf_2 wp() {
    return getMessage();
  }

  @Override
  public ch_2 wq() {
    return copyBuilder();
  }

  @Override
  public cx wr() {
    return buildMessage();
  }

  @Override
  public cz ws() {
    return buildMessage();
  }

  static WritePageRequestBuilder create() {
    WritePageRequestBuilder builder = new WritePageRequestBuilder();
    builder.message = new WritePageRequest();
    return builder;
  }

  protected WritePageRequest getMessage() {
    return message;
  }

  public WritePageRequestBuilder copyBuilder() {
    // The copy is built by merging, so unset fields of this message stay unset in it. Called after
    // a build, mergeMessage receives null and fails.
    return create().mergeMessage(message);
  }

  @Override
  public bg_2 wm() {
    return WritePageRequest.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return message.isInitialized();
  }

  public WritePageRequest buildMessage() {
    // The required-field check runs only while a message is held; with message null,
    // buildPartialMessage throws its IllegalStateException instead. Otherwise the result of b for
    // the message is thrown.
    if (message != null && !isInitialized()) {
      throw b((cx) message);
    }
    return buildPartialMessage();
  }

  public WritePageRequest buildPartialMessage() {
    if (message == null) {
      throw new IllegalStateException("build() has already been called on this Builder.");
    }

    WritePageRequest returnMe = message;
    // After this, the builder no longer refers to the returned request, so its setters cannot
    // change it.
    message = null;
    return returnMe;
  }

  public WritePageRequestBuilder mergeFromMessage(cx other) {
    // A WritePageRequest is merged field by field; any other type is passed to the superclass's a.
    if (other instanceof WritePageRequest) {
      return mergeMessage((WritePageRequest) other);
    } else {
      super.a(other);
      return this;
    }
  }

  public WritePageRequestBuilder mergeMessage(WritePageRequest other) {
    // The shared default has no set fields, so it is skipped by identity.
    if (other == WritePageRequest.getDefaultInstance()) return this;
    if (other.hasPageId()) {
      setPageId(other.getPageId());
    }
    if (other.hasPath()) {
      setPath(other.getPath());
    }
    // count follows the same rule as the other fields: copied only if other set it, replacing this
    // builder's value.
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    f(other.Cg());
    return this;
  }

  public WritePageRequestBuilder mergeFromStream(h_2 input,
      cb_2 extensionRegistry)
      {
    // Seeded from this builder's Cg(); the result of CO() is passed to e before each return.
    dj unknownFields =
        dh.h(
            this.Cg());
    while (true) {
      int tag = input.uA();
      // 8 is field 1 << 3 as a varint, 18 is 2 << 3 | 2 for the path string, and 24 is 3 << 3,
      // count as a varint. A field that appears twice leaves the later value. The default branch's
      // position is irrelevant because Java matches cases by value.
      switch (tag) {
        case 0:
          e(unknownFields.CO());
          return this;
        default: {
          // Unrecognised tags are kept as unknown fields; false means the input is finished
          if (!a(input, unknownFields, extensionRegistry, tag)) {
            e(unknownFields.CO());
            return this;
          }
          break;
        }
        case 8: {
          setPageId(input.uE());
          break;
        }
        case 18: {
          setPath(input.readString());
          break;
        }
        case 24: {
          setCount(input.uE());
          break;
        }
      }
    }
  }


  // pageId, field 1
  public WritePageRequestBuilder setPageId(int value) {
    message.pageIdSet = true;
    message.pageId = value;
    return this;
  }

  // path, field 2
  public WritePageRequestBuilder setPath(String value) {
    // Null is refused before the flag is set, so a failed call changes nothing.
    if (value == null) {
      throw new NullPointerException();
    }
    message.pathSet = true;
    message.path = value;
    return this;
  }

  // count, field 3
  public WritePageRequestBuilder setCount(int value) {
    // No range check: any int, including 0 and negatives, is stored and marks count as set.
    message.countSet = true;
    message.count = value;
    return this;
  }

}
