/*
 * Models a message holding a repeated list of RegionInfo entries under field 1, with no other
 * fields. The list is valid only when every entry is, so one region lacking a label makes the
 * whole list fail isInitialized. a(output) first lets uw() compute and cache the total size, then
 * hands each region, in list order, to output.b with field number 1.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class RegionInfoList
        extends ah.cf_2 {

    private static final RegionInfoList
            DEFAULT_INSTANCE = new RegionInfoList(true);
    /**
     * Holds the shared immutable empty list until RegionInfoListBuilder allocates one; after
     * buildPartial a non-empty list is unmodifiable.
     */
    List<RegionInfo> regions = Collections.emptyList();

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

    // Use RegionInfoList.newBuilder() to construct.
    RegionInfoList() {
    }

    private RegionInfoList(boolean init) {
    }

    public static RegionInfoList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public RegionInfoList getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final ah.bg_2 getDescriptor() {
        return ProtoDescriptors.regionInfoListDescriptor;
    }

    @Override
    protected ah.cl vP() {
        return ProtoDescriptors.regionInfoListFieldAccessorTable;
    }

    public List<RegionInfo> getRegionList() {
        return regions;
    }

    public int getRegionCount() {
        return regions.size();
    }

    @Override
    public final boolean isInitialized() {
        // An empty list passes, since the loop never runs.
        for (RegionInfo element : getRegionList()) {
            if (!element.isInitialized()) return false;
        }
        return true;
    }

    @Override
    public void a(ah.i_2 output)
            throws IOException {
        uw();
        for (RegionInfo element : getRegionList()) {
            output.b(1, element);
        }
        Cg().a(output);
    }

    private int memoizedSize = -1;
    @Override
    public int uw() {
        int size = memoizedSize;
        // -1 is the not-yet-computed marker; later calls return the cached sum.
        if (size != -1) return size;

        size = 0;
        for (RegionInfo element : getRegionList()) {
            size += ah.i_2
                    .e(1, element);
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }

    public static RegionInfoListBuilder newBuilder() {
        return RegionInfoListBuilder.create();
    }

    public RegionInfoListBuilder newBuilderForType() {
        return newBuilder();
    }

    public static RegionInfoListBuilder toBuilder(RegionInfoList prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RegionInfoListBuilder toBuilder() {
        return toBuilder(this);
    }
}
