/*
 * Assembles ReadPageRequest instances. create wraps a fresh empty message; setters and merges then
 * write its fields in place. buildMessage or buildPartialMessage hands that same object to the
 * caller and drops the builder's reference. mergeFromStream reads tagged fields until tag 0 or
 * until a returns false, and mergeMessage copies only the set fields of another request. The one-
 * and two-letter overrides all route to these named methods. After a build the builder cannot be
 * reused, because setters and merges dereference the now-null message.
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

public final class ReadPageRequestBuilder extends ch_2 {

  // Construct using create()
  private ReadPageRequestBuilder() {}

  /**
   * The request under construction. This builder owns it until a build call sets it to null.
   */
  private ReadPageRequest message;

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

  static ReadPageRequestBuilder create() {
    ReadPageRequestBuilder builder = new ReadPageRequestBuilder();
    builder.message = new ReadPageRequest();
    return builder;
  }

  protected ReadPageRequest getMessage() {
    return message;
  }

  public ReadPageRequestBuilder copyBuilder() {
    // Copies by merging the current message into a new builder, so only fields whose flags are set
    // carry over. If called after a build, mergeMessage receives null and fails on its first field
    // check.
    return create().mergeMessage(message);
  }

  @Override
  public bg_2 wm() {
    return ReadPageRequest.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return message.isInitialized();
  }

  public ReadPageRequest buildMessage() {
    // Checks the required fields before handing the message off. When message is already null the
    // check is skipped, so buildPartialMessage reports the repeated build with its own exception.
    if (message != null && !isInitialized()) {
      throw b((cx) message);
    }
    return buildPartialMessage();
  }

  public ReadPageRequest buildPartialMessage() {
    if (message == null) {
      throw new IllegalStateException("build() has already been called on this Builder.");
    }

    ReadPageRequest returnMe = message;
    // Dropping the reference stops later builder calls from changing the object just returned.
    message = null;
    return returnMe;
  }

  public ReadPageRequestBuilder mergeFromMessage(cx other) {
    // A ReadPageRequest takes the typed path below; any other message type is passed to the
    // superclass's a.
    if (other instanceof ReadPageRequest) {
      return mergeMessage((ReadPageRequest) other);
    } else {
      super.a(other);
      return this;
    }
  }

  public ReadPageRequestBuilder mergeMessage(ReadPageRequest other) {
    // The shared default has no set fields, so merging it would change nothing.
    if (other == ReadPageRequest.getDefaultInstance()) return this;
    // A set field in other overwrites this builder's value; an unset one leaves it as is.
    if (other.hasPageId()) {
      setPageId(other.getPageId());
    }
    if (other.hasPath()) {
      setPath(other.getPath());
    }
    f(other.Cg());
    return this;
  }

  public ReadPageRequestBuilder mergeFromStream(h_2 input,
      cb_2 extensionRegistry)
      {
    // Seeded from this builder's Cg(), so data kept from earlier merges survives. The result of
    // CO() is passed to e before every return.
    dj unknownFields =
        dh.h(
            this.Cg());
    while (true) {
      int tag = input.uA();
      // Tags are field number << 3 | wire type: 8 is field 1 read as a varint, and 18 is 2 << 3 |
      // 2, field 2 read as a string. A field that repeats in the input overwrites the earlier
      // value. The default branch sits first, but Java matches cases by value, so its position
      // changes nothing.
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
      }
    }
  }


  // pageId, field 1
  public ReadPageRequestBuilder setPageId(int value) {
    message.pageIdSet = true;
    message.pageId = value;
    return this;
  }

  // path, field 2
  public ReadPageRequestBuilder setPath(String value) {
    // Null is rejected before either field is touched, so a failed call leaves the message
    // unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    message.pathSet = true;
    message.path = value;
    return this;
  }

}
