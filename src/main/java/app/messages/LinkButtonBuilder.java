/*
 * LinkButtonBuilder holds one mutable LinkButton from create() and sets its text and url in three
 * ways: directly, by copying the flagged values of another LinkButton, or by reading tagged
 * strings from a stream until tag 0 or an unhandled tag. buildPartial() gives that object away and
 * clears the reference, so a builder yields one LinkButton. Every overridden short-named method
 * forwards to one of the longer-named methods below.
 */
package app.messages;

public final class LinkButtonBuilder extends ah.ch_2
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

    // Construct using app.messages.LinkButton.newBuilder()
    private LinkButtonBuilder() {}

    static LinkButtonBuilder create()
    {
        LinkButtonBuilder builder = new LinkButtonBuilder();
        builder.message = new LinkButton();
        return builder;
    }

    protected LinkButton messageInternal()
    {
        return message;
    }

    public LinkButtonBuilder cloneBuilder()
    {
        // The clone starts from a new LinkButton and copies only the flagged strings, so setters
        // on either builder leave the other untouched.
        return create().mergeFromLinkButton(message);
    }

    @Override
    public ah.bg_2 wm()
    {
        return LinkButton.descriptor();
    }

    @Override
    public boolean isInitialized()
    {
        return message.isInitialized();
    }

    public LinkButton buildChecked()
    {
        // A LinkButton missing text or url is refused by throwing what b(message) returns;
        // buildPartial() skips this check.
        if (message != null && !isInitialized()) throw b(message);
        return buildPartial();
    }

    public LinkButton buildPartial()
    {
        if (message == null) throw new IllegalStateException("build() has already been called on this Builder.");
        LinkButton result = message;
        // After this the builder has no message, so a second build throws IllegalStateException.
        message = null;
        return result;
    }

    public LinkButtonBuilder mergeFromMessage(ah.cx other)
    {
        if (other instanceof LinkButton) return mergeFromLinkButton((LinkButton) other);
        super.a(other);
        return this;
    }

    public LinkButtonBuilder mergeFromLinkButton(LinkButton other)
    {
        // The default instance has neither flag set, so merging it would change nothing and is
        // skipped.
        if (other != LinkButton.getDefaultInstance())
        {
            // Only flagged values overwrite, so a url-only source keeps this builder's existing
            // text.
            if (other.hasText())
            {
                setText(other.getText());
            }
            if (other.hasUrl())
            {
                setUrl(other.getUrl());
            }
            f(other.Cg());
        }
        return this;
    }

    public LinkButtonBuilder mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry)
    {
        ah.dj unknownFields = ah.dh.h(Cg());
        while (true)
        {
            int tag = input.uA();
            // The default branch is written first but runs only when no case label equals the tag.
            // Such tags go to the inherited a(...); a false result stops reading just as tag 0
            // does, and both exits pass unknownFields.CO() to e(...).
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
                // Tag 82 is field 10 shifted left three bits with low bits 2; if it appears twice,
                // the second string wins.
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
            }
        }
    }

    public LinkButtonBuilder setText(String value)
    {
        // Null is rejected before any state changes, so a failed call leaves the flag as it was.
        if (value == null) throw new NullPointerException();
        message.textSet = true;
        message.text = value;
        return this;
    }

    public LinkButtonBuilder setUrl(String value)
    {
        if (value == null) throw new NullPointerException();
        message.urlSet = true;
        message.url = value;
        return this;
    }

    private LinkButton message;
}
