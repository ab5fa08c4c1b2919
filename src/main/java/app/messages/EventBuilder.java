/*
 * Fills one Event by setting the presence flags and fields of a private fresh instance, then hands
 * that instance over once. The short-named overrides forward to mergeFrom, cloneBuilder,
 * getMessage and build. Stream input loops over tags and maps tags 8, 18, 24 and 80002 to setType,
 * setInfo, setCount and setUrl. buildParsed is the finishing step used by Event.parseFrom, and it
 * throws the checked ah.cw.
 */
package app.messages;

public final class EventBuilder extends ah.ch_2 {
  @Override
  public ah.c_2 a(ah.cx other) {
    return mergeFrom(other);
  }

  @Override
  public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  @Override
  public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  @Override
  public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFrom(input, extensionRegistry);
  }

  @Override
  public Object clone() {
    return cloneBuilder();
  }

  @Override
  public ah.cy d(ah.cx other) {
    return mergeFrom(other);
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
    return getMessage();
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

  // Construction
  private EventBuilder() {}
  /**
   * Becomes null once built, after which every setter throws NullPointerException.
   */
  private Event message;
  static EventBuilder create() {
    EventBuilder builder = new EventBuilder();
    builder.message = new Event();
    return builder;
  }
  
  protected Event getMessage() { return message; }
  
  public EventBuilder cloneBuilder() {
    return create().mergeFrom(message);
  }
  
  public ah.bg_2 wm() {
    return Event.getDescriptor();
  }
  
  public boolean isInitialized() {
    return message.isInitialized();
  }
  
  /**
   * The null guard lets buildPartial report a repeated build with IllegalStateException.
   */
  public Event build() {
    if (message != null) {
      if (!isInitialized()) {
        throw b((ah.cx) message);
      }
    }
    return buildPartial();
  }
  
  /**
   * Has no null guard, unlike build. When type is missing, it throws the result of CH() applied to
   * b's value, which is the ah.cw that parseFrom declares.
   */
  final Event buildParsed()
      throws ah.cw {
    if (!isInitialized()) {
      throw b((ah.cx) message).CH();
    }
    return buildPartial();
  }
  
  public Event buildPartial() {
    if (message == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    Event result = message;
    message = null;
    return result;
  }
  
  public EventBuilder mergeFrom(ah.cx other) {
    if (other instanceof Event) {
      return mergeFrom((Event) other);
    } else {
      super.a(other);
      return this;
    }
  }
  
  /**
   * Skips the shared default by reference. Otherwise each field the other event has set replaces
   * the builder's value: builder {type=1, count=5} merged with {count=7, info="x"} gives type=1,
   * count=7, info="x".
   */
  public EventBuilder mergeFrom(Event other) {
    if (other == Event.defaultInstance()) return this;
    if (other.hasType()) {
      setType(other.getType());
    }
    if (other.hasInfo()) {
      setInfo(other.getInfo());
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    if (other.hasUrl()) {
      setUrl(other.getUrl());
    }
    f(other.Cg());
    return this;
  }
  
  public EventBuilder mergeFrom(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFields =
      ah.dh.h(this.Cg());
    while (true) {
      // Tags are the field number times 8 plus a low three-bit type: 8 = 1*8+0, 18 = 2*8+2, 24 =
      // 3*8+0 and 80002 = 10000*8+2. These match fields 1, 2, 3 and 10000 in Event.a.
      int tag = input.uA();
      switch (tag) {
        case 0:
          e(unknownFields.CO());
          return this;
        // The position of default does not matter, because Java matches the numbered cases by
        // value. A false result ends the loop, keeping the unknown fields collected so far.
        default: {
          if (!a(input, unknownFields,
                                     extensionRegistry, tag)) {
            e(unknownFields.CO());
            return this;
          }
          break;
        }
        case 8: {
          setType(input.uE());
          break;
        }
        case 18: {
          setInfo(input.readString());
          break;
        }
        case 24: {
          setCount(input.uE());
          break;
        }
        case 80002: {
          setUrl(input.readString());
          break;
        }
      }
    }
  }
  
  
  // setters
  public EventBuilder setType(int value) {
    message.hasType = true;
    message.type = value;
    return this;
  }
  
  /**
   * Null is rejected. An empty string is accepted and still marks info as present.
   */
  public EventBuilder setInfo(String value) {
    if (value == null) { throw new NullPointerException(); }
    message.hasInfo = true;
    message.info = value;
    return this;
  }
  
  /**
   * Any int is stored, including zero and negative values, and hasCount becomes true either way.
   */
  public EventBuilder setCount(int value) {
    message.hasCount = true;
    message.count = value;
    return this;
  }
  
  /**
   * Same null rule as setInfo, so url can be set to "" but never to null.
   */
  public EventBuilder setUrl(String value) {
    if (value == null) { throw new NullPointerException(); }
    message.hasUrl = true;
    message.url = value;
    return this;
  }
  
}
