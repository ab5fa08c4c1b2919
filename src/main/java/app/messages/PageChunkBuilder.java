/*
 * Assembles a PageChunk in a private result and releases it once through build or buildPartial,
 * leaving result null so the builder cannot be reused. Scalar setters mark their flag and
 * overwrite. The item list is replaced by an ArrayList on the first add, then appended to by
 * addItems, mergeFromChunk and mergeFromStream, and buildPartial wraps a non-empty list as
 * unmodifiable before handing it out. The short-named overrides only forward: clone, wq, uy and ux
 * copy; b, c and the two-argument a read a stream; ws and wr build; d and the one-argument a merge
 * a message.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class PageChunkBuilder extends ah.ch_2
{
    private PageChunk result;
    
    @Override
    public Object clone() {
        return this.copyBuilder();
    }
    
    @Override
    public ah.ch_2 wq() {
        return this.copyBuilder();
    }
    
    @Override
    protected ah.cf_2 wp() {
        return this.message();
    }
    
    @Override
    public ah.e_2 uy() {
        return this.copyBuilder();
    }
    
    @Override
    public ah.c_2 ux() {
        return this.copyBuilder();
    }
    
    @Override
    public ah.e_2 b(final ah.h_2 input, final ah.cb_2 registry) {
        return this.mergeFromStream(input, registry);
    }
    
    @Override
    public ah.cz ws() {
        return this.build();
    }
    
    @Override
    public ah.cx wr() {
        return this.build();
    }
    
    @Override
    public ah.cy d(final ah.cx other) {
        return this.mergeFromMessage(other);
    }
    
    @Override
    public ah.c_2 a(final ah.cx other) {
        return this.mergeFromMessage(other);
    }
    
    @Override
    public ah.da c(final ah.h_2 input, final ah.cb_2 registry) {
        return this.mergeFromStream(input, registry);
    }
    
    @Override
    public ah.c_2 a(final ah.h_2 input, final ah.cb_2 registry) {
        return this.mergeFromStream(input, registry);
    }
    
    private PageChunkBuilder() {
    }
    
    static app.messages.PageChunkBuilder create() {
        final app.messages.PageChunkBuilder builder = new app.messages.PageChunkBuilder();
        // Each builder owns a fresh PageChunk whose items are the shared empty list.
        builder.result = new PageChunk();
        return builder;
    }
    
    protected PageChunk message() {
        return this.result;
    }
    
    public app.messages.PageChunkBuilder copyBuilder() {
        // The copy gets its own item list, but the RegionInfo elements in it are the same objects.
        return create().mergeFromChunk(this.result);
    }
    
    @Override
    public ah.bg_2 wm() {
        return PageChunk.getDescriptor();
    }
    
    @Override
    public boolean isInitialized() {
        return this.result.isInitialized();
    }
    
    public PageChunk build() {
        // A chunk without a timestamp or count, or with an uninitialized item, is rejected with
        // b's exception. A null result skips this check so that buildPartial can raise
        // IllegalStateException.
        if (this.result != null && !this.isInitialized()) {
            throw b(this.result);
        }
        return this.buildPartial();
    }
    
    public PageChunk buildPartial() {
        if (this.result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        // The built message exposes its items read-only.
        if (this.result.items != Collections.EMPTY_LIST) {
            // Collections.emptyList() returns this same EMPTY_LIST, so an untouched list is
            // matched by identity and left as it is, since it is immutable already.
            this.result.items = Collections.unmodifiableList(this.result.items);
        }
        final PageChunk built = this.result;
        // Nulling result stops later setters from reaching the returned message; they throw
        // NullPointerException instead.
        this.result = null;
        return built;
    }
    
    public app.messages.PageChunkBuilder mergeFromMessage(final ah.cx other) {
        if (other instanceof PageChunk) {
            return this.mergeFromChunk((PageChunk)other);
        }
        // A message of any other type goes to the inherited a.
        super.a(other);
        return this;
    }
    
    public app.messages.PageChunkBuilder mergeFromChunk(final PageChunk other) {
        if (other == PageChunk.getDefaultInstance()) {
            return this;
        }
        if (other.hasTimestamp()) {
            this.setTimestamp(other.getTimestamp());
        }
        // Items are concatenated while scalars are overwritten. Example: builder items [A] merged
        // with [B, C] gives [A, B, C].
        if (!other.items.isEmpty()) {
            // An empty list here is the immutable shared one, so an ArrayList replaces it before
            // addAll. A non-empty list is already an ArrayList from an earlier add, and addAll
            // copies the references, so other's list is never shared.
            if (this.result.items.isEmpty()) {
                this.result.items = new ArrayList<RegionInfo>();
            }
            this.result.items.addAll(other.items);
        }
        if (other.hasCount()) {
            this.setCount(other.getCount());
        }
        if (other.hasDuration()) {
            this.setDuration(other.getDuration());
        }
        this.f(other.Cg());
        return this;
    }
    
    // Reads tagged fields until tag 0 or an unhandled tag that cannot be kept as an unknown field.
    public app.messages.PageChunkBuilder mergeFromStream(final ah.h_2 input, final ah.cb_2 registry) {
        // Seeded from the builder's current Cg() value, and passed through CO() to e on either
        // exit.
        final ah.dj unknownFields = ah.dh.h(this.Cg());
    readLoop:
        while (true) {
            final int tag = input.uA();
            switch (tag) {
                case 0: {
                    this.e(unknownFields.CO());
                    break readLoop;
                }
                // Case order does not affect matching in a switch: default runs only for tags that
                // match no case below, and a false result from a ends reading.
                default: {
                    if (!this.a(input, unknownFields, registry, tag)) {
                        this.e(unknownFields.CO());
                        break readLoop;
                    }
                    continue;
                }
                case 80: {
                    // Tags are field << 3 plus a wire type: 80 = 10 << 3 is the timestamp, 240 =
                    // 30 << 3 the count and 320 = 40 << 3 the duration, as written by PageChunk.a.
                    this.setTimestamp(input.uD());
                    continue;
                }
                case 240: {
                    this.setCount(input.uE());
                    continue;
                }
                case 162: {
                    // 162 = 20 << 3 | 2: each occurrence reads one item into a fresh
                    // RegionInfoBuilder and appends it, so items keep their order on the wire.
                    // Items missing required fields are caught later by PageChunk.isInitialized at
                    // build.
                    final app.messages.RegionInfoBuilder regionBuilder = RegionInfo.newBuilder();
                    input.a(regionBuilder, registry);
                    this.addItems(regionBuilder.buildPartial());
                    continue;
                }
                case 320: {
                    this.setDuration(input.uD());
                    continue;
                }
            }
        }
        return this;
    }
    
    public app.messages.PageChunkBuilder setTimestamp(final long value) {
        this.result.timestampSet = true;
        this.result.timestamp = value;
        return this;
    }
    
    public app.messages.PageChunkBuilder addItems(final RegionInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        // An empty list here can only be the shared immutable one, because an ArrayList is created
        // only right before an add. Replacing it avoids the UnsupportedOperationException that add
        // on that list would throw.
        if (this.result.items.isEmpty()) {
            this.result.items = new ArrayList<RegionInfo>();
        }
        this.result.items.add(value);
        return this;
    }
    
    public app.messages.PageChunkBuilder setCount(final int value) {
        this.result.countSet = true;
        this.result.count = value;
        return this;
    }
    
    public app.messages.PageChunkBuilder setDuration(final long value) {
        this.result.durationSet = true;
        this.result.duration = value;
        return this;
    }
}
