/*
 * Builds an ItemList3 by mutating one result instance, then releases it once. Items come from
 * addItems, from mergeItems with another ItemList3, or from mergeFromStream, which loops over tags
 * until the input ends. build rejects a result holding an uninitialized item. buildPartial freezes
 * the list and clears result, so the builder cannot be used again.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class ItemListBuilder2
    extends ah.ch_2 {

  private ItemList3 result;

  /**
   * These overrides only forward to the typed methods below: merges to mergeFromMessage or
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

  private ItemListBuilder2() {}

  static ItemListBuilder2 create() {
    ItemListBuilder2 builder = new ItemListBuilder2();
    builder.result = new ItemList3();
    return builder;
  }

  protected ItemList3 getResult() {
    return result;
  }

  public ItemListBuilder2 cloneBuilder() {
    // A fresh builder merged from result gets its own item list, while the RegionInfo objects are
    // shared.
    return create().mergeItems(result);
  }

  public ah.bg_2 wm() {
    return ItemList3.getDescriptor();
  }

  public boolean isInitialized() {
    return result.isInitialized();
  }
  public ItemList3 build() {
    // On a builder that was already built, the check is skipped and buildPartial throws
    // IllegalStateException.
    if (result != null && !isInitialized()) {
      throw b(result);
    }
    return buildPartial();
  }

  public ItemList3 buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    // Only a list the builder created is wrapped unmodifiable; the shared empty list is already
    // immutable.
    if (result.items != Collections.EMPTY_LIST) {
      result.items =
        Collections.unmodifiableList(result.items);
    }
    ItemList3 returnMe = result;
    // After this the builder is spent: build or buildPartial throw IllegalStateException.
    result = null;
    return returnMe;
  }

  public ItemListBuilder2 mergeFromMessage(ah.cx other) {
    if (other instanceof ItemList3) {
      return mergeItems((ItemList3)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public ItemListBuilder2 mergeItems(ItemList3 other) {
    // The shared default instance holds nothing to merge.
    if (other == ItemList3.getDefaultInstance()) return this;
    if (!other.items.isEmpty()) {
      // The immutable shared empty list is replaced before appending. Merged items go after the
      // existing ones, and duplicates are kept.
      if (result.items.isEmpty()) {
        result.items = new ArrayList<RegionInfo>();
      }
      result.items.addAll(other.items);
    }
    f(other.Cg());
    return this;
  }

  public ItemListBuilder2 mergeFromStream(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFields =
      ah.dh.h(this.Cg());
    while (true) {
      int tag = input.uA();
      // Tag 10 is field 1 times eight plus wire type 2, a length-delimited nested item. Tag 0 ends
      // the input.
      switch (tag) {
        case 0:
          e(unknownFields.CO());
          return this;
        default: {
          // Other tags go to a, and a false return ends reading.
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
          // buildPartial keeps items that are missing required fields; build of this list catches
          // them.
          addItems(subBuilder.buildPartial());
          break;
        }
      }
    }
  }


  public ItemListBuilder2 addItems(RegionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (result.items.isEmpty()) {
      result.items = new ArrayList<RegionInfo>();
    }
    result.items.add(value);
    return this;
  }
}
