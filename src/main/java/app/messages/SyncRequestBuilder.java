/*
 * Fills a SyncRequest held in message through setTarget, mergeTarget, addName and addPayload, by
 * merging another SyncRequest, or by parsing a stream, then returns it once from buildPartial.
 * Lists begin as the request's shared empty list and are replaced by an ArrayList on the first
 * addition. buildPartial wraps any such list as unmodifiable and clears message, so the builder is
 * spent after one build. The overrides at the top only forward to copy, mergeFromAny,
 * mergeFromStream, getMessage and buildChecked.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class SyncRequestBuilder
    extends ah.ch_2 {

  /**
   * Owned by this builder until buildPartial hands it to the caller and sets this field to null.
   */
  private SyncRequest message;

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

  private SyncRequestBuilder() {}

  static SyncRequestBuilder create() {
    SyncRequestBuilder builder = new SyncRequestBuilder();
    builder.message = new SyncRequest();
    return builder;
  }

  protected SyncRequest getMessage() {
    return message;
  }

  public SyncRequestBuilder copy() {
    // The copy starts from a new SyncRequest whose lists are the shared empty list, so the merge
    // gives it fresh ArrayLists holding the same elements, and changing the copy's lists does not
    // affect this builder.
    return create().mergeMessage(message);
  }

  @Override
  public ah.bg_2 wm() {
    return SyncRequest.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return message.isInitialized();
  }

  public SyncRequest buildChecked() {
    // A null message skips the check, leaving buildPartial to throw the IllegalStateException for
    // reuse.
    if (message != null && !isInitialized()) {
      throw b(message);
    }
    return buildPartial();
  }

  public SyncRequest buildPartial() {
    if (message == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    // Lists still equal to the shared empty list are left alone; filled lists are wrapped so the
    // built request's getters return read-only views.
    if (message.names != Collections.EMPTY_LIST) {
      message.names = Collections.unmodifiableList(message.names);
    }
    if (message.payloads != Collections.EMPTY_LIST) {
      message.payloads = Collections.unmodifiableList(message.payloads);
    }
    SyncRequest returnMe = message;
    message = null;
    return returnMe;
  }

  public SyncRequestBuilder mergeFromAny(ah.cx other) {
    if (other instanceof SyncRequest) {
      return mergeMessage((SyncRequest)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public SyncRequestBuilder mergeMessage(SyncRequest other) {
    // The default instance is skipped by identity.
    if (other == SyncRequest.getDefaultInstance()) return this;
    if (other.hasTarget()) {
      mergeTarget(other.getTarget());
    }
    // Names and payloads are appended in order with duplicates kept: names ["a"] merged into ["a",
    // "b"] gives ["a", "b", "a"]. The isEmpty check replaces the immutable empty list before
    // addAll.
    if (!other.names.isEmpty()) {
      if (message.names.isEmpty()) {
        message.names = new ArrayList<String>();
      }
      message.names.addAll(other.names);
    }
    if (!other.payloads.isEmpty()) {
      if (message.payloads.isEmpty()) {
        message.payloads = new ArrayList<RegionInfo>();
      }
      message.payloads.addAll(other.payloads);
    }
    this.f(other.Cg());
    return this;
  }

  public SyncRequestBuilder mergeFromStream(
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
          // a(...) returning false ends parsing just as tag 0 does; both exits pass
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
          // Seeding the sub-builder with the current target makes a repeated tag 10 merge into the
          // earlier target rather than replace it.
          if (hasTarget()) {
            subBuilder.mergeFrom(getTarget());
          }
          input.a(subBuilder, extensionRegistry);
          setTarget(subBuilder.buildPartial());
          break;
        }
        case 18: {
          // Each tag-18 string is appended, so a stream holding "a" then "b" adds ["a", "b"] after
          // any names already present.
          addName(input.readString());
          break;
        }
        case 26: {
          // Unlike tag 10, each tag-26 entry starts from an empty builder and is appended as a
          // separate payload.
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          input.a(subBuilder, extensionRegistry);
          addPayload(subBuilder.buildPartial());
          break;
        }
      }
    }
  }


  public boolean hasTarget() {
    return message.hasTarget();
  }
  public RegionInfo getTarget() {
    return message.getTarget();
  }
  public SyncRequestBuilder setTarget(RegionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    message.hasTarget = true;
    message.target = value;
    return this;
  }
  public SyncRequestBuilder mergeTarget(RegionInfo value) {
    // Combines with the current target only when one is set and it is not the shared default;
    // otherwise value is stored by reference. hasTarget is set in both cases.
    if (message.hasTarget() &&
        message.target != RegionInfo.getDefaultInstance()) {
      message.target = RegionInfo.toBuilder(message.target).mergeFrom(value).buildPartial();
    } else {
      message.target = value;
    }
    message.hasTarget = true;
    return this;
  }
  public SyncRequestBuilder addName(String value) {
    // Null is rejected before the list is touched, so a failed add leaves names unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    // The first add finds the immutable empty list and replaces it with an ArrayList; later adds
    // append to that same list.
    if (message.names.isEmpty()
       ) {
      message.names = new ArrayList<String>();
    }
    message.names.add(value);
    return this;
  }
  public SyncRequestBuilder addPayload(RegionInfo value) {
    // As with addName, null is rejected first, and the first payload replaces the immutable empty
    // list with an ArrayList.
    if (value == null) {
      throw new NullPointerException();
    }
    if (message.payloads.isEmpty()
       ) {
      message.payloads = new ArrayList<RegionInfo>();
    }
    message.payloads.add(value);
    return this;
  }
}
