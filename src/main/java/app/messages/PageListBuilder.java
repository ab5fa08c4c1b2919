/*
 * Holds one mutable PageList and fills it through setters, mergeFrom or mergeFromStream, then
 * hands it out once from build or buildPartial. token and name are overwritten on merge, while
 * cursors only grow: merges and stream reads append elements in order. The list stays the shared
 * empty list until the first element arrives, and buildPartial wraps any list the builder created
 * so the built message cannot be added to.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class PageListBuilder
    extends ah.ch_2 {

  // Construction
  private PageListBuilder() {}

  /**
   * The private constructor leaves message null, so create must set it before any setter runs.
   */
  static PageListBuilder create() {
    PageListBuilder builder = new PageListBuilder();
    builder.message = new PageList();
    return builder;
  }

  private PageList message;

  protected PageList getPartial() {
    return message;
  }

  @Override protected ah.cf_2 wp() {
    return getPartial();
  }

  /**
   * Copies via mergeFrom, so the new builder gets its own ArrayList holding the same cursor
   * elements.
   */
  public PageListBuilder copy() {
    return create().mergeFrom(message);
  }

  @Override public Object clone() {
    return copy();
  }

  @Override public ah.c_2 ux() {
    return copy();
  }

  @Override public ah.e_2 uy() {
    return copy();
  }

  @Override public ah.ch_2 wq() {
    return copy();
  }

  // Message
  
  @Override public ah.bg_2 wm() {
    return PageList.getDescriptor();
  }

  @Override public boolean isInitialized() {
    return message.isInitialized();
  }

  public PageList build() {
    // When message is already null the check is skipped, so buildPartial throws
    // IllegalStateException for the reuse.
    if (message != null && !isInitialized()) {
      throw b(message);
    }
    return buildPartial();
  }

  @Override public ah.cx wr() {
    return build();
  }

  @Override public ah.cz ws() {
    return build();
  }

  public PageList buildPartial() {
    if (message == null) {
      throw new IllegalStateException("build() has already been called on this Builder.");
    }
    // Collections.emptyList returns the EMPTY_LIST singleton, so a message with no cursors keeps
    // it; any list the builder made is wrapped as unmodifiable.
    if (message.cursors != Collections.EMPTY_LIST)
        message.cursors = Collections.unmodifiableList(message.cursors);
    PageList returnMe = message;
    // Clearing the reference keeps addCursors from changing the list of a message already handed
    // out.
    message = null;
    return returnMe;
  }

  public PageListBuilder mergeFrom(ah.cx other) {
    if (other instanceof PageList) {
      return mergeFrom((PageList)other);
    } else {
      super.a(other);
      return this;
    }
  }

  @Override public ah.c_2 a(ah.cx other) {
    return mergeFrom(other);
  }

  @Override public ah.cy d(ah.cx other) {
    return mergeFrom(other);
  }

  public PageListBuilder mergeFrom(PageList other) {
    // Merging the default instance would change nothing, so the method returns at once.
    if (other == PageList.getDefaultInstance()) return this;
    if (other.hasToken()) {
      setToken(other.getToken());
    }
    // Cursors are appended, not replaced: merging a list of two into a builder holding one gives
    // three, the existing one first.
    if (!other.cursors.isEmpty()) {
      // The starting list is the shared immutable empty list, so a fresh ArrayList is made before
      // the first addAll.
      if (message.cursors.isEmpty()) {
        message.cursors = new ArrayList<>();
      }
      message.cursors.addAll(other.cursors);
    }
    if (other.hasName()) {
      setName(other.getName());
    }
    this.f(other.Cg());
    return this;
  }

  @Override public ah.c_2 a(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override public ah.e_2 b(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override public ah.da c(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  public PageListBuilder mergeFromStream(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFieldsHolder =
      ah.dh.h(this.Cg());
    while (true) {
      // Loops until tag 0, then stores the holder's result through e; unlisted tags go to a, and a
      // false result ends reading the same way.
      int tag = input.uA();
      switch (tag) {
        case 0:
          this.e(unknownFieldsHolder.CO());
          return this;
        default: {
          if (!a(input, unknownFieldsHolder,
              extensionRegistry, tag)) {
            this.e(unknownFieldsHolder.CO());
            return this;
          }
          break;
        }
        case 10: {
          setToken(input.readString());
          break;
        }
        case 18: {
          // Each tag 18 yields a new RegionInfo appended to cursors, so repeated entries build up
          // the list in stream order.
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          input.a(subBuilder, extensionRegistry);
          // buildPartial keeps an incomplete cursor; PageList.isInitialized checks each element
          // later.
          addCursors(subBuilder.buildPartial());
          break;
        }
        case 26: {
          setName(input.readString());
          break;
        }
      }
    }
  }

  public PageListBuilder setToken(String value) {

    if (value == null) {
      throw new NullPointerException();
    }
    message.hasToken = true;
    message.token = value;

    return this;
  }

  /**
   * Null is rejected before anything changes; the first add swaps the shared empty list for an
   * ArrayList.
   */
  public PageListBuilder addCursors(app.messages.RegionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (message.cursors.isEmpty()) {
      message.cursors = new ArrayList<>();
    }
    message.cursors.add(value);
    return this;
  }

  /**
   * Null is rejected before the flag is set, so a failed call leaves the message unchanged.
   */
  public PageListBuilder setName(String value) {

    if (value == null) {
      throw new NullPointerException();
    }
    message.hasName = true;
    message.name = value;

    return this;
  }

}
