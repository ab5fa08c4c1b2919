/*
 * Holds two strings, label and note, each paired with a set flag that LabelBuilder2 writes
 * directly. Unset fields keep their "" initializers, are reported false by the has methods, and
 * are skipped by a(output) and uw. With no required fields, isInitialized is always true.
 */
package app.messages;

import java.io.IOException;

public final class LabelMessage extends ah.cf_2 {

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

    LabelMessage() {
    }

    private LabelMessage(boolean noInit) {
    }

    private static final LabelMessage DEFAULT_INSTANCE;

    static {
        // No initFields is needed here, since both strings get their "" value from the field
        // initializers; the default instance's flags are false.
        DEFAULT_INSTANCE = new LabelMessage(true);
    }

    public static LabelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public LabelMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
    //endregion

    //region Metadata

    public static final ah.bg_2
    getDescriptor() {
        return Descriptors2.labelMessageDescriptor;
    }

    @Override
    protected ah.cl
    vP() {
        return Descriptors2.labelMessageFieldAccessorTable;
    }
    //endregion

    //region Fields

    boolean labelSet;
    String label = "";

    boolean noteSet;
    String note = "";

    //endregion

    //region Implementation

    public boolean hasLabel() {
        return labelSet;
    }

    public String getLabel() {
        return label;
    }

    public boolean hasNote() {
        return noteSet;
    }

    public String getNote() {
        return note;
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so an empty message counts as initialized and LabelBuilder2.build
        // never throws b(...).
        return true;
    }

    @Override
    public void a(ah.i_2 output)
            throws IOException {
        // uw() runs first and fills memoizedSize; label goes to output with number 10 and note
        // with 20, each only when flagged, followed by Cg().a(output).
        uw();
        if (hasLabel())
            output.g(10, getLabel());
        if (hasNote())
            output.g(20, getNote());
        Cg().a(output);
    }

    private int memoizedSize = -1;

    @Override
    public int uw() {
        // The first call computes and stores the sum; any later call returns the stored value,
        // since nothing here resets memoizedSize.
        int size = memoizedSize;
        if (size != -1) return size;
        size = 0;

        if (hasLabel())
            size += ah.i_2
                    .h(10, getLabel());
        if (hasNote())
            size += ah.i_2
                    .h(20, getNote());
        size += Cg().uw();

        memoizedSize = size;
        return size;
    }

    //endregion

    //region builds

    public static LabelBuilder2 newBuilder() {
        return LabelBuilder2.create();
    }

    public LabelBuilder2 newBuilderForType() {
        return newBuilder();
    }

    /**
     * A prototype equal to the default instance gives an empty builder because of mergeFrom's
     * identity check.
     */
    public static LabelBuilder2 newBuilder(LabelMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public LabelBuilder2 toBuilder() {
        return newBuilder(this);
    }
    //endregion
}
