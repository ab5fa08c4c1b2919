/*
 * Accumulates an ItemList2 in a private mutable instance and hands it over once on build. Callers
 * get a builder from create(), then fill it with setCount, setId and addItem, by merging another
 * ItemList2, or by parsing a stream in mergeFromStream. The one-line overrides at the top only
 * forward to copy, mergeFromAny, mergeFromStream, getMessage and buildChecked. buildPartial
 * freezes the items list and clears the builder's reference, so the builder cannot be used again
 * after that call.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class EnvelopeBuilder2
    extends ah.ch_2 {

  /**
   * The message under construction, owned by this builder until buildPartial returns it and sets
   * this field to null.
   */
  private ItemList2 itemList;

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

  private EnvelopeBuilder2() {}

  static EnvelopeBuilder2 create() {
    EnvelopeBuilder2 builder = new EnvelopeBuilder2();
    builder.itemList = new ItemList2();
    return builder;
  }

  protected ItemList2 getMessage() {
    return itemList;
  }

  public EnvelopeBuilder2 copy() {
    // Starts from a fresh builder and merges the current message in; when the fresh message's
    // items list is empty, the merge gives the copy its own ArrayList, so adding to the copy does
    // not reach this builder.
    return create().mergeItemList(itemList);
  }

  @Override
  public ah.bg_2 wm() {
    return ItemList2.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return itemList.isInitialized();
  }

  public ItemList2 buildChecked() {
    // A null itemList skips the check, so buildPartial reports the reuse with its own
    // IllegalStateException.
    if (itemList != null && !isInitialized()) {
      throw b(itemList);
    }
    return buildPartial();
  }

  public ItemList2 buildPartial() {
    if (itemList == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    // The shared empty list from Collections.emptyList() is left as it is; any other list is
    // wrapped so the built message cannot be changed through it.
    if (itemList.items_ != Collections.EMPTY_LIST) {
      itemList.items_ = Collections.unmodifiableList(itemList.items_);
    }
    ItemList2 returnMe = itemList;
    // Clearing the reference hands ownership to the caller; a second build call then reaches the
    // IllegalStateException above.
    itemList = null;
    return returnMe;
  }

  public EnvelopeBuilder2 mergeFromAny(ah.cx other) {
    if (other instanceof ItemList2) {
      return mergeItemList((ItemList2)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public EnvelopeBuilder2 mergeItemList(ItemList2 other) {
    // The default instance is skipped by identity, since it has nothing to copy.
    if (other == ItemList2.getDefaultInstance()) return this;
    if (other.hasCountField()) {
      setCount(other.getCount());
    }
    // Items are appended with duplicates kept: merging [a] into a builder holding [b] gives [b,
    // a]. An empty list on this side is first swapped for an ArrayList, because the starting list
    // may be an immutable empty one.
    if (!other.items_.isEmpty()) {
      if (itemList.items_.isEmpty()) {
        itemList.items_ = new ArrayList<RegionInfo>();
      }
      itemList.items_.addAll(other.items_);
    }
    if (other.hasIdField()) {
      setId(other.getId());
    }
    this.f(other.Cg());
    return this;
  }

  public EnvelopeBuilder2 mergeFromStream(
      ah.h_2 input, ah.cb_2 extensionRegistry) {
    ah.dj unknownFields = ah.dh.h(
        this.Cg());
    while (true) {
      // Reads tags until tag 0, or until a(...) declines a tag the switch does not know; either
      // exit passes unknownFields.CO() to e before returning.
      int tag = input.uA();
      switch (tag) {
        case 0:
          this.e(unknownFields.CO());
          return this;
        default: {
          if (!a(input, unknownFields,
              extensionRegistry, tag)) {
            this.e(unknownFields.CO());
            return this;
          }
          break;
        }
        case 8: {
          setCount(input.uE());
          break;
        }
        case 18: {
          // Each tag-18 entry is parsed into a new RegionInfo and appended, never merged with
          // earlier items.
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          input.a(subBuilder, extensionRegistry);
          addItem(subBuilder.buildPartial());
          break;
        }
        case 26: {
          setId(input.readString());
          break;
        }
      }
    }
  }

  public EnvelopeBuilder2 setCount(int value) {
    itemList.hasCount = true;
    itemList.count_ = value;
    return this;
  }

  public EnvelopeBuilder2 addItem(RegionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (itemList.items_.isEmpty()) {
      itemList.items_ = new ArrayList<RegionInfo>();
    }
    itemList.items_.add(value);
    return this;
  }

  public EnvelopeBuilder2 setId(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    itemList.hasId = true;
    itemList.id_ = value;
    return this;
  }
}
