/*
 * Models a message with an int count (field 1), a list of int items (field 15) and an int priority
 * (field 16), with a presence flag for each scalar. ChannelInfoBuilder fills a new instance
 * directly through the package-private fields and hands it over on build, while DEFAULT_INSTANCE
 * stands for the message with nothing set. Serializing through a(output) first runs uw(), which
 * totals the encoded size once and caches it, then writes each present field in field-number
 * order.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ChannelInfo
        extends ah.cf_2 {

    /**
     * Made with the private constructor rather than a builder, so every flag is false and items is
     * the shared empty list; mergeFrom compares against it by identity to skip merging.
     */
    private static final ChannelInfo
            DEFAULT_INSTANCE = new ChannelInfo(true);
    boolean hasCount;
    int count = 0;
    /**
     * Holds the shared immutable empty list until the builder swaps in an ArrayList on the first
     * add; buildPartial later wraps that list unmodifiable.
     */
    List<Integer> items = Collections.emptyList();
    boolean hasPriority;
    int priority = 0;

    @Override
    public ah.cy wg() {
        return newBuilderForType();
    }

    @Override
    public ah.cx wh() {
        return getDefaultInstanceForType();
    }

    @Override
    public ah.da wi() {
        return toBuilder();
    }

    // Use ChannelInfo.newBuilder() to construct.
    ChannelInfo() {
    }

    private ChannelInfo(boolean init) {
    }

    public static ChannelInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ChannelInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final ah.bg_2 getDescriptor() {
        return ProtoDescriptors.channelInfoDescriptor;
    }

    @Override
    protected ah.cl vP() {
        return ProtoDescriptors.channelInfoFieldAccessorTable;
    }

    public boolean hasCount() {
        return hasCount;
    }

    public int getCount() {
        return count;
    }

    public List<Integer> getItemList() {
        return items;
    }

    public boolean hasPriority() {
        return hasPriority;
    }

    public int getPriority() {
        return priority;
    }

    /**
     * Only count is checked, so a message without items or priority still passes, while one
     * lacking count makes build19 throw.
     */
    @Override
    public final boolean isInitialized() {
        return hasCount;
    }

    @Override
    public void a(ah.i_2 output)
            throws IOException {
        uw();
        if (hasCount()) {
            output.ae(1, getCount());
        }
        for (int element : getItemList()) {
            output.ae(15, element);
        }
        if (hasPriority()) {
            output.ae(16, getPriority());
        }
        Cg().a(output);
    }

    private int memoizedSize = -1;
    @Override
    public int uw() {
        // -1 marks a size not yet computed, since real sizes are never negative; once stored, the
        // value is returned on every later call without recounting.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (hasCount()) {
            size += ah.i_2
                    .ai(1, getCount());
        }
        {
            int dataSize = 0;
            for (int element : getItemList()) {
                dataSize += ah.i_2
                        .dZ(element);
            }
            size += dataSize;
            // Each item carries its own tag 120 (15*8 + wire type 0), which is below 128 and so
            // fits one varint byte; three items add 3 here on top of their value bytes.
            size += 1 * getItemList().size();
        }
        if (hasPriority()) {
            size += ah.i_2
                    .ai(16, getPriority());
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }

    public static ChannelInfoBuilder newBuilder() {
        return ChannelInfoBuilder.create();
    }

    public ChannelInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    public static ChannelInfoBuilder toBuilder(ChannelInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ChannelInfoBuilder toBuilder() {
        return toBuilder(this);
    }
}
