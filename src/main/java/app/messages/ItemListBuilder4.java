/*
 * Builds ItemList4 values by filling a private ItemList4 target made in create() and handed over
 * by buildPartial, which leaves null behind so a builder builds only once. Items arrive through
 * addItem, through mergeItemList from another list, or through mergeFromInput, which adds one
 * SessionInfo per tag-10 entry. The short overrides only forward to these named methods.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Builder for {@link ItemList4} messages.
 */
public  final class ItemListBuilder4 extends ah.ch_2 {
  private ItemListBuilder4() {}

  @Override
  public ah.c_2 a(ah.cx other) {
    return mergeFromMessage(other);
  }

  @Override
  public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromInput(input, extensionRegistry);
  }

  @Override
  public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromInput(input, extensionRegistry);
  }

  @Override
  public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromInput(input, extensionRegistry);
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
    return getTarget();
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

  static ItemListBuilder4 create() {
    ItemListBuilder4 builder = new ItemListBuilder4();
    builder.target = new ItemList4();
    return builder;
  }

  private ItemList4 target;

  protected ItemList4 getTarget() {
    return target;
  }

  public ItemListBuilder4 cloneBuilder() {
    return create().mergeItemList(target);
  }

  @Override
  public ah.bg_2 wm() {
    return ItemList4.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return target.isInitialized();
  }

  /**
   * A second build() skips the required check because target is null and fails in buildPartial
   * with IllegalStateException.
   */
  public ItemList4 build() {
    if (target != null && !isInitialized()) {
      throw b(target);
    }
    return buildPartial();
  }

  public ItemList4 buildPartial() {
    if (target == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    // Wraps a list the builder created so the built message cannot be changed through it; the
    // shared empty list is left as it is.
    if (target.items_ != Collections.EMPTY_LIST) {
      target.items_ =
        Collections.unmodifiableList(target.items_);
    }
    ItemList4 returnMe = target;
    target = null;
    return returnMe;
  }

  public ItemListBuilder4 mergeFromMessage(ah.cx other) {
    if (other instanceof ItemList4) {
      return mergeItemList((ItemList4)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public ItemListBuilder4 mergeItemList(ItemList4 other) {
    if (other == ItemList4.getDefaultInstance()) return this;
    // Appends rather than replaces: merging two items onto a builder holding one gives three, in
    // that order. The empty check swaps out the shared empty list, which rejects addAll, before
    // copying.
    if (!other.items_.isEmpty()) {
      if (target.items_.isEmpty()) {
        target.items_ = new ArrayList<SessionInfo>();
      }
      target.items_.addAll(other.items_);
    }
    this.f(other.Cg());
    return this;
  }

  public ItemListBuilder4 mergeFromInput(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFieldsBuilder =
        ah.dh.h(
        this.Cg());
    while (true) {
      // Tag 10 is field 1 with wire type 2 (10 >> 3 = 1, 10 & 7 = 2); tag 0 ends the loop.
      int tag = input.uA();
      switch (tag) {
        case 0:
          this.e(
              unknownFieldsBuilder.CO());
          return this;
        default: {
          // When a returns false the loop stops and passes the builder seeded from this.Cg() to e,
          // as at tag 0.
          if (!a(input, unknownFieldsBuilder,
              extensionRegistry, tag)) {
            this.e(unknownFieldsBuilder.CO());
            return this;
          }
          break;
        }
        case 10: {
          SessionBuilder subBuilder = SessionInfo.newBuilder();
          input.a(subBuilder, extensionRegistry);
          // Each tag-10 entry goes through a fresh SessionInfo builder and appends one item, so
          // repeated entries accumulate in the order read.
          addItem(subBuilder.buildPartialMessage());
          break;
        }
      }
    }
  }


  public ItemListBuilder4 addItem(SessionInfo value) {
    // The check runs before the list is touched, so a rejected null leaves the list unchanged.
    if (value == null) {
      throw new NullPointerException();
    }
    if (target.items_.isEmpty()) {
      target.items_ = new ArrayList<SessionInfo>();
    }
    target.items_.add(value);
    return this;
  }
}
