/*
 * Defines a message with one string title guarded by titleSet, which TitleBuilder writes directly.
 * isInitialized passes only when the title is set. a() fills the size cache through uw, then
 * writes the title as field 1 when set, followed by Cg()'s content. The default instance comes
 * from the no-init constructor and has no title.
 */
package app.messages;

import java.io.IOException;

public final class TitleMessage extends ah.cf_2 {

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
     * Both constructors do nothing here, since a title that starts as the empty string needs no
     * init step.
     */
    TitleMessage() { }
    private TitleMessage(boolean noInit) { }
    private static final TitleMessage defaultInstance =
            new TitleMessage(true);
    public static TitleMessage getDefaultInstance() {
        return defaultInstance;
    }
    public TitleMessage defaultInstance() {
        return defaultInstance;
    }
    public static final ah.bg_2
    descriptor() {
        return Descriptors.titleMessageDescriptor;
    }
    @Override
    protected ah.cl
    vP() {
        return Descriptors.titleMessageFieldAccessorTable;
    }

    public boolean hasTitle() { return titleSet; }
    boolean titleSet;
    String title_ = "";
    public String getTitle() { return title_; }

    @Override
    public final boolean isInitialized() {
        if (!titleSet) return false;
        return true;
    }

    @Override
    public void a(final ah.i_2 output)
            throws IOException {
        uw();
        if (hasTitle()) {
            output.g(1, getTitle());
        }
        Cg().a(output);
    }

    /**
     * -1 stands for not yet computed; after its first run, uw stores here the title size plus
     * Cg()'s size.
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
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }

    public static TitleBuilder
    newBuilder() { return TitleBuilder.create(); }
    public TitleBuilder
    createBuilder() { return newBuilder(); }

    public static TitleBuilder
    newBuilderFrom(final TitleMessage prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public TitleBuilder
    toBuilder() { return newBuilderFrom(this); }
}
