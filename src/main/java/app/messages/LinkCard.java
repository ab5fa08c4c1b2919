/*
 * LinkCard carries three required strings, text, url and caption as fields 10, 20 and 30, each
 * with an assignment flag. It passes and counts only the flagged ones, in that order.
 * LinkCardBuilder fills instances; the shared default has all flags unset and so never reports
 * initialized. uw() computes its total once into cachedSize, and a(output) calls it before
 * writing.
 */
package app.messages;

import java.io.IOException;

public final class LinkCard extends ah.cf_2
{
    private static final LinkCard defaultInstance = new LinkCard(true);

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
     * -1 means not computed; uw() keeps its first total here and reuses it afterwards.
     */
    private int cachedSize = -1;

    LinkCard() {}

    private LinkCard(boolean noInit) {}

    public static LinkCard getDefaultInstance()
    {
        return defaultInstance;
    }

    public LinkCard defaultInstance()
    {
        return defaultInstance;
    }

    public static final ah.bg_2 descriptor()
    {
        return Descriptors2.linkCardDescriptor;
    }

    @Override
    protected ah.cl vP()
    {
        return Descriptors2.linkCardAccessorTable;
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

    /*
     * required string caption = 30
     */
    public boolean hasCaption()
    {
        return captionSet;
    }

    public String getCaption()
    {
        return caption;
    }

    /**
     * The flag, not the caption string, decides presence, so an assigned "" reads as present.
     */
    boolean captionSet;
    String caption = "";

    @Override
    public final boolean isInitialized()
    {
        // All three flags must be set; a card with text and url but no caption fails at the
        // caption check.
        if (!textSet) return false;
        if (!urlSet) return false;
        if (!captionSet) return false;
        return true;
    }

    @Override
    public void a(ah.i_2 output) throws IOException
    {
        // Called only so cachedSize is filled before output; its result is ignored.
        uw();
        if (hasText())
        {
            output.g(10, getText());
        }
        if (hasUrl())
        {
            output.g(20, getUrl());
        }
        if (hasCaption())
        {
            output.g(30, getCaption());
        }
        Cg().a(output);
    }

    @Override
    public int uw()
    {
        int size = cachedSize;
        if (size != -1) return size;

        size = 0;
        // The terms follow the same order and field numbers as a(output): 10, 20, 30, then
        // Cg().uw().
        if (hasText())
        {
            size += ah.i_2.h(10, getText());
        }
        if (hasUrl())
        {
            size += ah.i_2.h(20, getUrl());
        }
        if (hasCaption())
        {
            size += ah.i_2.h(30, getCaption());
        }
        size += Cg().uw();
        cachedSize = size;
        return size;
    }

    public static LinkCardBuilder newBuilder() { return LinkCardBuilder.create(); }
    public LinkCardBuilder newBuilderForType() { return newBuilder(); }
    public static LinkCardBuilder newBuilderFrom(LinkCard prototype)
    {
        return newBuilder().mergeFromCard(prototype);
    }
    public LinkCardBuilder toBuilder() { return newBuilderFrom(this); }
}
