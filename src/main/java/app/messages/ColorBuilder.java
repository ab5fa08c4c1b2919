/*
 * Gathers the fields of a Color2, including its repeated RegionInfo list, and hands the finished
 * object out once. create attaches a new Color2, and the setters, addItems, mergeSession and the
 * tag-driven parser mergeFromStream write straight into its package-private fields. build refuses
 * records missing required fields. buildPartial makes the item list read-only, gives the object
 * away and nulls message, after which the builder is unusable. The base-class overrides only
 * forward to these methods.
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

public final class ColorBuilder extends ch_2 {
  private Color2 message;
  
  @Override
public c_2 a(cx prototype) {
    return mergeFromMessage(prototype);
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
    return cloneBuilder();
  }

  @Override
public cy d(cx prototype) {
    return mergeFromMessage(prototype);
  }

  @Override
public c_2 ux() {
    return cloneBuilder();
  }

  @Override
public e_2 uy() {
    return cloneBuilder();
  }

  @Override
protected cf_2 wp() {
    return getPartialMessage();
  }

  @Override
public ch_2 wq() {
    return cloneBuilder();
  }

  @Override
public cx wr() {
    return build();
  }

  @Override
public cz ws() {
    return build();
  }

  private ColorBuilder() {}

  static ColorBuilder create() {
    ColorBuilder partialMessage = new ColorBuilder();
    partialMessage.message = new Color2();
    return partialMessage;
  }

  protected Color2 getPartialMessage() {
    return message;
  }

  /**
   * The copy gets its own ArrayList holding the same RegionInfo objects, so adding items to one
   * builder leaves the other's list unchanged.
   */
  public ColorBuilder cloneBuilder() {
    return create().mergeSession(message);
  }

  @Override
public bg_2 wm() {
    return Color2.getDescriptor();
  }

  @Override
public boolean isInitialized() {
    return message.isInitialized();
  }

  /**
   * Passes straight to buildPartial when message is already null, so a second build reports
   * IllegalStateException rather than a completeness error.
   */
  public Color2 build() {
    if (message != null && !isInitialized())
      throw b(message);
    return buildPartial();
  }

  public Color2 buildPartial() {
    if (message == null)
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    // The built message gets a read-only view of its list.
    if (message.items_ != java.util.Collections.EMPTY_LIST) {
      // The shared empty list is skipped by identity since it is already immutable; any list made
      // by addItems or mergeSession gets wrapped.
      message.items_ =
        java.util.Collections.unmodifiableList(message.items_);
    }
    // Nulling message hands the object over; later setters on this builder throw
    // NullPointerException.
    Color2 returnMe = message;
    message = null;
    return returnMe;
  }

  public ColorBuilder mergeFromMessage(cx other) {
    if (other instanceof Color2)
      return mergeSession((Color2)other);
    else {
      super.a(other);
      return this;
    }
  }

  /**
   * Copies only fields flagged in other; scalars and strings overwrite, info merges through
   * mergeInfo, and items are appended.
   */
  public ColorBuilder mergeSession(Color2 other) {
    if (other == Color2.getDefaultInstance()) return this;
    if (other.hasSessionId()) {
      setSessionId(other.getSessionId());
    }
    if (other.hasInfo()) {
      mergeInfo(other.getInfo());
    }
    // Items are appended, never replaced or de-duplicated: [A] merged with [B, C] gives [A, B, C].
    // An empty list is swapped for an ArrayList first, as the initial empty list rejects addAll.
    if (!other.items_.isEmpty()) {
      if (message.items_.isEmpty()) {
        message.items_ = new java.util.ArrayList<RegionInfo>();
      }
      message.items_.addAll(other.items_);
    }
    if (other.hasName()) {
      setName(other.getName());
    }
    if (other.hasLabel()) {
      setLabel(other.getLabel());
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    if (other.hasLevel()) {
      setLevel(other.getLevel());
    }
    f(other.Cg());
    return this;
  }

  /**
   * Case labels are the field number times 8 plus the wire type: 18 = 2 × 8 + 2 for info, 26 = 3 ×
   * 8 + 2 for items, 56 = 7 × 8 + 0 for level. An unmatched tag for which a(...) returns false
   * ends reading just like tag 0.
   */
  public ColorBuilder mergeFromStream(h_2 input,
      cb_2 extensionRegistry) {
    final dj unknownFields =
      dh.h(Cg());
    while (true) {
      final int tag = input.uA();
      switch (tag) {
        // Tag 0 marks the end of the input.
        case 0:
          e(unknownFields.CO());
          return this;
        
        case 8: {
          setSessionId(input.uE());
          break;
        }
        case 18: {
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          // Seeding with the held info merges a repeated field 2 into it.
          if (hasInfo()) {
            subBuilder.mergeFrom(getInfo());
          }
          input.a(subBuilder, extensionRegistry);
          setInfo(subBuilder.buildPartial());
          break;
        }
        case 26: {
          // Each field-3 occurrence is read into an empty sub-builder and appended, so items keep
          // stream order.
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          input.a(subBuilder, extensionRegistry);
          addItems(subBuilder.buildPartial());
          break;
        }
        case 34: {
          setName(input.readString());
          break;
        }
        case 42: {
          setLabel(input.readString());
          break;
        }
        case 48: {
          setCount(input.uE());
          break;
        }
        case 56: {
          setLevel(input.uE());
          break;
        }
        default: {
          if (!a(input, unknownFields,
                                     extensionRegistry, tag)) {
            e(unknownFields.CO());
            return this;
          }
          break;
        }
      }
    }
  }

  
  public ColorBuilder setSessionId(int value) {
    message.hasSessionId = true;
    message.sessionId_ = value;
    return this;
  }

  
  public boolean hasInfo() {
    return message.hasInfo();
  }

  
  public RegionInfo getInfo() {
    return message.getInfo();
  }

  
  public ColorBuilder setInfo(RegionInfo value) {
    if (value == null)
      throw new NullPointerException();
    message.hasInfo = true;
    message.info_ = value;
    return this;
  }

  
  /**
   * Merges with a non-default info already set, else stores value itself; the has-flag is set
   * either way.
   */
  public ColorBuilder mergeInfo(RegionInfo value) {
    if (message.hasInfo() &&
        message.info_ != RegionInfo.getDefaultInstance())
      message.info_ =
        RegionInfo.toBuilder(message.info_).mergeFrom(value).buildPartial();
    else
      message.info_ = value;
    message.hasInfo = true;
    return this;
  }

  
  /**
   * Null is rejected before the list changes; the isEmpty test swaps the immutable initial list
   * for an ArrayList on first use.
   */
  public ColorBuilder addItems(RegionInfo value) {
    if (value == null)
      throw new NullPointerException();
    if (message.items_.isEmpty()) {
      message.items_ = new java.util.ArrayList<RegionInfo>();
    }
    message.items_.add(value);
    return this;
  }

  
  public ColorBuilder setName(String value) {
    if (value == null)
      throw new NullPointerException();
    message.hasName = true;
    message.name_ = value;
    return this;
  }

  
  public ColorBuilder setLabel(String value) {
    if (value == null)
      throw new NullPointerException();
    message.hasLabel = true;
    message.label_ = value;
    return this;
  }

  
  public ColorBuilder setCount(int value) {
    message.hasCount = true;
    message.count_ = value;
    return this;
  }

  
  public ColorBuilder setLevel(int value) {
    message.hasLevel = true;
    message.level_ = value;
    return this;
  }

}
