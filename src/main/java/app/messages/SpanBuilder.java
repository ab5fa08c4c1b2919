/*
 * Builds one Span by editing a private fresh instance, then handing it over once through
 * buildPartial. Unlike the scalar builders, merging combines regions: mergeFrom(Span) uses
 * mergeHead and mergeTail, and parsing seeds each nested builder with the current region. The
 * short-named overrides forward to mergeFrom, cloneBuilder, getMessage and build. After a build,
 * message is null, so the accessors below fail.
 */
package app.messages;

public final class SpanBuilder extends ah.ch_2 {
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
  private SpanBuilder() {}
  private Span message;
  static SpanBuilder create() {
    SpanBuilder builder = new SpanBuilder();
    builder.message = new Span();
    return builder;
  }
  
  protected Span getMessage() { return message; }
  
  public SpanBuilder cloneBuilder() {
    return create().mergeFrom(message);
  }
  
  public ah.bg_2 wm() {
    return Span.getDescriptor();
  }
  
  public boolean isInitialized() {
    return message.isInitialized();
  }
  
  /**
   * Skips the check when message is null so that buildPartial reports the repeated build.
   */
  public Span build() {
    if (message != null) {
      if (!isInitialized()) {
        throw b(message);
      }
    }
    return buildPartial();
  }
  
  public Span buildPartial() {
    if (message == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    Span result = message;
    message = null;
    return result;
  }
  
  public SpanBuilder mergeFrom(ah.cx other) {
    if (other instanceof Span) {
      return mergeFrom((Span) other);
    } else {
      super.a(other);
      return this;
    }
  }
  
  /**
   * Skips the default by reference. Otherwise present regions are merged into the existing ones
   * rather than replacing them.
   */
  public SpanBuilder mergeFrom(Span other) {
    if (other == Span.defaultInstance()) return this;
    if (other.hasHead()) {
      mergeHead(other.getHead());
    }
    if (other.hasTail()) {
      mergeTail(other.getTail());
    }
    f(other.Cg());
    return this;
  }
  
  public SpanBuilder mergeFrom(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFields =
      ah.dh.h(this.Cg());
    while (true) {
      // 18 = 2*8+2 is head and 26 = 3*8+2 is tail, matching fields 2 and 3 in Span.a. Tag 0 ends
      // the input.
      int tag = input.uA();
      switch (tag) {
        case 0:
          e(unknownFields.CO());
          return this;
        // Reached only for tags other than 0, 18 and 26. A false result stops the loop, just as
        // end of input does.
        default: {
          if (!a(input, unknownFields,
                                     extensionRegistry, tag)) {
            e(unknownFields.CO());
            return this;
          }
          break;
        }
        case 18: {
          RegionInfoBuilder subBuilder = app.messages.RegionInfo.newBuilder();
          // Seeding with the current head makes a second field-2 entry combine with the first
          // instead of replacing it.
          if (hasHead()) {
            subBuilder.mergeFrom(getHead());
          }
          input.a(subBuilder, extensionRegistry);
          // setHead marks head as present. Whether the nested region is complete is left to
          // Span.isInitialized.
          setHead(subBuilder.buildPartial());
          break;
        }
        case 26: {
          RegionInfoBuilder subBuilder = app.messages.RegionInfo.newBuilder();
          // Same seeding as for head, so repeated field-3 entries combine.
          if (hasTail()) {
            subBuilder.mergeFrom(getTail());
          }
          input.a(subBuilder, extensionRegistry);
          setTail(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  
  // field accessors
  public boolean hasHead() {
    // Reads the message in progress, so it throws NullPointerException once build has nulled it.
    return message.hasHead();
  }
  public RegionInfo getHead() {
    return message.getHead();
  }
  public SpanBuilder setHead(RegionInfo value) {
    // Replaces head outright, unlike mergeHead, and rejects null.
    if (value == null) { throw new NullPointerException(); }
    message.hasHead = true;
    message.head = value;
    return this;
  }
  public SpanBuilder mergeHead(RegionInfo value) {
    // Merges only when a head is present and is not the shared default by reference; otherwise
    // value is stored as is. With no head yet, mergeHead(r) stores r itself. With head h set, the
    // result is h's builder merged with r, then buildPartial.
    if (message.hasHead() &&
        message.head != RegionInfo.getDefaultInstance()) {
      message.head =
        RegionInfo.toBuilder(message.head).mergeFrom(value).buildPartial();
    } else {
      message.head = value;
    }
    message.hasHead = true;
    return this;
  }
  
  public boolean hasTail() {
    return message.hasTail();
  }
  public RegionInfo getTail() {
    return message.getTail();
  }
  public SpanBuilder setTail(RegionInfo value) {
    if (value == null) { throw new NullPointerException(); }
    message.hasTail = true;
    message.tail = value;
    return this;
  }
  public SpanBuilder mergeTail(RegionInfo value) {
    // Same rule as mergeHead, applied to tail: tail is merged only when present and not the shared
    // default, otherwise value replaces it.
    if (message.hasTail() &&
        message.tail != RegionInfo.getDefaultInstance()) {
      message.tail =
        RegionInfo.toBuilder(message.tail).mergeFrom(value).buildPartial();
    } else {
      message.tail = value;
    }
    message.hasTail = true;
    return this;
  }
  
}
