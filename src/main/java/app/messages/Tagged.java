/*
 * Models a message with a kind of type ah.g_2 under field number 10 and a string tag under field
 * 20, each with a presence flag; isInitialized needs both. Its descriptor comes from Descriptors
 * and its builder is ItemBuilder2. a(output) runs uw() first, which sums the size of the present
 * fields once and caches it, then writes kind before tag.
 */
package app.messages;

import java.io.IOException;

public final class Tagged
        extends ah.cf_2 {

    private static final Tagged
            DEFAULT_INSTANCE = new Tagged(true);
    boolean hasKind;
    /**
     * ah.g_2.axm is only the unset value; hasKind, not this value, records whether kind was given.
     */
    ah.g_2 kind = ah.g_2.axm;
    boolean hasTag;
    String tag = "";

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

    // Use Tagged.newBuilder() to construct.
    Tagged() {
    }

    private Tagged(boolean init) {
    }

    public static Tagged getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Tagged getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public static final ah.bg_2 getDescriptor() {
        return Descriptors.descriptor;
    }

    @Override
    protected ah.cl vP() {
        return Descriptors.fieldAccessorTable;
    }

    public boolean hasKind() {
        return hasKind;
    }

    public ah.g_2 getKind() {
        return kind;
    }

    public boolean hasTag() {
        return hasTag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public final boolean isInitialized() {
        // A Tagged with only one of the two fields set fails this check.
        return hasKind && hasTag;
    }

    @Override
    public void a(ah.i_2 output)
            throws IOException {
        uw();
        if (hasKind()) {
            output.a(10, getKind());
        }
        if (hasTag()) {
            output.g(20, getTag());
        }
        Cg().a(output);
    }

    private int memoizedSize = -1;
    @Override
    public int uw() {
        int size = memoizedSize;
        // -1 marks an uncomputed size; the first total is kept in memoizedSize and returned after
        // that.
        if (size != -1) return size;

        size = 0;
        if (hasKind()) {
            size += ah.i_2
                    .c(10, getKind());
        }
        if (hasTag()) {
            size += ah.i_2
                    .h(20, getTag());
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }

    public static ItemBuilder2 newBuilder() {
        return ItemBuilder2.create();
    }

    public ItemBuilder2 newBuilderForType() {
        return newBuilder();
    }

    public static ItemBuilder2 toBuilder(Tagged prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public ItemBuilder2 toBuilder() {
        return toBuilder(this);
    }
}
