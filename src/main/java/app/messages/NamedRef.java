/*
 * Carries a required RegionInfo item under field number 2 and a required String name under field
 * number 3, with presence flags, a shared default instance and a cached encoded size. Its builder
 * factories return SessionBuilder2 and copy a prototype through mergeSession.
 */
package app.messages;

public final class NamedRef extends ah.cf_2 {

    // Singleton instance
    private static final NamedRef defaultInstance
            = new NamedRef(true);
    public static NamedRef getDefaultInstance() {
        return defaultInstance;
    }

    NamedRef() {
        initFields();
    }

    /**
     * Skips initFields so the default's item stays null until the static block; name still starts
     * empty.
     */
    private NamedRef(final boolean noInit) { }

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

    public NamedRef getDefaultInstanceForType() { return defaultInstance; }

    public static final ah.bg_2 getDescriptor() {
        return Descriptors2.namedRefDescriptor;
    }

    @Override
    protected ah.cl vP() {
        return Descriptors2.namedRefAccessorTable;
    }

    boolean hasItem;
    RegionInfo item;
    public boolean hasItem() { return hasItem; }
    public RegionInfo getItem() { return item; }

    boolean hasName;
    /**
     * hasName decides presence, so a name set to the empty string is still written and satisfies
     * isInitialized.
     */
    String name = "";
    public boolean hasName() { return hasName; }
    public String getName() { return name; }

    private void initFields() {
        item = RegionInfo.getDefaultInstance();
    }
    @Override
    public final boolean isInitialized() {
        // Item and name must both be present, and the item must be initialized itself.
        if (!hasItem) return false;
        if (!hasName) return false;
        if (!getItem().isInitialized()) return false;
        return true;
    }

    @Override
    public void a(ah.i_2 output)
            throws java.io.IOException {
        // Called first so memoizedSize is filled before any field is written.
        uw();
        if (hasItem()) {
            output.b(2, getItem());
        }
        if (hasName()) {
            output.g(3, getName());
        }
        Cg().a(output);
    }

    @Override
    public int uw() {
        int size = memoizedSize;
        // -1 means no size is cached; afterwards the first computed sum is returned unchanged.
        if (size != -1) return size;

        size = 0;
        if (hasItem()) {
            size += ah.i_2
                    .e(2, getItem());
        }
        if (hasName()) {
            size += ah.i_2
                    .h(3, getName());
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }

    private int memoizedSize = -1;

    public static SessionBuilder2 newBuilder() { return SessionBuilder2.create(); }
    public SessionBuilder2 newBuilderForType() { return newBuilder(); }
    public static SessionBuilder2 toBuilder(NamedRef prototype) {
        return newBuilder().mergeSession(prototype);
    }
    public SessionBuilder2 toBuilder() { return toBuilder(this); }
}
