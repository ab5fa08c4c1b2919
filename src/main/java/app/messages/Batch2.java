/*
 * Batch2 is an immutable protocol-buffer style message with a repeated list of Profile4 items
 * (field 1) and a required boolean flag (field 2) that has its own presence bit. BatchBuilder2
 * writes the package-private fields and then hands the finished instance out. Serialization in a
 * first calls uw, which adds up the encoded size of the same fields once and caches it in
 * memoizedSize. isInitialized gates build: the flag must be present and every item must itself be
 * initialized.
 */
package app.messages;

import java.io.IOException;

public final class Batch2 extends ah.cf_2 {

    Batch2() {}

    private Batch2(boolean noInit) {}

    /**
     * Built with the private constructor; mergeFromBatch compares against this instance by
     * identity and skips it when they match.
     */
    private static final Batch2 defaultInstance = new Batch2(true);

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

    public static Batch2 getDefaultInstance() {
        return defaultInstance;
    }

    public Batch2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final ah.bg_2 getDescriptor() {
        return app.messages.Descriptors2.batchDescriptor;
    }

    @Override
    protected ah.cl vP() {
        return app.messages.Descriptors2.batchFieldAccessorTable;
    }

    /* field items - 1 */
    java.util.List<app.messages.Profile4> items =
        java.util.Collections.emptyList();
    /**
     * Returns the shared empty list until the builder adds an item, and a read-only view once
     * buildPartial has run.
     */
    public java.util.List<app.messages.Profile4> getItemsList() {
        return items;
    }

    /* field flag - 2 */
    boolean hasFlag;
    public boolean getHasFlag() {
        return hasFlag;
    }

    /**
     * False is both the default and a valid value, so use getHasFlag to tell whether the flag was
     * actually set.
     */
    boolean flag = false;
    public boolean getFlag() {
        return flag;
    }

    @Override
    public final boolean isInitialized() {
        if (!hasFlag) return false;
        for (Profile4 element : getItemsList()) {
            if (!element.isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void a(ah.i_2 output) throws IOException {
        // Force initialization of memoized size
        uw();
        for (Profile4 element : getItemsList()) {
            output.b(1, element);
        }
        if (getHasFlag()) {
            output.n(2, getFlag());
        }
        Cg().a(output);
    }

    /**
     * -1 means the size has not been computed yet; a real size is never negative, so any other
     * value is the cached result.
     */
    private int memoizedSize = -1;
    @Override
    public int uw() {
        int size = memoizedSize;
        // Items are counted before the flag, in the same order and under the same conditions that
        // a writes them, so the two must change together.
        if (size == -1) {
            size = 0;
            for (Profile4 element : getItemsList()) {
                size += ah.i_2
                    .e(1, element);
            }
            if (getHasFlag()) {
                size += ah.i_2
                    .o(2, getFlag());
            }
            size += Cg().uw();
            memoizedSize = size;
        }
        return size;
    }

    public static app.messages.BatchBuilder2 newBuilder() { return app.messages.BatchBuilder2.create(); }
    public app.messages.BatchBuilder2 newBuilderForType() { return app.messages.BatchBuilder2.create(); }

    public static app.messages.BatchBuilder2 newBuilder(app.messages.Batch2 prototype) {
        return app.messages.BatchBuilder2.create().mergeFromBatch(prototype);
    }
    public app.messages.BatchBuilder2 toBuilder() { return Batch2.newBuilder(this); }
}
