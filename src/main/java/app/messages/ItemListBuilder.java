/*
 * Builds ItemList by mutating one private result and handing it over on build or buildPartial,
 * after which result is null and the builder is spent. Values come from setItem, mergeItem,
 * addItems, merging another message, or decoding a stream; the one-line overrides route to these,
 * to cloneBuilder or to build.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class ItemListBuilder extends ah.ch_2 {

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
        return internalGetResult();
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

    // Construct using ItemList.newBuilder()
    private ItemListBuilder() {}

    /**
     * Sole entry point, as the constructor is private; the new result's item is already the
     * RegionInfo default.
     */
    static ItemListBuilder create() {
        ItemListBuilder builder = new ItemListBuilder();
        builder.result = new ItemList();
        return builder;
    }

    private ItemList result;

    protected ItemList internalGetResult() { return result; }

    /**
     * Merging result into a fresh builder copies the list into a new ArrayList; the elements
     * themselves are shared.
     */
    public ItemListBuilder cloneBuilder() {
        return create().mergeFrom(result);
    }

    @Override
    public ah.bg_2 wm() {
        return ItemList.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    public ItemList build() {
        // With result null the check is skipped so buildPartial reports the reuse; otherwise a
        // missing or uninitialized item, or any uninitialized element, throws what b(result)
        // returns.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    public ItemList buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // Only a list the builder allocated differs from the shared empty list and gets wrapped
        // read-only, so the built list cannot be modified through getItemsList.
        if (result.items != Collections.EMPTY_LIST) {
            result.items =
                    Collections.unmodifiableList(result.items);
        }
        ItemList returnMe = result;
        result = null;
        return returnMe;
    }

    public ItemListBuilder mergeFrom(ah.cx other) {
        if (other instanceof ItemList) {
            return mergeFrom((ItemList)other);
        } else {
            super.a(other);
            return this;
        }
    }

    public ItemListBuilder mergeFrom(ItemList other) {
        // Merging the shared default returns at once, skipping f(...) as well.
        if (other == ItemList.getDefaultInstance()) return this;
        // Item is merged field by field; items are appended, so 1 held and 2 incoming give 3, the
        // held one first.
        if (other.hasItem()) {
            mergeItem(other.getItem());
        }
        if (!other.items.isEmpty()) {
            if (result.items.isEmpty()) {
                result.items =
                        new ArrayList<RegionInfo>();
            }
            result.items.addAll(other.items);
        }
        f(other.Cg());
        return this;
    }

    public ItemListBuilder mergeFrom(
            ah.h_2 input,
            ah.cb_2 extensionRegistry)
    {
        ah.dj unknownFields =
                ah.dh.h(
                        this.Cg());
        // Ends on tag 0 or when a(...) rejects an unhandled tag, passing unknownFields.CO() to
        // e(...) on either exit.
        while (true) {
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
                // Tag 18 is field number 2 (18 >> 3); a present item seeds the sub-builder so a
                // second occurrence on the wire merges into it.
                case 18: {
                    RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
                    if (hasItem()) {
                        subBuilder.mergeFrom(getItem());
                    }
                    input.a(subBuilder, extensionRegistry);
                    // buildPartial does no initialization check, so an incomplete item is stored
                    // and only build rejects it later.
                    setItem(subBuilder.buildPartial());
                    break;
                }
                // Tag 26 is field 3; every occurrence adds one separate element.
                case 26: {
                    RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
                    input.a(subBuilder, extensionRegistry);
                    addItems(subBuilder.buildPartial());
                    break;
                }
            }
        }
    }


    public boolean hasItem() {
        return result.hasItem();
    }
    public RegionInfo getItem() {
        return result.getItem();
    }
    public ItemListBuilder setItem(RegionInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasItem = true;
        result.item = value;
        return this;
    }
    public ItemListBuilder mergeItem(RegionInfo value) {
        // When item is unset or still the RegionInfo default, value replaces it; otherwise value
        // is merged on top of a copy of the current item.
        if (result.hasItem() && result.item != RegionInfo.getDefaultInstance()) {
            result.item =
                    RegionInfo.toBuilder(result.item)
                            .mergeFrom(value).buildPartial();
        } else {
            result.item = value;
        }
        result.hasItem = true;
        return this;
    }

    public ItemListBuilder addItems(RegionInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // The first add replaces the shared empty list, which cannot grow, with an ArrayList.
        if (result.items.isEmpty()) {
            result.items =
                    new ArrayList<RegionInfo>();
        }
        result.items.add(value);
        return this;
    }
}
