/*
 * Detail2 is an immutable message with one required embedded RegionInfo, field 10, next to its
 * hasDetail presence bit. DetailBuilder2 writes the package-private fields. isInitialized requires
 * the field to be present and the RegionInfo itself to be initialized, and a serializes only after
 * uw has computed and cached the encoded size.
 */
package app.messages;

import java.io.IOException;

public final class Detail2 extends ah.cf_2 {

    Detail2() { initFields(); }

    private Detail2(boolean noInit) {}

    /**
     * The private constructor skips initFields; the static block below runs after this assignment,
     * so it can fill detail on the default instance.
     */
    private static final Detail2 defaultInstance = new Detail2(true);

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

    public static Detail2 getDefaultInstance() {
        return defaultInstance;
    }

    public Detail2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final ah.bg_2 getDescriptor() {
        return app.messages.Descriptors2.detailDescriptor;
    }

    @Override
    protected ah.cl vP() {
        return app.messages.Descriptors2.detailFieldAccessorTable;
    }

    /* field detail - 10 */
    boolean hasDetail;
    public boolean getHasDetail() {
        return hasDetail;
    }

    /**
     * On any instance this is never null: initFields points it at the RegionInfo default until a
     * builder sets a real value.
     */
    app.messages.RegionInfo detail;
    public app.messages.RegionInfo getDetail() {
        return detail;
    }

    private void initFields() {
        detail = app.messages.RegionInfo.getDefaultInstance();
    }
    @Override
    public final boolean isInitialized() {
        if (!hasDetail) return false;
        // Presence is checked before content, so an unset detail fails even though it holds the
        // default RegionInfo.
        if (!getDetail().isInitialized()) return false;
        return true;
    }

    @Override
    public void a(ah.i_2 output) throws IOException {
        // Force initialization of memoized size
        uw();
        // Field 10 is written only when present, the same condition uw uses, so the cached size
        // matches the bytes written.
        if (getHasDetail()) {
            output.b(10, getDetail());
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
            if (getHasDetail()) {
                size += ah.i_2
                    .e(10, getDetail());
            }
            size += Cg().uw();
            memoizedSize = size;
        }
        return size;
    }

    public static app.messages.DetailBuilder2 newBuilder() { return app.messages.DetailBuilder2.create(); }
    public app.messages.DetailBuilder2 newBuilderForType() { return app.messages.DetailBuilder2.create(); }

    public static app.messages.DetailBuilder2 newBuilder(app.messages.Detail2 prototype) {
        return app.messages.DetailBuilder2.create().mergeFromDetail(prototype);
    }
    public app.messages.DetailBuilder2 toBuilder() { return Detail2.newBuilder(this); }
}
