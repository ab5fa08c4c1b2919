/*
 * Banner keeps four strings, each paired with a flag that records whether it was assigned. Only
 * flagged values reach output or the size total, always in field-number order 10, 20, 30, 40.
 * Instances come from ContentBuilder2 builders, and a shared default with no flags set backs
 * getDefaultInstance() and wh(). uw() sums the per-field terms once and keeps the total in
 * cachedSize; a(output) calls uw() first, so that total exists before any value is handed to
 * output.g.
 */
package app.messages;

import java.io.IOException;

public final class Banner extends ah.cf_2
{
    /**
     * Built through the private constructor, so all four flags stay false and isInitialized()
     * reports false for it.
     */
    private static final Banner defaultInstance = new Banner(true);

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
     * -1 means not yet computed; uw() stores its first total here and afterwards returns it
     * without looking at the fields again.
     */
    private int cachedSize = -1;

    Banner() {}

    private Banner(boolean noInit) {}

    public static Banner getDefaultInstance()
    {
        return defaultInstance;
    }

    public Banner defaultInstance()
    {
        return defaultInstance;
    }

    public static final ah.bg_2 descriptor()
    {
        return Descriptors2.bannerDescriptor;
    }

    @Override
    protected ah.cl vP()
    {
        return Descriptors2.bannerAccessorTable;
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

    /**
     * Presence is decided by this flag alone, so an assigned empty string still makes hasText()
     * true while getText() returns "".
     */
    boolean textSet;
    String text = "";

    /*
     * required string title = 20
     */
    public boolean hasTitle()
    {
        return titleSet;
    }

    public String getTitle()
    {
        return title;
    }

    boolean titleSet;
    String title = "";

    /*
     * required string url = 30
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
     * required string description = 40
     */
    public boolean hasDescription()
    {
        return descriptionSet;
    }

    public String getDescription()
    {
        return description;
    }

    boolean descriptionSet;
    String description = "";

    @Override
    public final boolean isInitialized()
    {
        // All four flags must be set; a Banner with text, title and url but no description returns
        // false at the last check.
        if (!textSet) return false;
        if (!titleSet) return false;
        if (!urlSet) return false;
        if (!descriptionSet) return false;
        return true;
    }

    @Override
    public void a(ah.i_2 output) throws IOException
    {
        // The return value is discarded; the call only makes sure cachedSize is filled before
        // anything is written.
        uw();
        if (hasText())
        {
            output.g(10, getText());
        }
        if (hasTitle())
        {
            output.g(20, getTitle());
        }
        if (hasUrl())
        {
            output.g(30, getUrl());
        }
        if (hasDescription())
        {
            output.g(40, getDescription());
        }
        Cg().a(output);
    }

    @Override
    public int uw()
    {
        int size = cachedSize;
        if (size != -1) return size;

        size = 0;
        // Each flagged field adds ah.i_2.h with its own field number, matching what a(output)
        // writes; a Banner with nothing set totals only Cg().uw().
        if (hasText())
        {
            size += ah.i_2.h(10, getText());
        }
        if (hasTitle())
        {
            size += ah.i_2.h(20, getTitle());
        }
        if (hasUrl())
        {
            size += ah.i_2.h(30, getUrl());
        }
        if (hasDescription())
        {
            size += ah.i_2.h(40, getDescription());
        }
        size += Cg().uw();
        cachedSize = size;
        return size;
    }

    public static ContentBuilder2 newBuilder() { return ContentBuilder2.create(); }
    public ContentBuilder2 newBuilderForType() { return newBuilder(); }
    public static ContentBuilder2 newBuilderFrom(Banner prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }
    public ContentBuilder2 toBuilder() { return newBuilderFrom(this); }
}
