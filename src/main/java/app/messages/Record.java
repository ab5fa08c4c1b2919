/*
 * Defines a message with a required title, an optional nested Section and a required int count,
 * each tracked by a set flag that RecordBuilder writes directly. The static block gives the shared
 * default Section's default instance, so getSection is non-null even when no section was set.
 * isInitialized checks the two required flags and, only when a section is present, that section's
 * own requirements. a() and uw() visit fields 1, 2 and 3 in order, then Cg(), and uw caches its
 * total after the first call.
 */
package app.messages;

import java.io.IOException;

public final class Record extends ah.cf_2 {

    @Override
    public ah.cy wg() {
        return createBuilder();
    }

    @Override
    public ah.cx wh() {
        return defaultInstance();
    }

    @Override
    public ah.da wi() {
        return toBuilder();
    }

    /**
     * Builders obtain their message from this constructor; initFields puts Section's default into
     * section_.
     */
    Record() {
        initFields();
    }
    private Record(boolean noInit) { }
    private static final Record defaultInstance =
            new Record(true);

    static {
        defaultInstance.initFields();
    }

    public static Record getDefaultInstance() {
        return defaultInstance;
    }
    public Record defaultInstance() {
        return defaultInstance;
    }
    public static final ah.bg_2
    descriptor() {
        return Descriptors.recordDescriptor;
    }
    @Override
    protected ah.cl
    vP() {
        return Descriptors.recordFieldAccessorTable;
    }

    public boolean hasTitle() { return titleSet; }
    boolean titleSet;
    String title_ = "";
    public String getTitle() { return title_; }

    public boolean hasSection() { return sectionSet; }
    boolean sectionSet;
    Section section_;
    public Section getSection() { return section_; }

    public boolean hasCount() { return countSet; }
    boolean countSet;
    int count_ = 0;
    public int getCount() { return count_; }

    private void initFields() {
        section_ = Section.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        if (!titleSet) return false;
        if (!countSet) return false;
        // An absent section passes, but a present one must itself be initialized, so a Section
        // lacking a title or limit makes the Record fail.
        if (hasSection()) {
            if (!getSection().isInitialized()) return false;
        }
        return true;
    }

    @Override
    public void a(final ah.i_2 output)
            throws IOException {
        uw();
        if (hasTitle()) {
            output.g(1, getTitle());
        }
        if (hasSection()) {
            output.b(2, getSection());
        }
        if (hasCount()) {
            output.ae(3, getCount());
        }
        Cg().a(output);
    }

    /**
     * -1 means not computed yet; once filled, uw returns it without recounting the fields.
     */
    private int memoizedSize = -1;
    @Override
    public int uw() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (hasTitle()) {
            size += ah.i_2.h(1, getTitle());
        }
        if (hasSection()) {
            size += ah.i_2.e(2, getSection());
        }
        if (hasCount()) {
            size += ah.i_2.ai(3, getCount());
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }

    /**
     * Each builder starts from a new Record, and newBuilderFrom copies a prototype into that
     * builder by merging.
     */
    public static RecordBuilder
    newBuilder() { return RecordBuilder.create(); }
    public RecordBuilder
    createBuilder() { return newBuilder(); }

    public static RecordBuilder
    newBuilderFrom(final Record prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public RecordBuilder
    toBuilder() { return newBuilderFrom(this); }
}
