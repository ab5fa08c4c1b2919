/*
 * Holds a start RegionInfo, a title string and an end RegionInfo, each with a set flag that
 * PairBuilder writes directly. Only start is required: isInitialized needs it flagged and
 * initialized, and checks end only when end is flagged. The flags decide what a(output) passes and
 * what uw counts, and uw caches its total in memoizedSize.
 */
package app.messages;

import java.io.IOException;

public final class PairMessage extends ah.cf_2 {

    //region Message api

    @Override
    public ah.cx wh() {
        return getDefaultInstanceForType();
    }

    @Override
    public ah.cy wg() {
        return newBuilderForType();
    }

    @Override
    public ah.da wi() {
        return toBuilder();
    }

    //endregion

    //region Ctor

    PairMessage() {
        // Gives start and end the RegionInfo default instance, so the getters never return null on
        // a fresh message even though their flags are false.
        initFields();
    }

    private PairMessage(boolean noInit) {
    }

    private static final PairMessage DEFAULT_INSTANCE;

    static {
        // The static block runs initFields on the no-init instance, so it holds default RegionInfo
        // values with every flag false; merges skip it by identity.
        DEFAULT_INSTANCE = new PairMessage(true);
        DEFAULT_INSTANCE.initFields();
    }

    public static PairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public PairMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    //endregion

    //region Metadata

    public static final ah.bg_2
    getDescriptor() {
        return Descriptors2.pairMessageDescriptor;
    }

    @Override
    protected ah.cl
    vP() {
        return Descriptors2.pairMessageFieldAccessorTable;
    }
    //endregion

    //region Fields

    boolean startSet;
    RegionInfo start;

    boolean titleSet;
    String title = "";

    boolean endSet;
    RegionInfo end;

    //endregion

    //region Implementation

    public boolean hasStart() {
        return startSet;
    }

    public RegionInfo getStart() {
        return start;
    }

    public boolean hasTitle() {
        return titleSet;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasEnd() {
        return endSet;
    }

    public RegionInfo getEnd() {
        return end;
    }

    private void initFields() {
        start = RegionInfo.getDefaultInstance();
        end = RegionInfo.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // For example, start set and initialized with end unset gives true, while title alone
        // gives false because startSet is false; a flagged end that is not initialized also gives
        // false.
        return startSet && getStart().isInitialized() && (!hasEnd() || getEnd().isInitialized());
    }

    @Override
    public void a(ah.i_2 output)
            throws IOException {
        // uw() runs first and fills memoizedSize; start, title and end follow as numbers 1, 2 and
        // 3, each only when flagged, then Cg().a(output).
        uw();
        if (hasStart())
            output.b(1, getStart());
        if (hasTitle())
            output.g(2, getTitle());
        if (hasEnd())
            output.b(3, getEnd());
        Cg().a(output);
    }

    private int memoizedSize = -1;

    @Override
    public int uw() {
        // The -1 sentinel triggers one computation; after that the stored total is returned, since
        // nothing in this class resets memoizedSize. The total adds the static ah.i_2 results for
        // each flagged field plus Cg().uw().
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;

        if (hasStart())
            size += ah.i_2
                    .e(1, getStart());
        if (hasTitle())
            size += ah.i_2
                    .h(2, getTitle());
        if (hasEnd())
            size += ah.i_2
                    .e(3, getEnd());
        size += Cg().uw();

        memoizedSize = size;
        return size;
    }

    //endregion

    //region builds

    public static PairBuilder newBuilder() {
        return PairBuilder.create();
    }

    public PairBuilder newBuilderForType() {
        return newBuilder();
    }

    public static PairBuilder newBuilder(PairMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public PairBuilder toBuilder() {
        return newBuilder(this);
    }
    //endregion
}
