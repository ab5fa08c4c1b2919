/*
 * Builds NamedItem by mutating one private result and handing it over on build or buildPartial;
 * afterwards result is null and the builder cannot be reused. Values come from setItem, mergeItem,
 * setName, merging another NamedItem, or decoding a stream tag by tag, and the one-line overrides
 * route to these, cloneBuilder or build.
 */
package app.messages;

public final class NamedItemBuilder extends ah.ch_2 {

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

    // Construct using NamedItem.newBuilder()
    private NamedItemBuilder() {}

    /**
     * Only entry point, since the constructor is private; the new result's item is the RegionInfo
     * default and its name is empty.
     */
    static NamedItemBuilder create() {
        NamedItemBuilder builder = new NamedItemBuilder();
        builder.result = new NamedItem();
        return builder;
    }

    private NamedItem result;

    protected NamedItem internalGetResult() { return result; }

    public NamedItemBuilder cloneBuilder() {
        return create().mergeFrom(result);
    }

    @Override
    public ah.bg_2 wm() {
        return NamedItem.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    public NamedItem build() {
        // A null result skips the check so buildPartial reports the reuse; otherwise a missing
        // item or name, or an uninitialized item, throws what b(result) returns.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    /**
     * With no list field there is nothing to wrap; result is handed over and cleared.
     */
    public NamedItem buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }

        NamedItem returnMe = result;
        result = null;
        return returnMe;
    }

    public NamedItemBuilder mergeFrom(ah.cx other) {
        if (other instanceof NamedItem) {
            return mergeFrom((NamedItem)other);
        } else {
            super.a(other);
            return this;
        }
    }

    public NamedItemBuilder mergeFrom(NamedItem other) {
        // The shared default is skipped entirely; otherwise item merges field by field and a
        // present name overwrites the held one, so "b" merged over "a" leaves "b".
        if (other == NamedItem.getDefaultInstance()) return this;
        if (other.hasItem()) {
            mergeItem(other.getItem());
        }
        if (other.hasName()) {
            setName(other.getName());
        }
        f(other.Cg());
        return this;
    }

    public NamedItemBuilder mergeFrom(
            ah.h_2 input,
            ah.cb_2 extensionRegistry)
    {
        ah.dj unknownFields =
                ah.dh.h(
                        this.Cg());
        // Stops on tag 0 or when a(...) rejects an unhandled tag, passing unknownFields.CO() to
        // e(...) first.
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
                // repeated occurrence merges into it.
                case 18: {
                    RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
                    if (hasItem()) {
                        subBuilder.mergeFrom(getItem());
                    }
                    input.a(subBuilder, extensionRegistry);
                    // No initialization check happens here, so an incomplete item is stored and
                    // only build rejects it.
                    setItem(subBuilder.buildPartial());
                    break;
                }
                // Tag 26 is field 3; a later occurrence replaces the earlier name.
                case 26: {
                    setName(input.readString());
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
    public NamedItemBuilder setItem(RegionInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasItem = true;
        result.item = value;
        return this;
    }
    public NamedItemBuilder mergeItem(RegionInfo value) {
        // Value replaces item when item is unset or still the RegionInfo default; otherwise it is
        // merged on top of a copy of the current item.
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

    public NamedItemBuilder setName(String value) {
        // Rejects null so hasName never flags a missing value; the empty string is accepted.
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasName = true;
        result.name = value;
        return this;
    }
}
