/*
 * LinkCardBuilder keeps one mutable LinkCard from create() and assigns text, url and caption in
 * three ways: directly, by copying flagged values from another LinkCard, or by reading tagged
 * strings from a stream. buildPartial() releases that LinkCard and clears the reference, so each
 * builder produces one card, and later builds throw IllegalStateException. Every overridden
 * short-named method forwards to one of the longer-named methods below.
 */
package app.messages;

public final class LinkCardBuilder extends ah.ch_2
{
    @Override
    public ah.c_2 a(ah.cx other)
    {
        return mergeFromMessage(other);
    }

    @Override
    public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry)
    {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry)
    {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry)
    {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public Object clone()
    {
        return cloneBuilder();
    }

    @Override
    public ah.cy d(ah.cx other)
    {
        return mergeFromMessage(other);
    }

    @Override
    public ah.c_2 ux()
    {
        return cloneBuilder();
    }

    @Override
    public ah.e_2 uy()
    {
        return cloneBuilder();
    }

    @Override
    protected ah.cf_2 wp()
    {
        return messageInternal();
    }

    @Override
    public ah.ch_2 wq()
    {
        return cloneBuilder();
    }

    @Override
    public ah.cx wr()
    {
        return buildChecked();
    }

    @Override
    public ah.cz ws()
    {
        return buildChecked();
    }

    // Construct using app.messages.LinkCard.newBuilder()
    private LinkCardBuilder() {}

    static LinkCardBuilder create()
    {
        LinkCardBuilder builder = new LinkCardBuilder();
        builder.message = new LinkCard();
        return builder;
    }

    protected LinkCard messageInternal()
    {
        return message;
    }

    public LinkCardBuilder cloneBuilder()
    {
        // The clone owns a separate LinkCard holding the same flagged strings, so setters on one
        // builder leave the other alone.
        return create().mergeFromCard(message);
    }

    @Override
    public ah.bg_2 wm()
    {
        return LinkCard.descriptor();
    }

    @Override
    public boolean isInitialized()
    {
        return message.isInitialized();
    }

    public LinkCard buildChecked()
    {
        // An incomplete card, such as one with no caption, is refused with whatever b(message)
        // returns; a null message skips the check so that buildPartial() reports the repeated
        // build.
        if (message != null && !isInitialized()) throw b(message);
        return buildPartial();
    }

    public LinkCard buildPartial()
    {
        if (message == null) throw new IllegalStateException("build() has already been called on this Builder.");
        LinkCard result = message;
        // Clearing the field keeps this builder from touching the returned LinkCard again.
        message = null;
        return result;
    }

    /**
     * A LinkCard goes through the typed copy; any other message type is left to the inherited
     * a(other).
     */
    public LinkCardBuilder mergeFromMessage(ah.cx other)
    {
        if (other instanceof LinkCard) return mergeFromCard((LinkCard) other);
        super.a(other);
        return this;
    }

    public LinkCardBuilder mergeFromCard(LinkCard other)
    {
        // Identity check against the shared default, whose flags are all unset, so skipping it
        // changes nothing.
        if (other != LinkCard.getDefaultInstance())
        {
            // Each flagged source value overwrites this builder's value and unflagged ones leave
            // it as is; merging a caption-only card replaces just the caption.
            if (other.hasText())
            {
                setText(other.getText());
            }
            if (other.hasUrl())
            {
                setUrl(other.getUrl());
            }
            if (other.hasCaption())
            {
                setCaption(other.getCaption());
            }
            f(other.Cg());
        }
        return this;
    }

    public LinkCardBuilder mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry)
    {
        ah.dj unknownFields = ah.dh.h(Cg());
        while (true)
        {
            // Each pass reads one tag, and 0 ends the input. Tags with no case go to the inherited
            // a(...), and a false result also ends reading; on both exits e(...) receives
            // unknownFields.CO().
            int tag = input.uA();
            switch (tag)
            {
                case 0:
                {
                    e(unknownFields.CO());
                    return this;
                }
                default:
                {
                    if (!a(input, unknownFields, extensionRegistry, tag))
                    {
                        e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
                // Each tag is the field number shifted left three bits with low bits 2, giving 82,
                // 162 and 242 for fields 10, 20 and 30; a repeated tag keeps the last string read.
                case (10 << 3) | 2:
                {
                    setText(input.readString());
                    break;
                }
                case (20 << 3) | 2:
                {
                    setUrl(input.readString());
                    break;
                }
                case (30 << 3) | 2:
                {
                    setCaption(input.readString());
                    break;
                }
            }
        }
    }

    public LinkCardBuilder setText(String value)
    {
        if (value == null) throw new NullPointerException();
        message.textSet = true;
        message.text = value;
        return this;
    }

    public LinkCardBuilder setUrl(String value)
    {
        if (value == null) throw new NullPointerException();
        message.urlSet = true;
        message.url = value;
        return this;
    }

    public LinkCardBuilder setCaption(String value)
    {
        // Null is refused before the flag is set, so a failed call leaves caption and its flag
        // unchanged.
        if (value == null) throw new NullPointerException();
        message.captionSet = true;
        message.caption = value;
        return this;
    }

    private LinkCard message;
}
