/*
 * Holds a timestamp, a count and a duration, each with a set flag, plus a list of RegionInfo
 * items, and defines how they are checked, sized and written. PageChunkBuilder fills the
 * package-private fields and, when building, wraps a non-empty item list as unmodifiable. a writes
 * the flagged scalars and every item, and uw sums the same parts once and caches the total. A
 * shared default instance, with an empty list and no flags, is the value that builders skip by
 * identity when merging.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class PageChunk extends ah.cf_2
{
    private static final PageChunk defaultInstance;
    /**
     * -1 means not yet computed; uw stores the total here and nothing in this class resets it.
     */
    private int memoizedSize;
    boolean timestampSet;
    long timestamp;
    /**
     * Starts as the shared Collections.emptyList(); PageChunkBuilder swaps in an ArrayList only
     * when the first item arrives.
     */
    List<RegionInfo> items;
    boolean countSet;
    int count;
    boolean durationSet;
    long duration;
    
    @Override
    public ah.da wi() {
        return this.toBuilder();
    }
    
    @Override
    public ah.cx wh() {
        return this.defaultInstanceView();
    }
    
    @Override
    public ah.cy wg() {
        return this.newBuilderInstance();
    }
    
    public static final ah.bg_2 getDescriptor() {
        return RunnableCallback.pageChunkDescriptor;
    }
    
    @Override
    protected ah.cl vP() {
        return RunnableCallback.pageChunkAccessorTable;
    }
    
    PageChunk() {
        this.memoizedSize = -1;
        this.timestamp = 0L;
        this.items = Collections.emptyList();
        this.count = 0;
        this.duration = 0L;
    }
    
    /**
     * Only the static block uses this constructor, for the default instance; the argument is
     * ignored.
     */
    private PageChunk(final boolean defaultMarker) {
        this.memoizedSize = -1;
        this.timestamp = 0L;
        this.items = Collections.emptyList();
        this.count = 0;
        this.duration = 0L;
    }
    
    public static PageChunk getDefaultInstance() {
        return PageChunk.defaultInstance;
    }
    
    public PageChunk defaultInstanceView() {
        return PageChunk.defaultInstance;
    }
    
    public boolean hasTimestamp() {
        return this.timestampSet;
    }
    
    public long getTimestamp() {
        return this.timestamp;
    }
    
    public List<RegionInfo> getItemsList() {
        // Returns the list itself, not a copy. For a built message it is either the immutable
        // empty list or an unmodifiable wrapper.
        return this.items;
    }
    
    public boolean hasCount() {
        return this.countSet;
    }
    
    public int getCount() {
        return this.count;
    }
    
    public boolean hasDuration() {
        return this.durationSet;
    }
    
    public long getDuration() {
        return this.duration;
    }
    
    @Override
    public final boolean isInitialized() {
        // Timestamp and count are required, duration is not, and every item must also be
        // initialized. Example: timestamp and count set with no items gives true; the same with
        // one uninitialized item gives false.
        if (!this.timestampSet || !this.countSet) {
            return false;
        }
        for (final RegionInfo item : this.getItemsList()) {
            if (!item.isInitialized()) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void a(final ah.i_2 output) throws IOException {
        // Fills the size cache before anything is written.
        this.uw();
        if (this.hasTimestamp()) {
            output.g(10, this.getTimestamp());
        }
        for (final RegionInfo item : this.getItemsList()) {
            // Each item is written as its own field 20 entry, in list order, between the timestamp
            // and the count.
            output.b(20, item);
        }
        if (this.hasCount()) {
            output.ae(30, this.getCount());
        }
        if (this.hasDuration()) {
            output.g(40, this.getDuration());
        }
        this.Cg().a(output);
    }
    
    // Serialized size, computed once and cached.
    @Override
    public int uw() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.hasTimestamp()) {
            size += ah.i_2.j(10, this.getTimestamp());
        }
        for (final RegionInfo item : this.getItemsList()) {
            // Each item adds one term, so an empty list contributes nothing.
            size += ah.i_2.e(20, item);
        }
        if (this.hasCount()) {
            size += ah.i_2.ai(30, this.getCount());
        }
        if (this.hasDuration()) {
            size += ah.i_2.j(40, this.getDuration());
        }
        // Cg().uw() is added last, matching the last thing that a writes.
        this.memoizedSize = (size + this.Cg().uw());
        return this.memoizedSize;
    }
    
    public static app.messages.PageChunkBuilder newBuilder() {
        return app.messages.PageChunkBuilder.create();
    }
    
    public app.messages.PageChunkBuilder newBuilderInstance() {
        return newBuilder();
    }
    
    public static app.messages.PageChunkBuilder newBuilderFrom(final PageChunk prototype) {
        return newBuilder().mergeFromChunk(prototype);
    }
    
    public app.messages.PageChunkBuilder toBuilder() {
        return newBuilderFrom(this);
    }
    
    static {
        defaultInstance = new PageChunk(true);
    }
}
