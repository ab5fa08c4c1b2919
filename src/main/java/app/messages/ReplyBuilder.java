/*
 * Builds a Reply in place: create() makes a fresh Reply, setters and merges write its fields
 * directly, and buildPartial returns that same object and drops the reference. mergeMessage and
 * mergeFromStream both merge an incoming event into any event already present rather than
 * replacing it, while ok is simply overwritten. buildChecked adds the required-field check in
 * front of buildPartial, and the remaining overrides forward to these methods.
 */
package app.messages;

public final class ReplyBuilder
    extends ah.ch_2 {

  /**
   * Null after buildPartial; hasEvent, getEvent and every setter dereference it, so none of them
   * may be used after building.
   */
  private Reply message;

  @Override
  public ah.c_2 a(ah.cx other) {
    return mergeFromAny(other);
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
    return mergeFromAny(other);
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
    return getMessage();
  }

  @Override
  public ah.ch_2 wq() {
    return copy();
  }

  @Override
  public ah.cx wr() {
    return buildChecked();
  }

  @Override
  public ah.cz ws() {
    return buildChecked();
  }

  private ReplyBuilder() {}

  static ReplyBuilder create() {
    ReplyBuilder builder = new ReplyBuilder();
    builder.message = new Reply();
    return builder;
  }

  protected Reply getMessage() {
    return message;
  }

  public ReplyBuilder copy() {
    return create().mergeMessage(message);
  }

  @Override
  public ah.bg_2 wm() {
    return Reply.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return message.isInitialized();
  }

  public Reply buildChecked() {
    // When message is already null the check is skipped and buildPartial throws the
    // IllegalStateException for reuse.
    if (message != null && !isInitialized()) {
      throw b(message);
    }
    return buildPartial();
  }

  public Reply buildPartial() {
    if (message == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    Reply returnMe = message;
    message = null;
    return returnMe;
  }

  public ReplyBuilder mergeFromAny(ah.cx other) {
    if (other instanceof Reply) {
      return mergeMessage((Reply)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public ReplyBuilder mergeMessage(Reply other) {
    // Returns at once for the default instance, compared by identity.
    if (other == Reply.getDefaultInstance()) return this;
    if (other.hasEvent()) {
      mergeEvent(other.getEvent());
    }
    if (other.hasOk()) {
      setOk(other.getOk());
    }
    this.f(other.Cg());
    return this;
  }

  public ReplyBuilder mergeFromStream(
      ah.h_2 input, ah.cb_2 extensionRegistry) {
    ah.dj unknownFields = ah.dh.h(
        this.Cg());
    while (true) {
      int tag = input.uA();
      switch (tag) {
        case 0:
          this.e(unknownFields.CO());
          return this;
        default: {
          // a(...) returning false ends parsing just as tag 0 does; both exits hand
          // unknownFields.CO() to e first.
          if (!a(input, unknownFields,
              extensionRegistry, tag)) {
            this.e(unknownFields.CO());
            return this;
          }
          break;
        }
        case 10: {
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          if (hasEvent()) {
            // Seeding the sub-builder with the current event makes a repeated tag 10 merge into
            // the event read so far instead of replacing it.
            subBuilder.mergeFrom(getEvent());
          }
          input.a(subBuilder, extensionRegistry);
          setEvent(subBuilder.buildPartial());
          break;
        }
        case 16: {
          // Tag 16 overwrites ok, so the last occurrence in the stream wins.
          setOk(input.uH());
          break;
        }
      }
    }
  }


  public boolean hasEvent() {
    return message.hasEvent();
  }
  public RegionInfo getEvent() {
    return message.getEvent();
  }
  public ReplyBuilder setEvent(RegionInfo value) {
    // Null is rejected before message is touched, leaving the builder unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    message.eventSet = true;
    message.event = value;
    return this;
  }
  public ReplyBuilder mergeEvent(RegionInfo value) {
    // An existing, non-default event is combined with value through a RegionInfo builder; if no
    // event is set, or it is still the shared default, value is stored by reference. Either way
    // eventSet ends up true.
    if (message.hasEvent() &&
        message.event != RegionInfo.getDefaultInstance()) {
      message.event = RegionInfo.toBuilder(message.event).mergeFrom(value).buildPartial();
    } else {
      message.event = value;
    }
    message.eventSet = true;
    return this;
  }
  public ReplyBuilder setOk(boolean value) {
    message.okSet = true;
    message.ok = value;
    return this;
  }
}
