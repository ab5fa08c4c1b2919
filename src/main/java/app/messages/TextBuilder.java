/*
 * TextBuilder owns one mutable Text from create() and assigns its string in three ways: through
 * setText, by copying from another Text, or by reading tagged values from a stream. buildPartial()
 * hands the Text over and clears the reference, so each builder yields one instance. Every
 * overridden short-named method forwards to one of the longer-named methods below.
 */
package app.messages;

public final class TextBuilder extends ah.ch_2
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

    // Construct using app.messages.Text.newBuilder()
    private TextBuilder() {}

    static TextBuilder create()
    {
        TextBuilder builder = new TextBuilder();
        builder.message = new Text();
        return builder;
    }

    protected Text messageInternal()
    {
        return message;
    }

    public TextBuilder cloneBuilder()
    {
        // The clone copies into its own new Text, so setText on either builder doesn't affect the
        // other.
        return create().mergeFromText(message);
    }

    @Override
    public ah.bg_2 wm()
    {
        return Text.descriptor();
    }

    @Override
    public boolean isInitialized()
    {
        return message.isInitialized();
    }

    public Text buildChecked()
    {
        // An unset text makes this throw what b(message) returns; after a build, the null message
        // skips the check and buildPartial() throws IllegalStateException.
        if (message != null && !isInitialized()) throw b(message);
        return buildPartial();
    }

    public Text buildPartial()
    {
        if (message == null) throw new IllegalStateException("build() has already been called on this Builder.");
        Text result = message;
        message = null;
        return result;
    }

    public TextBuilder mergeFromMessage(ah.cx other)
    {
        if (other instanceof Text) return mergeFromText((Text) other);
        super.a(other);
        return this;
    }

    public TextBuilder mergeFromText(Text other)
    {
        // The shared default has no text set, so merging it would change nothing.
        if (other != Text.getDefaultInstance())
        {
            if (other.hasText())
            {
                setText(other.getText());
            }
            f(other.Cg());
        }
        return this;
    }

    public TextBuilder mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry)
    {
        ah.dj unknownFields = ah.dh.h(Cg());
        while (true)
        {
            int tag = input.uA();
            // Tag 0 ends the input. Tags with no case go to the inherited a(...), and a false
            // result ends reading too, with e(...) receiving unknownFields.CO() on either exit.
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
                // Tag 82 is field 10 shifted left three bits with low bits 2; a second occurrence
                // replaces the first string.
                case (10 << 3) | 2:
                {
                    setText(input.readString());
                    break;
                }
            }
        }
    }

    public TextBuilder setText(String value)
    {
        // Null is refused before the flag is touched, so textSet stays as it was.
        if (value == null) throw new NullPointerException();
        message.textSet = true;
        message.text = value;
        return this;
    }

    private Text message;
}
