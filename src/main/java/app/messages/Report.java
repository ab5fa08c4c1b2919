/*
 * Report is an immutable message with a required RegionInfo head (field 2) and a repeated list of
 * RegionInfo entries (field 3). ReportBuilder writes the package-private fields. isInitialized
 * needs head to be present and initialized, and every entry to be initialized. a writes head and
 * then the entries in list order, after uw has cached the matching size.
 */
package app.messages;

import java.io.IOException;

public final class Report extends ah.cf_2 {

    Report() { initFields(); }

    private Report(boolean noInit) {}

    /**
     * Built without initFields; the static block that follows runs after this assignment and sets
     * head to the RegionInfo default.
     */
    private static final Report defaultInstance = new Report(true);

    static {
        defaultInstance.initFields();
    }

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

    public static Report getDefaultInstance() {
        return defaultInstance;
    }

    public Report getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final ah.bg_2 getDescriptor() {
        return app.messages.Descriptors2.reportDescriptor;
    }

    @Override
    protected ah.cl vP() {
        return app.messages.Descriptors2.reportFieldAccessorTable;
    }

    /* field head - 2 */
    boolean hasHead;
    public boolean getHasHead() {
        return hasHead;
    }

    /**
     * Holds the RegionInfo default rather than null until set, so getHead on any instance never
     * returns null.
     */
    app.messages.RegionInfo head;
    public app.messages.RegionInfo getHead() {
        return head;
    }

    /* field entries - 3 */
    java.util.List<app.messages.RegionInfo> entries =
        java.util.Collections.emptyList();
    /**
     * Starts as the shared immutable empty list; the builder replaces it before the first add and
     * wraps it read-only at build.
     */
    public java.util.List<app.messages.RegionInfo> getEntriesList() {
        return entries;
    }

    private void initFields() {
        head = app.messages.RegionInfo.getDefaultInstance();
    }
    @Override
    public final boolean isInitialized() {
        // Checks presence first, then head's own fields, then each entry, and returns false at the
        // first failure.
        if (!hasHead) return false;
        if (!getHead().isInitialized()) return false;
        for (RegionInfo element : getEntriesList()) {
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
        // head is written only when present; entries follow one per element, matching the order
        // and conditions in uw.
        if (getHasHead()) {
            output.b(2, getHead());
        }
        for (RegionInfo element : getEntriesList()) {
            output.b(3, element);
        }
        Cg().a(output);
    }

    /**
     * -1 marks the size as not yet computed.
     */
    private int memoizedSize = -1;
    @Override
    public int uw() {
        int size = memoizedSize;
        if (size == -1) {
            size = 0;
            if (getHasHead()) {
                size += ah.i_2
                    .e(2, getHead());
            }
            // Each entry adds its own tagged size, so three entries add three terms.
            for (RegionInfo element : getEntriesList()) {
                size += ah.i_2
                    .e(3, element);
            }
            size += Cg().uw();
            memoizedSize = size;
        }
        return size;
    }

    public static app.messages.ReportBuilder newBuilder() { return app.messages.ReportBuilder.create(); }
    public app.messages.ReportBuilder newBuilderForType() { return app.messages.ReportBuilder.create(); }

    public static app.messages.ReportBuilder newBuilder(app.messages.Report prototype) {
        return app.messages.ReportBuilder.create().mergeFromReport(prototype);
    }
    public app.messages.ReportBuilder toBuilder() { return Report.newBuilder(this); }
}
