/*
 * Holds a LinkInfo of three required strings, text, url and title, each paired with a flag that
 * says whether it was set, because an unset field still reads as "". LinkInfoBuilder fills the
 * package-private fields and then hands the instance over. After that, a writes only the flagged
 * fields and uw sizes them the same way. A shared default instance with no flags set is the empty
 * value that builders recognise by identity and skip when merging.
 */
package app.messages;

import java.io.IOException;

public final class LinkInfo extends ah.cf_2
{
    private static final LinkInfo defaultInstance;
    /**
     * -1 means not yet computed. uw stores the total here and returns it on every later call, and
     * nothing in this class resets it.
     */
    private int memoizedSize;
    /**
     * Each flag is what the matching hasX reports and what a and uw test, so a field set to ""
     * still counts as present and is written.
     */
    boolean textSet;
    String text;
    boolean urlSet;
    String url;
    boolean titleSet;
    String title;
    
    @Override
    public ah.da wi() {
        return this.toBuilder();
    }
    
    @Override
    public ah.cx wh() {
        return this.defaultInstanceView();
    }
    
    @Override
    public ah.cy wg() {
        return this.newBuilderInstance();
    }
    
    public static final ah.bg_2 getDescriptor() {
        return RunnableCallback.linkInfoDescriptor;
    }
    
    @Override
    protected ah.cl vP() {
        return RunnableCallback.linkInfoAccessorTable;
    }
    
    LinkInfo() {
        this.memoizedSize = -1;
        this.text = "";
        this.url = "";
        this.title = "";
    }
    
    /**
     * Only the static block uses this constructor, to make the shared default instance; the
     * argument is ignored and the fields match the package constructor.
     */
    private LinkInfo(final boolean defaultMarker) {
        this.memoizedSize = -1;
        this.text = "";
        this.url = "";
        this.title = "";
    }
    
    public static LinkInfo getDefaultInstance() {
        return LinkInfo.defaultInstance;
    }
    
    public LinkInfo defaultInstanceView() {
        return LinkInfo.defaultInstance;
    }
    
    public boolean hasText() {
        return this.textSet;
    }
    
    public String getText() {
        return this.text;
    }
    
    public boolean hasUrl() {
        return this.urlSet;
    }
    
    public String getUrl() {
        return this.url;
    }
    
    public boolean hasTitle() {
        return this.titleSet;
    }
    
    public String getTitle() {
        return this.title;
    }
    
    @Override
    public final boolean isInitialized() {
        // All three flags are needed, so the default instance, with none set, reports false and
        // LinkInfoBuilder.build rejects such a message.
        return this.textSet && this.urlSet && this.titleSet;
    }
    
    @Override
    public void a(final ah.i_2 output) throws IOException {
        // Fills the size cache before any field is written.
        this.uw();
        if (this.hasText()) {
            // Fields go out in ascending order 10, 20, 30, then whatever Cg() writes.
            output.g(10, this.getText());
        }
        if (this.hasUrl()) {
            output.g(20, this.getUrl());
        }
        if (this.hasTitle()) {
            output.g(30, this.getTitle());
        }
        this.Cg().a(output);
    }
    
    // Serialized size, computed once and cached.
    @Override
    public int uw() {
        int size = this.memoizedSize;
        // Example: a second call finds the stored value instead of -1 and skips the summing below.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (this.hasText()) {
            size += ah.i_2.h(10, this.getText());
        }
        if (this.hasUrl()) {
            size += ah.i_2.h(20, this.getUrl());
        }
        if (this.hasTitle()) {
            size += ah.i_2.h(30, this.getTitle());
        }
        this.memoizedSize = (size + this.Cg().uw());
        return this.memoizedSize;
    }
    
    public static app.messages.LinkInfoBuilder newBuilder() {
        return app.messages.LinkInfoBuilder.create();
    }
    
    public app.messages.LinkInfoBuilder newBuilderInstance() {
        return newBuilder();
    }
    
    public static app.messages.LinkInfoBuilder newBuilderFrom(final LinkInfo prototype) {
        // Copies only the flagged fields of prototype into a fresh builder; passing the default
        // instance yields an empty builder.
        return newBuilder().mergeFromInfo(prototype);
    }
    
    public app.messages.LinkInfoBuilder toBuilder() {
        return newBuilderFrom(this);
    }
    
    static {
        defaultInstance = new LinkInfo(true);
    }
}
