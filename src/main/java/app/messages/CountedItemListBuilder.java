/*
 * Builds CountedItemList by mutating one private result object and handing that object over on
 * build. Values arrive through setters, by merging another message, or by decoding an input stream
 * tag by tag. Once build or buildPartial has run, result is null and the builder cannot be used
 * again.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class CountedItemListBuilder extends ah.ch_2 {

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

    // Construct using CountedItemList.newBuilder()
    private CountedItemListBuilder() {}

    /**
     * The only way to get a builder, since the constructor is private; the fresh result already
     * has item set to the RegionInfo default.
     */
    static CountedItemListBuilder create() {
        CountedItemListBuilder builder = new CountedItemListBuilder();
        builder.result = new CountedItemList();
        return builder;
    }

    private CountedItemList result;

    protected CountedItemList internalGetResult() { return result; }

    /**
     * Works by merging result into a new builder, so the list is copied into a fresh ArrayList
     * while its elements are shared.
     */
    public CountedItemListBuilder cloneBuilder() {
        return create().mergeFrom(result);
    }

    @Override
    public ah.bg_2 wm() {
        return CountedItemList.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    public CountedItemList build() {
        // A null result skips the check so buildPartial can throw its IllegalStateException;
        // otherwise an incomplete message throws what b(result) returns.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    public CountedItemList buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // Identity test against the shared empty list: only a list the builder created is wrapped
        // read-only, so the built message's list cannot be changed through getItemsList.
        if (result.items != Collections.EMPTY_LIST) {
            result.items =
                    Collections.unmodifiableList(result.items);
        }
        CountedItemList returnMe = result;
        // Clearing result hands the object over; any later build reaches the exception above.
        result = null;
        return returnMe;
    }

    public CountedItemListBuilder mergeFrom(ah.cx other) {
        if (other instanceof CountedItemList) {
            return mergeFrom((CountedItemList)other);
        } else {
            super.a(other);
            return this;
        }
    }

    public CountedItemListBuilder mergeFrom(CountedItemList other) {
        if (other == CountedItemList.getDefaultInstance()) return this;
        // Scalars overwrite, so merging count 7 into a builder holding 3 leaves 7; item goes
        // through mergeItem; items are appended, so 2 held plus 3 incoming give 5, the held ones
        // first.
        if (other.hasCount()) {
            setCount(other.getCount());
        }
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

    public CountedItemListBuilder mergeFrom(
            ah.h_2 input,
            ah.cb_2 extensionRegistry)
    {
        ah.dj unknownFields =
                ah.dh.h(
                        this.Cg());
        // Loops until tag 0 or until a(...) returns false for a tag no case handles; both exits
        // pass unknownFields.CO() to e(...).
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
                // Tag 8 carries field number 1 (8 >> 3), the number the writer uses for count.
                case 8: {
                    setCount(input.uE());
                    break;
                }
                // Tag 18 is field 2; an item already present is loaded into the sub-builder so a
                // repeated occurrence is merged into it rather than replacing it.
                case 18: {
                    RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
                    if (hasItem()) {
                        subBuilder.mergeFrom(getItem());
                    }
                    input.a(subBuilder, extensionRegistry);
                    // buildPartial skips the initialization check, so an incomplete item is
                    // accepted here and only caught later by build.
                    setItem(subBuilder.buildPartial());
                    break;
                }
                // Tag 26 is field 3; each occurrence appends one new element without merging into
                // earlier ones.
                case 26: {
                    RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
                    input.a(subBuilder, extensionRegistry);
                    addItems(subBuilder.buildPartial());
                    break;
                }
            }
        }
    }


    public CountedItemListBuilder setCount(int value) {
        result.hasCount = true;
        result.count = value;
        return this;
    }

    public boolean hasItem() {
        return result.hasItem();
    }
    public RegionInfo getItem() {
        return result.getItem();
    }
    public CountedItemListBuilder setItem(RegionInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasItem = true;
        result.item = value;
        return this;
    }
    public CountedItemListBuilder mergeItem(RegionInfo value) {
        // Merges only into a real earlier value; when item is unset or still the RegionInfo
        // default, value is stored as given. Either way item is marked present.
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

    public CountedItemListBuilder addItems(RegionInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (result.items.isEmpty()) {
            result.items =
                    new ArrayList<RegionInfo>();
        }
        result.items.add(value);
        return this;
    }
}
