/*
 * Assembles RecordMessage instances by writing into one owned message: create starts from an empty
 * record whose payload is the RegionInfo default, and builds hand over that object and clear the
 * reference. Scalars are replaced on merge. The payload goes through mergePayload, which combines
 * it with an existing non-default payload and otherwise stores the given object. mergeFromStream
 * reads tags 8, 18 and 26, and for field 3 reads into a RegionInfo builder seeded with the current
 * payload. After a build, every setter and merge dereferences null.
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

public final class RecordMessageBuilder extends ch_2 {

  // Construct using create()
  private RecordMessageBuilder() {}

  /**
   * The record under construction; null after buildMessage or buildPartialMessage.
   */
  private RecordMessage message;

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

  static RecordMessageBuilder create() {
    RecordMessageBuilder builder = new RecordMessageBuilder();
    builder.message = new RecordMessage();
    return builder;
  }

  protected RecordMessage getMessage() {
    return message;
  }

  public RecordMessageBuilder copyBuilder() {
    // The new builder's payload starts as the RegionInfo default, so mergePayload stores this
    // message's payload object itself in the copy rather than a new one.
    return create().mergeMessage(message);
  }

  @Override
  public bg_2 wm() {
    return RecordMessage.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return message.isInitialized();
  }

  public RecordMessage buildMessage() {
    if (message != null && !isInitialized()) {
      // Skipped when message is null, leaving buildPartialMessage to throw its
      // IllegalStateException. Otherwise the result of b for the incomplete message is thrown.
      throw b(message);
    }
    return buildPartialMessage();
  }

  public RecordMessage buildPartialMessage() {
    if (message == null) {
      throw new IllegalStateException("build() has already been called on this Builder.");
    }

    RecordMessage returnMe = message;
    // The builder gives up the record so that later calls cannot change what the caller now holds.
    message = null;
    return returnMe;
  }

  public RecordMessageBuilder mergeFromMessage(cx other) {
    // Only a RecordMessage is merged field by field; any other type goes to the superclass's a.
    if (other instanceof RecordMessage) {
      return mergeMessage((RecordMessage) other);
    } else {
      super.a(other);
      return this;
    }
  }

  public RecordMessageBuilder mergeMessage(RecordMessage other) {
    // The shared default has no set fields, so it is skipped by identity.
    if (other == RecordMessage.getDefaultInstance()) return this;
    if (other.hasPageId()) {
      setPageId(other.getPageId());
    }
    if (other.hasPath()) {
      setPath(other.getPath());
    }
    // The payload is merged, not replaced, so set fields already on a non-default payload survive
    // unless value's set fields overwrite them.
    if (other.hasPayload()) {
      mergePayload(other.getPayload());
    }
    f(other.Cg());
    return this;
  }

  public RecordMessageBuilder mergeFromStream(h_2 input,
      cb_2 extensionRegistry)
      {
    // Seeded from Cg() of this builder; the result of CO() is passed to e on both exit paths.
    dj unknownFields =
        dh.h(
            this.Cg());
    while (true) {
      int tag = input.uA();
      // Tag 8 is field 1 as a varint, 18 is 2 << 3 | 2 for the path string, and 26 is 3 << 3 | 2
      // for the nested payload. Tag 0 and a false result from a end the loop. Java matches cases
      // by value, so the default branch's position does not matter.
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
        case 26: {
          // Seeding the sub-builder with the current payload means a second field 3 in the same
          // input is merged onto the first rather than replacing it. Whatever buildPartial returns
          // is stored with setPayload.
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          if (hasPayload()) {
            subBuilder.mergeFrom(getPayload());
          }
          input.a(subBuilder, extensionRegistry);
          setPayload(subBuilder.buildPartial());
          break;
        }
      }
    }
  }


  // pageId, field 1
  public RecordMessageBuilder setPageId(int value) {
    message.pageIdSet = true;
    message.pageId = value;
    return this;
  }

  // path, field 2
  public RecordMessageBuilder setPath(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.pathSet = true;
    message.path = value;
    return this;
  }

  // payload (RegionInfo), field 3
  public boolean hasPayload() {
    // Reads through to the message, so after a build it throws NullPointerException.
    return message.hasPayload();
  }

  public RegionInfo getPayload() {
    return message.getPayload();
  }

  public RecordMessageBuilder setPayload(RegionInfo value) {
    // Null is refused so that payload and its flag are never changed by a failed call.
    if (value == null) {
      throw new NullPointerException();
    }
    message.payloadSet = true;
    message.payload = value;
    return this;
  }

  public RecordMessageBuilder mergePayload(RegionInfo value) {
    // Merges only when a payload is set and is not the shared default. For example, on a fresh
    // builder the payload is the default and payloadSet is false, so the given value is stored as
    // is and the caller's object is shared.
    if (message.hasPayload() &&
        message.payload != RegionInfo.getDefaultInstance()) {
      message.payload =
          RegionInfo.toBuilder(message.payload).mergeFrom(value).buildPartial();
    } else {
      message.payload = value;
    }
    // Set on both branches, so a merge into an empty record marks the payload present.
    message.payloadSet = true;
    return this;
  }

}
