/*
 * DetailBuilder2 fills a private Detail2 and gives it out once through buildPartial, which leaves
 * result null so the builder cannot be reused. detail is set with setDetail, combined with
 * mergeDetail, copied from another Detail2 by mergeFromDetail, or decoded by mergeFromStream. The
 * small overrides each delegate to one of these or to cloneBuilder and build. getHasDetail and
 * getDetail read through to the message under construction.
 */
package app.messages;

public final class DetailBuilder2 extends ah.ch_2 {
    // Use Detail2.newBuilder() to construct.
    private DetailBuilder2() {}
    private app.messages.Detail2 result;

    @Override
    public ah.c_2 a(ah.cx other) {
        return mergeFromMessage(other);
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

    static app.messages.DetailBuilder2 create() {
        app.messages.DetailBuilder2 builder = new app.messages.DetailBuilder2();
        builder.result = new app.messages.Detail2();
        return builder;
    }

    protected app.messages.Detail2 internalGetResult() {
        return result;
    }

    /**
     * Clones by replaying the current result into a fresh builder through mergeFromDetail.
     */
    public app.messages.DetailBuilder2 cloneBuilder() {
        return app.messages.DetailBuilder2.create().mergeFromDetail(result);
    }

    @Override
    public ah.bg_2 wm() {
        return app.messages.Detail2.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    public app.messages.Detail2 build() {
        // A null result skips validation so buildPartial can raise the reuse error.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    public app.messages.Detail2 buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                "build() has already been called on this Builder.");
        }
        app.messages.Detail2 returnMe = result;
        // After this, result is null, so getHasDetail, setDetail and a second build all fail.
        result = null;
        return returnMe;
    }

    public app.messages.DetailBuilder2 mergeFromMessage(ah.cx other) {
        if (other instanceof app.messages.Detail2) {
            return mergeFromDetail((app.messages.Detail2)other);
        } else {
            super.a(other);
            return this;
        }
    }

    public app.messages.DetailBuilder2 mergeFromDetail(app.messages.Detail2 other) {
        // The default instance carries nothing to merge, so this returns at once.
        if (other == app.messages.Detail2.getDefaultInstance()) return this;
        // Uses mergeDetail rather than setDetail, so an existing detail is combined with other's
        // instead of being replaced.
        if (other.getHasDetail()) {
            mergeDetail(other.getDetail());
        }
        this.f(other.Cg());
        return this;
    }

    public app.messages.DetailBuilder2 mergeFromStream(
            ah.h_2 input,
            ah.cb_2 extensionRegistry) {
        ah.dj unknownFields =
            ah.dh.h(
                this.Cg());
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
                // Tag 82 is (10 << 3) | 2, the length-delimited form of field 10. If a detail is
                // already present, the sub-builder starts from it, so a field that repeats on the
                // wire is combined with the earlier value instead of replacing it.
                case 82: {
                    app.messages.RegionInfoBuilder subBuilder =
                        app.messages.RegionInfo.newBuilder();
                    if (getHasDetail()) {
                        subBuilder.mergeFrom(getDetail());
                    }
                    input.a(subBuilder, extensionRegistry);
                    // buildPartial lets an incomplete RegionInfo through; build on this builder
                    // still rejects it via isInitialized.
                    setDetail(subBuilder.buildPartial());
                    break;
                }
            }
        }
    }

    // required RegionInfo detail = 10;
    public boolean getHasDetail() {
        return result.getHasDetail();
    }
    public app.messages.RegionInfo getDetail() {
        return result.getDetail();
    }
    public app.messages.DetailBuilder2 setDetail(app.messages.RegionInfo value) {
        // Null is rejected; setting always marks the field present and replaces any earlier value
        // outright.
        if (value == null) { throw new NullPointerException(); }
        result.hasDetail = true;
        result.detail = value;
        return this;
    }
    public app.messages.DetailBuilder2 mergeDetail(app.messages.RegionInfo value) {
        // Merges only into a value that is present and not the shared default; otherwise the
        // incoming value is stored as it is, with no sub-builder.
        if (result.getHasDetail() &&
                result.detail != app.messages.RegionInfo.getDefaultInstance()) {
            result.detail =
                app.messages.RegionInfo.toBuilder(result.detail).mergeFrom(value).buildPartial();
        } else {
            result.detail = value;
        }
        // Marked present in both branches, even when value is itself the default instance.
        result.hasDetail = true;
        return this;
    }
}
