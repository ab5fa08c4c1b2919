/*
 * Accumulates a FlaggedItemList in a single result object and hands that object out once. Values
 * arrive through addItems and setEnabled, through mergeItemList from another instance, or through
 * mergeFromStream, which reads tagged fields until the input ends. build checks that the required
 * boolean is present and every item is initialized. buildPartial then freezes the item list and
 * clears result, so any later build or buildPartial call on the same builder throws
 * IllegalStateException.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class FlaggedItemListBuilder
    extends ah.ch_2 {

  /**
   * Owned by this builder until buildPartial returns it, and null afterward.
   */
  private FlaggedItemList result;

  /**
   * The overrides from here through ws only forward: merges go to mergeFromMessage or
   * mergeFromStream, copies to cloneBuilder, builds to build, and wp to getResult.
   */
  public ah.c_2 a(ah.cx other) {
    return mergeFromMessage(other);
  }

  public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  public Object clone() {
    return cloneBuilder();
  }

  public ah.cy d(ah.cx other) {
    return mergeFromMessage(other);
  }

  public ah.c_2 ux() {
    return cloneBuilder();
  }

  public ah.e_2 uy() {
    return cloneBuilder();
  }

  protected ah.cf_2 wp() {
    return getResult();
  }

  public ah.ch_2 wq() {
    return cloneBuilder();
  }

  public ah.cx wr() {
    return build();
  }

  public ah.cz ws() {
    return build();
  }

  private FlaggedItemListBuilder() {}

  static FlaggedItemListBuilder create() {
    FlaggedItemListBuilder builder = new FlaggedItemListBuilder();
    builder.result = new FlaggedItemList();
    return builder;
  }

  protected FlaggedItemList getResult() {
    return result;
  }

  public FlaggedItemListBuilder cloneBuilder() {
    // Copies by merging into a fresh builder, so the clone gets its own ArrayList of items while
    // the RegionInfo elements themselves are shared.
    return create().mergeItemList(result);
  }

  public ah.bg_2 wm() {
    return FlaggedItemList.getDescriptor();
  }

  public boolean isInitialized() {
    return result.isInitialized();
  }
  public FlaggedItemList build() {
    // Once result is null the check is skipped, so buildPartial reports the reuse with
    // IllegalStateException instead.
    if (result != null && !isInitialized()) {
      throw b(result);
    }
    return buildPartial();
  }

  public FlaggedItemList buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    // The shared empty list is left as is. Any list the builder created is wrapped, so the built
    // message's items cannot be changed through getItemsList.
    if (result.items != Collections.EMPTY_LIST) {
      result.items =
        Collections.unmodifiableList(result.items);
    }
    FlaggedItemList returnMe = result;
    // After this, setters on this builder fail with NullPointerException rather than change the
    // returned message.
    result = null;
    return returnMe;
  }

  public FlaggedItemListBuilder mergeFromMessage(ah.cx other) {
    if (other instanceof FlaggedItemList) {
      return mergeItemList((FlaggedItemList)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public FlaggedItemListBuilder mergeItemList(FlaggedItemList other) {
    // Merging the shared default instance changes nothing, so it returns at once.
    if (other == FlaggedItemList.getDefaultInstance()) return this;
    if (!other.items.isEmpty()) {
      // The current list may be the immutable shared empty list, so it is replaced before addAll.
      // Merging [B, C] into [A] gives [A, B, C], with duplicates kept.
      if (result.items.isEmpty()) {
        result.items = new ArrayList<RegionInfo>();
      }
      result.items.addAll(other.items);
    }
    // Enabled is copied only when the other message set it, so an unset value there never clears
    // this one.
    if (other.hasEnabled()) {
      setEnabled(other.getEnabled());
    }
    f(other.Cg());
    return this;
  }

  public FlaggedItemListBuilder mergeFromStream(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFields =
      ah.dh.h(this.Cg());
    while (true) {
      // Each case value is the field number times eight plus a wire type in the low three bits. 10
      // is field 1 with type 2 (a nested item), and 16 is field 2 with type 0.
      int tag = input.uA();
      switch (tag) {
        // Tag 0 means the input is exhausted, which ends the loop.
        case 0:
          e(unknownFields.CO());
          return this;
        default: {
          // Unrecognized tags are handed to a. When it returns false, reading stops just as for
          // tag 0.
          if (!a(input, unknownFields,
                                     extensionRegistry, tag)) {
            e(unknownFields.CO());
            return this;
          }
          break;
        }
        case 10: {
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          input.a(subBuilder, extensionRegistry);
          // buildPartial keeps an item even when it lacks required fields; build on this list
          // reports it later.
          addItems(subBuilder.buildPartial());
          break;
        }
        case 16: {
          setEnabled(input.uH());
          break;
        }
      }
    }
  }


  public FlaggedItemListBuilder addItems(RegionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (result.items.isEmpty()) {
      result.items = new ArrayList<RegionInfo>();
    }
    result.items.add(value);
    return this;
  }
  public FlaggedItemListBuilder setEnabled(boolean value) {
    result.hasEnabled = true;
    result.enabled = value;
    return this;
  }
}
