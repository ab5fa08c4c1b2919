/*
 * BatchBuilder2 collects fields into one private Batch2 held in result, then gives it up through
 * buildPartial, after which the builder is spent. Fields arrive through addItems and setFlag,
 * through mergeFromBatch copying another Batch2, or through mergeFromStream decoding tagged wire
 * data until tag 0 or a tag the inherited handler rejects. Each overridden abstract method
 * forwards to one of these, to cloneBuilder or to build, so cloning, merging and building share
 * the same paths.
 */
package app.messages;

public final class BatchBuilder2 extends ah.ch_2 {
    // Use Batch2.newBuilder() to construct.
    private BatchBuilder2() {}
    private app.messages.Batch2 result;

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

    /**
     * This is the only way to get a builder; the fresh Batch2 starts with the shared empty items
     * list and no flag.
     */
    static app.messages.BatchBuilder2 create() {
        app.messages.BatchBuilder2 builder = new app.messages.BatchBuilder2();
        builder.result = new app.messages.Batch2();
        return builder;
    }

    protected app.messages.Batch2 internalGetResult() {
        return result;
    }

    /**
     * Copies by merging the current result into a fresh builder, so the clone gets its own
     * ArrayList and adding items to one builder leaves the other unchanged.
     */
    public app.messages.BatchBuilder2 cloneBuilder() {
        return app.messages.BatchBuilder2.create().mergeFromBatch(result);
    }

    @Override
    public ah.bg_2 wm() {
        return app.messages.Batch2.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    public app.messages.Batch2 build() {
        // When result is already null the check is skipped, so buildPartial reports the reuse with
        // its IllegalStateException.
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    public app.messages.Batch2 buildPartial() {
        if (result == null) {
            throw new IllegalStateException(
                "build() has already been called on this Builder.");
        }
        // The untouched shared empty list is left as it is; a list the builder created is wrapped
        // read-only so the built message cannot be changed through it.
        if (result.items != java.util.Collections.EMPTY_LIST) {
            result.items =
                java.util.Collections.unmodifiableList(result.items);
        }
        app.messages.Batch2 returnMe = result;
        // Clearing result makes the builder single-use: setters now fail and a second build
        // throws.
        result = null;
        return returnMe;
    }

    public app.messages.BatchBuilder2 mergeFromMessage(ah.cx other) {
        if (other instanceof app.messages.Batch2) {
            return mergeFromBatch((app.messages.Batch2)other);
        } else {
            super.a(other);
            return this;
        }
    }

    public app.messages.BatchBuilder2 mergeFromBatch(app.messages.Batch2 other) {
        // Merging the default instance would add nothing, so identity with it is a cheap early
        // exit.
        if (other == app.messages.Batch2.getDefaultInstance()) return this;
        if (!other.items.isEmpty()) {
            // Collections.emptyList cannot be added to, so it is replaced by an ArrayList first;
            // other's items are appended after existing ones, for example two merged into one
            // gives three.
            if (result.items.isEmpty()) {
                result.items =
                    new java.util.ArrayList<app.messages.Profile4>();
            }
            result.items.addAll(other.items);
        }
        // The flag is copied only when other marks it present, so an unset flag in other never
        // overwrites one set here.
        if (other.getHasFlag()) {
            setFlag(other.getFlag());
        }
        this.f(other.Cg());
        return this;
    }

    public app.messages.BatchBuilder2 mergeFromStream(
            ah.h_2 input,
            ah.cb_2 extensionRegistry) {
        ah.dj unknownFields =
            ah.dh.h(
                this.Cg());
        while (true) {
            int tag = input.uA();
            // Case labels are protocol-buffer tags, the field number shifted left three bits ORed
            // with the wire type: 10 = (1 << 3) | 2 for length-delimited items, 16 = (2 << 3) | 0
            // for the varint flag. Although default is written before the numbered cases, Java
            // still matches those cases first.
            switch (tag) {
                case 0:
                    this.e(unknownFields.CO());
                    return this;
                default: {
                    // Unmatched tags go to the inherited a; when it returns false, parsing ends
                    // the same way as for tag 0.
                    if (!a(input, unknownFields,
                           extensionRegistry, tag)) {
                        this.e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
                case 10: {
                    // Each occurrence of field 1 is decoded into its own sub-builder and appended,
                    // so items keep wire order; buildPartial accepts an incomplete item, which
                    // build later rejects through isInitialized.
                    app.messages.ProfileBuilder4 subBuilder = app.messages.Profile4.newBuilder();
                    input.a(subBuilder, extensionRegistry);
                    addItems(subBuilder.buildPartial());
                    break;
                }
                case 16: {
                    setFlag(input.uH());
                    break;
                }
            }
        }
    }

    // repeated Profile4 items = 1;
    public app.messages.BatchBuilder2 addItems(app.messages.Profile4 value) {
        // A null item is refused, and the list is only created on the first add.
        if (value == null) { throw new NullPointerException(); }
        if (result.items.isEmpty()) {
            result.items =
                new java.util.ArrayList<app.messages.Profile4>();
        }
        result.items.add(value);
        return this;
    }

    // required bool flag = 2;
    public app.messages.BatchBuilder2 setFlag(boolean value) {
        result.hasFlag = true;
        result.flag = value;
        return this;
    }
}
