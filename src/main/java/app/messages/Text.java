/*
 * Text wraps one required string, field 10, with a flag that records assignment; only a flagged
 * value is passed to output.g or counted. TextBuilder makes instances, and the shared default has
 * the flag unset. uw() caches its total in cachedSize, which a(output) fills before writing.
 */
package app.messages;

import java.io.IOException;

public final class Text extends ah.cf_2
{
    private static final Text defaultInstance = new Text(true);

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
     * -1 marks the total as not computed; the first uw() result is kept and returned afterwards.
     */
    private int cachedSize = -1;

    Text() {}

    private Text(boolean noInit) {}

    public static Text getDefaultInstance()
    {
        return defaultInstance;
    }

    public Text defaultInstance()
    {
        return defaultInstance;
    }

    public static final ah.bg_2 descriptor()
    {
        return Descriptors2.textDescriptor;
    }

    @Override
    protected ah.cl vP()
    {
        return Descriptors2.textAccessorTable;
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

    @Override
    public final boolean isInitialized()
    {
        // The flag alone decides this, so an assigned empty string passes.
        if (!textSet) return false;
        return true;
    }

    @Override
    public void a(ah.i_2 output) throws IOException
    {
        // Fills cachedSize ahead of writing; its return value is dropped.
        uw();
        if (hasText())
        {
            output.g(10, getText());
        }
        Cg().a(output);
    }

    @Override
    public int uw()
    {
        int size = cachedSize;
        if (size != -1) return size;

        size = 0;
        // An unset Text totals only the Cg().uw() term.
        if (hasText())
        {
            size += ah.i_2.h(10, getText());
        }
        size += Cg().uw();
        cachedSize = size;
        return size;
    }

    public static TextBuilder newBuilder() { return TextBuilder.create(); }
    public TextBuilder newBuilderForType() { return newBuilder(); }
    public static TextBuilder newBuilderFrom(Text prototype)
    {
        return newBuilder().mergeFromText(prototype);
    }
    public TextBuilder toBuilder() { return newBuilderFrom(this); }
}
