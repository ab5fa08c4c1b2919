/*
 * LinkButton carries two required strings, text as field 10 and url as field 20, each with a flag
 * recording assignment; only flagged values are passed to output.g or counted. LinkButtonBuilder
 * creates and fills instances, and the shared default has both flags unset. uw() totals once into
 * cachedSize, which a(output) fills before writing.
 */
package app.messages;

import java.io.IOException;

public final class LinkButton extends ah.cf_2
{
    private static final LinkButton defaultInstance = new LinkButton(true);

    @Override
    public ah.cy wg()
    {
        return newBuilderForType();
    }

    @Override
    public ah.cx wh()
    {
        return defaultInstance();
    }

    @Override
    public ah.da wi()
    {
        return toBuilder();
    }

    /**
     * -1 marks the total as not computed; after the first uw() call the stored value is returned
     * unchanged.
     */
    private int cachedSize = -1;

    LinkButton() {}

    private LinkButton(boolean noInit) {}

    public static LinkButton getDefaultInstance()
    {
        return defaultInstance;
    }

    public LinkButton defaultInstance()
    {
        return defaultInstance;
    }

    public static final ah.bg_2 descriptor()
    {
        return Descriptors2.linkButtonDescriptor;
    }

    @Override
    protected ah.cl vP()
    {
        return Descriptors2.linkButtonAccessorTable;
    }

    /*
     * required string text = 10
     */
    public boolean hasText()
    {
        return textSet;
    }

    public String getText()
    {
        return text;
    }

    boolean textSet;
    String text = "";

    /*
     * required string url = 20
     */
    public boolean hasUrl()
    {
        return urlSet;
    }

    public String getUrl()
    {
        return url;
    }

    boolean urlSet;
    String url = "";

    @Override
    public final boolean isInitialized()
    {
        // Both flags must be set; an assigned empty string still counts, since only the flags are
        // checked.
        if (!textSet) return false;
        if (!urlSet) return false;
        return true;
    }

    @Override
    public void a(ah.i_2 output) throws IOException
    {
        // Makes sure cachedSize holds the total before the fields are written; the returned number
        // is not used here.
        uw();
        if (hasText())
        {
            output.g(10, getText());
        }
        if (hasUrl())
        {
            output.g(20, getUrl());
        }
        Cg().a(output);
    }

    @Override
    public int uw()
    {
        int size = cachedSize;
        if (size != -1) return size;

        size = 0;
        // Each value adds only when flagged; a button with just text set totals the field-10 term
        // plus Cg().uw().
        if (hasText())
        {
            size += ah.i_2.h(10, getText());
        }
        if (hasUrl())
        {
            size += ah.i_2.h(20, getUrl());
        }
        size += Cg().uw();
        cachedSize = size;
        return size;
    }

    public static LinkButtonBuilder newBuilder() { return LinkButtonBuilder.create(); }
    public LinkButtonBuilder newBuilderForType() { return newBuilder(); }
    public static LinkButtonBuilder newBuilderFrom(LinkButton prototype)
    {
        return newBuilder().mergeFromLinkButton(prototype);
    }
    public LinkButtonBuilder toBuilder() { return newBuilderFrom(this); }
}
