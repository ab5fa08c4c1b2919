/*
 * RequestBuilder2 fills in one Request2 through setters, typed or generic merges, or parsing a
 * tagged input stream. It then hands that object out through build() or buildPartial(). The
 * builder writes straight into the package-private fields of its result. After the object is
 * handed out, result is null and the builder cannot be used again. The inherited abstract hooks
 * only forward to the named methods here.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class RequestBuilder2 extends ah.ch_2 {
  /**
   * The message being filled in. Every setter and merge writes into it directly, and
   * buildPartial() hands over this same object and sets the field to null.
   */
  private Request2 result;
  
  private RequestBuilder2() {}
  
  /**
   * The only way to obtain a builder, since the constructor is private. It pairs the builder with
   * a new Request2 whose nested fields start at default instances.
   */
  static RequestBuilder2 create() {
    RequestBuilder2 builder = new RequestBuilder2();
    builder.result = new Request2();
    return builder;
  }
  
  protected Request2 getResult() {
    return result;
  }
  
  /**
   * Copies state by merging the current result into a new builder. Scalars and references to
   * nested messages are copied over, and the repeated list is rebuilt into a new ArrayList, so the
   * two builders do not share that list.
   */
  public RequestBuilder2 cloneBuilder() {
    return create().mergeFromRequest(result);
  }
  
  /**
   * These overrides, and those down to wm(), map the inherited hooks onto mergeFromMessage,
   * mergeFromStream, cloneBuilder, getResult, build and the Request2 descriptor.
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
    return getResult();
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
  
  @Override
  public ah.bg_2 wm() {
    return Request2.getDescriptor();
  }
  
  @Override
  public boolean isInitialized() {
    return result.isInitialized();
  }
  
  /**
   * Refuses to hand out a message whose isInitialized() check fails, throwing what b(result)
   * returns. If result is already null, the check is skipped and buildPartial() throws
   * IllegalStateException.
   */
  public Request2 build() {
    if (result != null && !isInitialized()) {
      throw b(result);
    }
    return buildPartial();
  }
  
  /**
   * Hands out result without the required-field check and then clears it. Every later setter,
   * merge or build on this builder then fails, because result is null.
   */
  public Request2 buildPartial() {
    if (result == null) {
      throw new IllegalStateException("build() has already been called on this Builder.");
    }
    // Collections.emptyList() returns Collections.EMPTY_LIST, so a list that was never added to
    // stays the shared immutable empty list. A list the builder allocated is wrapped read-only
    // before the message is released.
    if (result.parts_ != Collections.EMPTY_LIST) {
      result.parts_ = Collections.unmodifiableList(result.parts_);
    }
    Request2 returnMe = result;
    result = null;
    return returnMe;
  }
  
  /**
   * A Request2 takes the field-by-field path below; any other message goes to the inherited
   * generic a(other).
   */
  public RequestBuilder2 mergeFromMessage(ah.cx other) {
    if (other instanceof Request2) {
      return mergeFromRequest((Request2) other);
    } else {
      super.a(other);
      return this;
    }
  }
  
  /**
   * Fields set in other overwrite the same fields here, and nested messages are merged rather than
   * replaced. For example, merging kind=3 into a builder holding kind=1 and code=7 leaves kind=3,
   * code=7.
   */
  public RequestBuilder2 mergeFromRequest(Request2 other) {
    // The shared default instance has no fields set, so merging it would change nothing and is
    // skipped.
    if (other == Request2.getDefaultInstance()) return this;
    if (other.hasKind()) {
      setKind(other.getKind());
    }
    if (other.hasPart()) {
      mergePart(other.getPart());
    }
    // The repeated field is appended, not replaced: merging two elements into a builder that holds
    // one leaves three. A fresh ArrayList is allocated first, so the shared immutable empty list
    // is never added to.
    if (!other.parts_.isEmpty()) {
      if (result.parts_.isEmpty()) {
        result.parts_ = new ArrayList<RegionInfo>();
      }
      result.parts_.addAll(other.parts_);
    }
    if (other.hasMessage()) {
      setMessage(other.getMessage());
    }
    if (other.hasCode()) {
      setCode(other.getCode());
    }
    if (other.hasUrl()) {
      setUrl(other.getUrl());
    }
    if (other.hasTitle()) {
      setTitle(other.getTitle());
    }
    if (other.hasLength()) {
      setLength(other.getLength());
    }
    if (other.hasWidth()) {
      setWidth(other.getWidth());
    }
    if (other.hasHeight()) {
      setHeight(other.getHeight());
    }
    if (other.hasName()) {
      setName(other.getName());
    }
    if (other.hasLabel()) {
      setLabel(other.getLabel());
    }
    if (other.hasExtra()) {
      mergeExtra(other.getExtra());
    }
    if (other.hasToken()) {
      setToken(other.getToken());
    }
    if (other.hasSource()) {
      setSource(other.getSource());
    }
    if (other.hasTarget()) {
      setTarget(other.getTarget());
    }
    if (other.hasCount()) {
      setCount(other.getCount());
    }
    if (other.hasFlag()) {
      setFlag(other.getFlag());
    }
    if (other.hasEnabled()) {
      setEnabled(other.getEnabled());
    }
    if (other.hasNote()) {
      setNote(other.getNote());
    }
    if (other.hasRank()) {
      setRank(other.getRank());
    }
    if (other.hasActive()) {
      setActive(other.getActive());
    }
    if (other.hasMeta()) {
      mergeMeta(other.getMeta());
    }
    this.f(other.Cg());
    return this;
  }
  
  /**
   * Reads tags until the input ends or an unmatched tag is refused, and routes each known tag to
   * the matching setter, adder or merge. Fields that repeat in the input follow merge rules:
   * scalars keep the last value, nested messages accumulate and list elements append.
   */
  public RequestBuilder2 mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry) {
    ah.dj unknownFields = ah.dh.h(this.Cg());
    while (true) {
      // Each case value is field number × 8 + wire type, matching the field numbers used in
      // Request2.a. For example, 8 = 1×8+0 for kind, 26 = 3×8+2 for the repeated parts, and 1042 =
      // 130×8+2 for meta.
      int tag = input.uA();
      switch (tag) {
        // A tag of 0 ends the loop. Before returning, the collected set is stored back through
        // e(...), and the same is done on the refusal path below.
        case 0:
          this.e(unknownFields.CO());
          return this;
        // Tags not listed are passed to the inherited a(...) together with the collected set. A
        // false return stops parsing at once, with no exception. Placing default first has no
        // effect on which case matches.
        default: {
          if (!a(input, unknownFields, extensionRegistry, tag)) {
            this.e(unknownFields.CO());
            return this;
          }
          break;
        }
        case 8: {
          setKind(input.uE());
          break;
        }
        // If part is already set, its contents seed the sub-builder, so a second occurrence of
        // field 2 in the input merges into the first rather than replacing it.
        case 18: {
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          if (hasPart()) {
            subBuilder.mergeFrom(getPart());
          }
          input.a(subBuilder, extensionRegistry);
          setPart(subBuilder.buildPartial());
          break;
        }
        // Each occurrence of field 3 builds a new element from scratch and appends it, so list
        // order follows input order.
        case 26: {
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          input.a(subBuilder, extensionRegistry);
          addPart(subBuilder.buildPartial());
          break;
        }
        case 34: {
          setMessage(input.readString());
          break;
        }
        case 40: {
          setCode(input.uE());
          break;
        }
        case 50: {
          setUrl(input.readString());
          break;
        }
        case 58: {
          setTitle(input.readString());
          break;
        }
        case 64: {
          setLength(input.uE());
          break;
        }
        case 72: {
          setWidth(input.uE());
          break;
        }
        case 80: {
          setHeight(input.uE());
          break;
        }
        case 90: {
          setName(input.readString());
          break;
        }
        case 98: {
          setLabel(input.readString());
          break;
        }
        case 162: {
          LocationBuilder subBuilder = Location2.newBuilder();
          if (hasExtra()) {
            subBuilder.mergeLocation(getExtra());
          }
          input.a(subBuilder, extensionRegistry);
          setExtra(subBuilder.buildPartial());
          break;
        }
        case 242: {
          setToken(input.readString());
          break;
        }
        case 250: {
          setSource(input.readString());
          break;
        }
        case 322: {
          setTarget(input.readString());
          break;
        }
        case 800: {
          setCount(input.uE());
          break;
        }
        case 808: {
          setFlag(input.uH());
          break;
        }
        case 816: {
          setEnabled(input.uH());
          break;
        }
        case 826: {
          setNote(input.readString());
          break;
        }
        case 832: {
          setRank(input.uE());
          break;
        }
        case 960: {
          setActive(input.uH());
          break;
        }
        case 1042: {
          SettingsBuilder3 subBuilder = Settings3.newBuilder();
          if (hasMeta()) {
            subBuilder.mergeSettings(getMeta());
          }
          input.a(subBuilder, extensionRegistry);
          setMeta(subBuilder.buildPartial());
          break;
        }
      }
    }
  }
  
  /**
   * Each setter sets the has-flag and value together and returns this for chaining. Like every
   * write here, it fails if the builder has already been built.
   */
  public RequestBuilder2 setKind(int value) {
    result.hasKind = true;
    result.kind_ = value;
    return this;
  }
  
  public boolean hasPart() {
    return result.hasPart();
  }
  public RegionInfo getPart() {
    return result.getPart();
  }
  /**
   * Null is refused up front. The object setters otherwise never set a has-flag for a missing
   * value.
   */
  public RequestBuilder2 setPart(RegionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasPart = true;
    result.part_ = value;
    return this;
  }
  /**
   * Merges only into a part that is present and not the shared default instance. Otherwise value
   * is stored as is, which avoids building a copy of an empty message. Either way, hasPart becomes
   * true.
   */
  public RequestBuilder2 mergePart(RegionInfo value) {
    if (result.hasPart() &&
        result.part_ != RegionInfo.getDefaultInstance()) {
      result.part_ =
        RegionInfo.toBuilder(result.part_).mergeFrom(value).buildPartial();
    } else {
      result.part_ = value;
    }
    result.hasPart = true;
    return this;
  }
  
  /**
   * Lazily swaps the shared immutable empty list for an ArrayList the first time an element is
   * added.
   */
  public RequestBuilder2 addPart(RegionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (result.parts_.isEmpty()) {
      result.parts_ = new ArrayList<RegionInfo>();
    }
    result.parts_.add(value);
    return this;
  }
  
  public RequestBuilder2 setMessage(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasMessage = true;
    result.message_ = value;
    return this;
  }
  
  public RequestBuilder2 setCode(int value) {
    result.hasCode = true;
    result.code_ = value;
    return this;
  }
  
  public RequestBuilder2 setUrl(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasUrl = true;
    result.url_ = value;
    return this;
  }
  
  public RequestBuilder2 setTitle(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasTitle = true;
    result.title_ = value;
    return this;
  }
  
  public RequestBuilder2 setLength(int value) {
    result.hasLength = true;
    result.length_ = value;
    return this;
  }
  
  public RequestBuilder2 setWidth(int value) {
    result.hasWidth = true;
    result.width_ = value;
    return this;
  }
  
  public RequestBuilder2 setHeight(int value) {
    result.hasHeight = true;
    result.height_ = value;
    return this;
  }
  
  public RequestBuilder2 setName(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasName = true;
    result.name_ = value;
    return this;
  }
  
  public RequestBuilder2 setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasLabel = true;
    result.label_ = value;
    return this;
  }
  
  public boolean hasExtra() {
    return result.hasExtra();
  }
  public Location2 getExtra() {
    return result.getExtra();
  }
  public RequestBuilder2 setExtra(Location2 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasExtra = true;
    result.extra_ = value;
    return this;
  }
  /**
   * Same rule as mergePart: an existing non-default extra absorbs value, and otherwise value is
   * stored directly.
   */
  public RequestBuilder2 mergeExtra(Location2 value) {
    if (result.hasExtra() &&
        result.extra_ != Location2.getDefaultInstance()) {
      result.extra_ =
        Location2.mergeFrom(result.extra_).mergeLocation(value).buildPartial();
    } else {
      result.extra_ = value;
    }
    result.hasExtra = true;
    return this;
  }
  
  public RequestBuilder2 setToken(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasToken = true;
    result.token_ = value;
    return this;
  }
  
  public RequestBuilder2 setSource(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasSource = true;
    result.source_ = value;
    return this;
  }
  
  public RequestBuilder2 setTarget(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasTarget = true;
    result.target_ = value;
    return this;
  }
  
  public RequestBuilder2 setCount(int value) {
    result.hasCount = true;
    result.count_ = value;
    return this;
  }
  
  public RequestBuilder2 setFlag(boolean value) {
    result.hasFlag = true;
    result.flag_ = value;
    return this;
  }
  
  public RequestBuilder2 setEnabled(boolean value) {
    result.hasEnabled = true;
    result.enabled_ = value;
    return this;
  }
  
  public RequestBuilder2 setNote(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasNote = true;
    result.note_ = value;
    return this;
  }
  
  public RequestBuilder2 setRank(int value) {
    result.hasRank = true;
    result.rank_ = value;
    return this;
  }
  
  public RequestBuilder2 setActive(boolean value) {
    result.hasActive = true;
    result.active_ = value;
    return this;
  }
  
  public boolean hasMeta() {
    return result.hasMeta();
  }
  public Settings3 getMeta() {
    return result.getMeta();
  }
  public RequestBuilder2 setMeta(Settings3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasMeta = true;
    result.meta_ = value;
    return this;
  }
  /**
   * Same rule as mergePart, using Settings3's builder to combine the existing meta with value.
   */
  public RequestBuilder2 mergeMeta(Settings3 value) {
    if (result.hasMeta() &&
        result.meta_ != Settings3.getDefaultInstance()) {
      result.meta_ =
        Settings3.newBuilder(result.meta_).mergeSettings(value).buildPartial();
    } else {
      result.meta_ = value;
    }
    result.hasMeta = true;
    return this;
  }
  
}
