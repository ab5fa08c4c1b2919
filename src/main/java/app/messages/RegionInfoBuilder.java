/*
 * Builds RegionInfo messages: create() pairs the builder with a fresh RegionInfo, the setters,
 * mergeFrom and mergeFromStream write into it, and build20 or buildPartial returns it and clears
 * the reference, so the builder serves one message. Unlike the list-bearing builders, buildPartial
 * has no list to freeze. The short-named inherited hooks forward to these methods.
 */
package app.messages;

public final class RegionInfoBuilder
        extends ah.ch_2 {

    private RegionInfo result;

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
        return build20();
    }

    @Override
    public ah.cz ws() {
        return build20();
    }

    // Construct using RegionInfo.newBuilder()
    private RegionInfoBuilder() {
    }

    static RegionInfoBuilder create() {
        RegionInfoBuilder builder = new RegionInfoBuilder();
        builder.result = new RegionInfo();
        return builder;
    }

    protected RegionInfo getResult() {
        return result;
    }

    public RegionInfoBuilder cloneBuilder() {
        return create().mergeFrom(result);
    }

    @Override
    public ah.bg_2 wm() {
        return RegionInfo.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    public RegionInfo build20() {
        // With a null result the check is skipped so that buildPartial's IllegalStateException
        // reports the reuse; otherwise a region lacking country code or label is refused.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    /**
     * No isInitialized check here, so this can return a region missing fields;
     * RegionInfoListBuilder calls it for nested regions parsed from a stream.
     */
    public RegionInfo buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                    "build() has already been called on this Builder.");
        }
        RegionInfo returnMe = result;
        result = null;
        return returnMe;
    }

    public RegionInfoBuilder mergeFrom(ah.cx other) {
        if (other instanceof RegionInfo) {
            return mergeFrom((RegionInfo) other);
        } else {
            super.a(other);
            return this;
        }
    }

    public RegionInfoBuilder mergeFrom(RegionInfo other) {
        // Only fields set in other win: merging a region that has just a label keeps this
        // builder's country code and replaces its label.
        if (other == RegionInfo.getDefaultInstance()) return this;
        if (other.hasCountryCode()) {
            setCountryCode(other.getCountryCode());
        }
        if (other.hasLabel()) {
            setLabel(other.getLabel());
        }
        this.f(other.Cg());
        return this;
    }

    public RegionInfoBuilder mergeFromStream(
            ah.h_2 input, ah.cb_2 extensionRegistry) {
        ah.dj unknownFields =
                ah.dh.h(this.Cg());
        while (true) {
            int tag = input.uA();
            // Tag 10 is field 1 and tag 18 is field 2, both wire type 2 (10 = 1*8+2, 18 = 2*8+2),
            // and a repeated tag keeps the last string. Other tags go to the default branch, which
            // Java reaches by value, not by its place before these cases.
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
                case 10: {
                    setCountryCode(input.readString());
                    break;
                }
                case 18: {
                    setLabel(input.readString());
                    break;
                }
            }
        }
    }


    public RegionInfoBuilder setCountryCode(String value) {
        // Refusing null keeps the rule that hasCountryCode set to true always comes with a real
        // string to write.
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasCountryCode = true;
        result.countryCode = value;
        return this;
    }

    public RegionInfoBuilder setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasLabel = true;
        result.label = value;
        return this;
    }
}
