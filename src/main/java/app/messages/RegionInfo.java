/*
 * Models a message with two strings, a country code (field 1) and a label (field 2), each with a
 * presence flag; isInitialized needs both, so RegionInfoBuilder.build20 rejects a message missing
 * either. The builder writes the package-private fields directly, and DEFAULT_INSTANCE is the
 * message with neither set. a(output) runs uw() first to compute and cache the size, then writes
 * the present fields in field order.
 */
package app.messages;

import java.io.IOException;

public final class RegionInfo
        extends ah.cf_2 {

    private static final RegionInfo
            DEFAULT_INSTANCE = new RegionInfo(true);
    boolean hasCountryCode;
    /**
     * The empty string is only the unset value; hasCountryCode, not emptiness, tells whether the
     * field was given, so an explicitly set empty code is still written.
     */
    String countryCode = "";
    boolean hasLabel;
    String label = "";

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

    // Use RegionInfo.newBuilder() to construct.
    RegionInfo() {
    }

    private RegionInfo(boolean init) {
    }

    public static RegionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public RegionInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final ah.bg_2 getDescriptor() {
        return ProtoDescriptors.regionInfoDescriptor;
    }

    @Override
    protected ah.cl vP() {
        return ProtoDescriptors.regionInfoFieldAccessorTable;
    }

    public boolean hasCountryCode() {
        return hasCountryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public boolean hasLabel() {
        return hasLabel;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public final boolean isInitialized() {
        return hasCountryCode && hasLabel;
    }

    @Override
    public void a(ah.i_2 output)
            throws IOException {
        uw();
        if (hasCountryCode()) {
            output.g(1, getCountryCode());
        }
        if (hasLabel()) {
            output.g(2, getLabel());
        }
        Cg().a(output);
    }

    private int memoizedSize = -1;
    @Override
    public int uw() {
        int size = memoizedSize;
        // -1 means not yet computed; after the first call the cached total is returned without
        // recounting.
        if (size != -1) return size;

        size = 0;
        if (hasCountryCode()) {
            size += ah.i_2
                    .h(1, getCountryCode());
        }
        if (hasLabel()) {
            size += ah.i_2
                    .h(2, getLabel());
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }

    public static RegionInfoBuilder newBuilder() {
        return RegionInfoBuilder.create();
    }

    public RegionInfoBuilder newBuilderForType() {
        return newBuilder();
    }

    public static RegionInfoBuilder toBuilder(RegionInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public RegionInfoBuilder toBuilder() {
        return toBuilder(this);
    }
}
