/*
 * Builds RegionInfoList messages: create() pairs the builder with a fresh RegionInfoList,
 * addRegion, mergeFrom and mergeFromStream append regions to it, and build21 or buildPartial
 * freezes the list and returns the message, clearing the reference so the builder serves one
 * message. Regions parsed from a stream are built without their own check; build21 checks them
 * once for the whole list. Short-named inherited hooks forward to these methods.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class RegionInfoListBuilder
        extends ah.ch_2 {

    private RegionInfoList result;

    @Override
    public ah.c_2 a(ah.cx other) {
        return mergeFrom(other);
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
        return getResult();
    }

    @Override
    public ah.ch_2 wq() {
        return cloneBuilder();
    }

    @Override
    public ah.cx wr() {
        return build21();
    }

    @Override
    public ah.cz ws() {
        return build21();
    }

    // Construct using RegionInfoList.newBuilder()
    private RegionInfoListBuilder() {
    }

    static RegionInfoListBuilder create() {
        RegionInfoListBuilder builder = new RegionInfoListBuilder();
        builder.result = new RegionInfoList();
        return builder;
    }

    protected RegionInfoList getResult() {
        return result;
    }

    public RegionInfoListBuilder cloneBuilder() {
        return create().mergeFrom(result);
    }

    @Override
    public ah.bg_2 wm() {
        return RegionInfoList.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    public RegionInfoList build21() {
        // isInitialized walks every region, so a nested region missing a field is caught here even
        // though parsing accepted it; a null result skips ahead to buildPartial's reuse error.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    public RegionInfoList buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        // Only an allocated list is wrapped; the shared empty list from Collections.emptyList is
        // matched by identity and left as is.
        if (result.regions != Collections.EMPTY_LIST) {
            result.regions =
                    Collections.unmodifiableList(result.regions);
        }
        RegionInfoList returnMe = result;
        result = null;
        return returnMe;
    }

    public RegionInfoListBuilder mergeFrom(ah.cx other) {
        if (other instanceof RegionInfoList) {
            return mergeFrom((RegionInfoList) other);
        } else {
            super.a(other);
            return this;
        }
    }

    public RegionInfoListBuilder mergeFrom(RegionInfoList other) {
        if (other == RegionInfoList.getDefaultInstance()) return this;
        // Appends rather than replaces: an existing [a] merged with [b, c] gives [a, b, c], and
        // addAll copies only the references, so the RegionInfo objects are shared.
        if (!other.regions.isEmpty()) {
            if (result.regions.isEmpty()) {
                result.regions = new ArrayList<RegionInfo>();
            }
            result.regions.addAll(other.regions);
        }
        this.f(other.Cg());
        return this;
    }

    public RegionInfoListBuilder mergeFromStream(
            ah.h_2 input, ah.cb_2 extensionRegistry) {
        ah.dj unknownFields =
                ah.dh.h(this.Cg());
        while (true) {
            int tag = input.uA();
            switch (tag) {
                case 0:
                    this.e(unknownFields.CO());
                    return this;
                default: {
                    if (!this.a(input, unknownFields,
                            extensionRegistry, tag)) {
                        this.e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
                // Tag 10 is field 1 with wire type 2, a length-prefixed RegionInfo. Each
                // occurrence gets its own sub-builder, which is passed to input.a and then closed
                // with buildPartial, so a region missing country code or label is still added and
                // only build21 rejects it.
                case 10: {
                    RegionInfoBuilder subBuilder =
                            RegionInfo.newBuilder();
                    input.a(subBuilder, extensionRegistry);
                    addRegion(subBuilder.buildPartial());
                    break;
                }
            }
        }
    }


    public RegionInfoListBuilder addRegion(RegionInfo value) {
        // Null is refused so that the list, and its later serialization, never meets a null
        // element.
        if (value == null) {
            throw new NullPointerException();
        }
        if (result.regions.isEmpty()) {
            result.regions = new ArrayList<RegionInfo>();
        }
        result.regions.add(value);
        return this;
    }
}
