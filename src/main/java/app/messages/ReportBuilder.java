/*
 * ReportBuilder fills a private Report and gives it out once through buildPartial, which wraps a
 * built entries list read-only and sets result to null so later calls fail. head is set with
 * setHead, combined with mergeHead, or copied by mergeFromReport, which also appends other's
 * entries. mergeFromStream decodes both fields from wire tags. The framework overrides all forward
 * to these methods, to cloneBuilder or to build, and getHasHead and getHead read through to the
 * Report under construction.
 */
package app.messages;

public final class ReportBuilder extends ah.ch_2 {
    // Use Report.newBuilder() to construct.
    private ReportBuilder() {}
    private app.messages.Report result;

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

    static app.messages.ReportBuilder create() {
        app.messages.ReportBuilder builder = new app.messages.ReportBuilder();
        builder.result = new app.messages.Report();
        return builder;
    }

    protected app.messages.Report internalGetResult() {
        return result;
    }

    /**
     * The clone gets its own entries ArrayList from mergeFromReport, so adding to one builder
     * leaves the other unchanged.
     */
    public app.messages.ReportBuilder cloneBuilder() {
        return app.messages.ReportBuilder.create().mergeFromReport(result);
    }

    @Override
    public ah.bg_2 wm() {
        return app.messages.Report.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    public app.messages.Report build() {
        // A null result skips validation so buildPartial can throw the reuse error.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    public app.messages.Report buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                "build() has already been called on this Builder.");
        }
        // The shared empty list needs no wrapping; a list the builder made is wrapped so the built
        // Report's entries cannot be modified.
        if (result.entries != java.util.Collections.EMPTY_LIST) {
            result.entries =
                java.util.Collections.unmodifiableList(result.entries);
        }
        app.messages.Report returnMe = result;
        // Setting result to null makes the builder single-use.
        result = null;
        return returnMe;
    }

    public app.messages.ReportBuilder mergeFromMessage(ah.cx other) {
        if (other instanceof app.messages.Report) {
            return mergeFromReport((app.messages.Report)other);
        } else {
            super.a(other);
            return this;
        }
    }

    public app.messages.ReportBuilder mergeFromReport(app.messages.Report other) {
        // Merging the default instance is skipped because it changes nothing.
        if (other == app.messages.Report.getDefaultInstance()) return this;
        // head is merged into any existing value, while entries are appended: merging a Report
        // with two entries into one with one leaves three.
        if (other.getHasHead()) {
            mergeHead(other.getHead());
        }
        if (!other.entries.isEmpty()) {
            // Collections.emptyList rejects additions, so the first merge puts an ArrayList in its
            // place.
            if (result.entries.isEmpty()) {
                result.entries =
                    new java.util.ArrayList<app.messages.RegionInfo>();
            }
            result.entries.addAll(other.entries);
        }
        this.f(other.Cg());
        return this;
    }

    public app.messages.ReportBuilder mergeFromStream(
            ah.h_2 input,
            ah.cb_2 extensionRegistry) {
        ah.dj unknownFields =
            ah.dh.h(
                this.Cg());
        while (true) {
            int tag = input.uA();
            // Java matches the numbered cases before default, wherever default is written.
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
                // Tag 18 is (2 << 3) | 2, length-delimited field 2. An existing head seeds the
                // sub-builder, so repeated occurrences are merged instead of the last one winning.
                case 18: {
                    app.messages.RegionInfoBuilder subBuilder =
                        app.messages.RegionInfo.newBuilder();
                    if (getHasHead()) {
                        subBuilder.mergeFrom(getHead());
                    }
                    input.a(subBuilder, extensionRegistry);
                    // buildPartial accepts an incomplete head here; build later rejects it through
                    // isInitialized.
                    setHead(subBuilder.buildPartial());
                    break;
                }
                // Tag 26 is (3 << 3) | 2. Each occurrence becomes a new entry appended in wire
                // order and is never merged with earlier ones.
                case 26: {
                    app.messages.RegionInfoBuilder subBuilder = app.messages.RegionInfo.newBuilder();
                    input.a(subBuilder, extensionRegistry);
                    addEntries(subBuilder.buildPartial());
                    break;
                }
            }
        }
    }

    // required RegionInfo head = 2;
    public boolean getHasHead() {
        return result.getHasHead();
    }
    public app.messages.RegionInfo getHead() {
        return result.getHead();
    }
    public app.messages.ReportBuilder setHead(app.messages.RegionInfo value) {
        // Null is refused; setHead replaces any previous head outright, unlike mergeHead.
        if (value == null) { throw new NullPointerException(); }
        result.hasHead = true;
        result.head = value;
        return this;
    }
    public app.messages.ReportBuilder mergeHead(app.messages.RegionInfo value) {
        // Merges only into a head that is present and not the shared default; otherwise the
        // incoming value is stored directly. Either way hasHead becomes true.
        if (result.getHasHead() &&
                result.head != app.messages.RegionInfo.getDefaultInstance()) {
            result.head =
                app.messages.RegionInfo.toBuilder(result.head).mergeFrom(value).buildPartial();
        } else {
            result.head = value;
        }
        result.hasHead = true;
        return this;
    }

    // repeated RegionInfo entries = 3;
    public app.messages.ReportBuilder addEntries(app.messages.RegionInfo value) {
        // Rejects null, then creates the list on the first add, because the shared empty list
        // cannot take elements.
        if (value == null) { throw new NullPointerException(); }
        if (result.entries.isEmpty()) {
            result.entries =
                new java.util.ArrayList<app.messages.RegionInfo>();
        }
        result.entries.add(value);
        return this;
    }
}
