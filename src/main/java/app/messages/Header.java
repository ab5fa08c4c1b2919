/*
 * Header is an immutable message with a required string text (field 1) and a required int32 code
 * (field 2), each next to its own presence flag. HeaderBuilder sets the package-private fields.
 * isInitialized requires both flags. a writes the present fields in field order after uw has
 * cached their combined size.
 */
package app.messages;

import java.io.IOException;

public final class Header extends ah.cf_2 {

    Header() {}

    private Header(boolean noInit) {}

    private static final Header defaultInstance = new Header(true);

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

    public static Header getDefaultInstance() {
        return defaultInstance;
    }

    public Header getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final ah.bg_2 getDescriptor() {
        return app.messages.Descriptors2.headerDescriptor;
    }

    @Override
    protected ah.cl vP() {
        return app.messages.Descriptors2.headerFieldAccessorTable;
    }

    /* field text - 1 */
    boolean hasText;
    public boolean getHasText() {
        return hasText;
    }

    /**
     * Defaults to the empty string; hasText, not the value, says whether it was set, so an
     * explicit "" still counts as present.
     */
    String text = "";
    public String getText() {
        return text;
    }

    /* field code - 2 */
    boolean hasCode;
    public boolean getHasCode() {
        return hasCode;
    }

    /**
     * Zero is both the default and a valid set value; hasCode tells the two apart.
     */
    int code = 0;
    public int getCode() {
        return code;
    }

    @Override
    public final boolean isInitialized() {
        // Both fields are required, so a Header with only text, or only code, fails build.
        return hasText && hasCode;
    }

    @Override
    public void a(ah.i_2 output) throws IOException {
        // Force initialization of memoized size
        uw();
        // Each field is written only when its presence flag is set, matching the conditions in uw.
        if (getHasText()) {
            output.g(1, getText());
        }
        if (getHasCode()) {
            output.ae(2, getCode());
        }
        Cg().a(output);
    }

    /**
     * -1 flags a size that has not been computed yet.
     */
    private int memoizedSize = -1;
    @Override
    public int uw() {
        int size = memoizedSize;
        if (size == -1) {
            size = 0;
            // Adds up the same fields under the same conditions as a; adding a field means
            // changing both methods.
            if (getHasText()) {
                size += ah.i_2
                    .h(1, getText());
            }
            if (getHasCode()) {
                size += ah.i_2
                    .ai(2, getCode());
            }
            size += Cg().uw();
            memoizedSize = size;
        }
        return size;
    }

    public static app.messages.HeaderBuilder newBuilder() { return app.messages.HeaderBuilder.create(); }
    public app.messages.HeaderBuilder newBuilderForType() { return app.messages.HeaderBuilder.create(); }

    public static app.messages.HeaderBuilder newBuilder(app.messages.Header prototype) {
        return app.messages.HeaderBuilder.create().mergeFromHeader(prototype);
    }
    public app.messages.HeaderBuilder toBuilder() { return Header.newBuilder(this); }
}
