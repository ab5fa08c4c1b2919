/*
 * Describes a message with twelve optional nested-message fields, numbered 100, 101, 110, 111,
 * 120, 121, 130, 140, 150, 151, 152 and 153. Each field is stored as a presence flag plus a value
 * that starts as its type's default instance. isInitialized, the writer a(output) and the size
 * method uw() all walk the fields in that order and touch only those whose flag is set.
 * SettingsBuilder5 fills the package-private fields directly. parseFrom builds an instance from
 * bytes and rejects one that fails isInitialized.
 */
package app.messages;

import java.io.IOException;

public final class Settings4 extends ah.cf_2 {

    /**
     * Created through the no-init constructor, so its field values stay null until the static
     * block below calls initFields.
     */
    private  static final Settings4 defaultInstance = new Settings4(true);

    static {
        // Runs after the field initializer above, so the default instance's getters return default
        // instances rather than null.
        defaultInstance.initFields();
    }

    /**
     * These three overrides connect the base class hooks to newBuilderForType,
     * getDefaultInstanceForType and toBuilder.
     */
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

    public Settings4 getDefaultInstanceForType() {
        return defaultInstance;

    }

    public static final ah.bg_2 getDescriptor() {
        return RunnableCallback.settingsDescriptor;

    }

    /**
     * Reflective field access uses the table kept in RunnableCallback, alongside the descriptor
     * returned by getDescriptor.
     */
    @Override
    protected ah.cl vP() {
        return RunnableCallback.settingsFieldAccessorTable;
    }

    /**
     * initFields gives every value a default instance, so an absent field reads as that default.
     * Only the has flags decide presence, and they start false.
     */
    boolean hasPrimaryColor;
    Color2 primaryColor;
    boolean hasSecondaryColor;
    LoginRequest secondaryColor;
    boolean hasFont;
    ItemList font;
    boolean hasBorder;
    NamedItem border;
    boolean hasShadow;
    CountedItemList shadow;
    boolean hasLayout;
    NamedRef layout;
    boolean hasIcon;
    PairMessage icon;
    boolean hasPadding;
    ErrorInfo padding;
    boolean hasMargin;
    ItemMessage margin;
    boolean hasTitle;
    Profile2 title;
    boolean hasSubtitle;
    SessionInfo2 subtitle;
    boolean hasBadge;
    SessionInfo badge;
    /**
     * Builders start from this constructor, so a new message has every flag false and every value
     * at its type's default.
     */
    Settings4() {
        initFields();
    }

    /**
     * Leaves every field null. Within this class only defaultInstance uses it, and the static
     * block then fills the fields.
     */
    private Settings4(boolean noInit) {
    }

    public static Settings4 getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Stays -1 until uw() first runs. From then on uw() returns this value without rereading the
     * fields, so the fields are expected to stay fixed once sized.
     */
    private int memoizedSize = -1;

    public boolean hasPrimaryColor() {
        return hasPrimaryColor;
    }
    public Color2 getPrimaryColor() {
        return primaryColor;
    }

    public boolean hasSecondaryColor() {
        return hasSecondaryColor;
    }
    public LoginRequest getSecondaryColor() {
        return secondaryColor;
    }

    public boolean hasFont() {
        return hasFont;
    }
    public ItemList getFont() {
        return font;
    }

    public boolean hasBorder() {
        return hasBorder;
    }
    public NamedItem getBorder() {
        return border;
    }

    public boolean hasShadow() {
        return hasShadow;
    }
    public CountedItemList getShadow() {
        return shadow;
    }

    public boolean hasLayout() {
        return hasLayout;
    }
    public NamedRef getLayout() {
        return layout;
    }

    public boolean hasIcon() {
        return hasIcon;
    }
    public PairMessage getIcon() {
        return icon;
    }

    public boolean hasPadding() {
        return hasPadding;
    }
    public ErrorInfo getPadding() {
        return padding;
    }

    public boolean hasMargin() {
        return hasMargin;
    }
    public ItemMessage getMargin() {
        return margin;
    }

    public boolean hasTitle() {
        return hasTitle;
    }
    public Profile2 getTitle() {
        return title;
    }

    public boolean hasSubtitle() {
        return hasSubtitle;
    }
    public SessionInfo2 getSubtitle() {
        return subtitle;
    }

    public boolean hasBadge() {
        return hasBadge;
    }
    public SessionInfo getBadge() {
        return badge;
    }

    /**
     * Assigns only values and leaves the flags alone, so calling it never marks a field present.
     */
    private void initFields() {
        primaryColor = Color2.getDefaultInstance();
        secondaryColor = LoginRequest.getDefaultInstance();
        font = ItemList.getDefaultInstance();
        border = NamedItem.getDefaultInstance();
        shadow = CountedItemList.getDefaultInstance();
        layout = NamedRef.getDefaultInstance();
        icon = PairMessage.getDefaultInstance();
        padding = ErrorInfo.getDefaultInstance();
        margin = ItemMessage.getDefaultInstance();
        title = Profile2.getDefaultInstance();
        subtitle = SessionInfo2.getDefaultInstance();
        badge = SessionInfo.getDefaultInstance();
    }
    /**
     * Absent fields are skipped even when their default values would fail the check. For example,
     * padding defaults to an ErrorInfo without a message, which only matters once hasPadding is
     * true.
     */
    @Override
    public final boolean isInitialized() {
        if (hasPrimaryColor()) {
            if (!getPrimaryColor().isInitialized()) {
                return false;
            }
        }
        if (hasSecondaryColor()) {
            if (!getSecondaryColor().isInitialized()) {
                return false;
            }
        }
        if (hasFont()) {
            if (!getFont().isInitialized()) {
                return false;
            }
        }
        if (hasBorder()) {
            if (!getBorder().isInitialized()) {
                return false;
            }
        }
        if (hasShadow()) {
            if (!getShadow().isInitialized()) {
                return false;
            }
        }
        if (hasLayout()) {
            if (!getLayout().isInitialized()) {
                return false;
            }
        }
        if (hasIcon()) {
            if (!getIcon().isInitialized()) {
                return false;
            }
        }
        if (hasPadding()) {
            if (!getPadding().isInitialized()) {
                return false;
            }
        }
        if (hasMargin()) {
            if (!getMargin().isInitialized()) {
                return false;
            }
        }
        if (hasTitle()) {
            if (!getTitle().isInitialized()) {
                return false;
            }
        }
        if (hasSubtitle()) {
            if (!getSubtitle().isInitialized()) {
                return false;
            }
        }
        if (hasBadge()) {
            if (!getBadge().isInitialized()) {
                return false;
            }
        }
        // No field at this level is required, so an empty Settings4 passes.
        return true;
    }

    @Override
    public void a(ah.i_2 output)
            throws IOException {
        // Fills the size cache before writing; the returned value is not used here.
        uw();
        // Fields go out in ascending field number, the same order that uw() and the builder's
        // mergeSettings use.
        if (hasPrimaryColor()) {
            output.b(100, getPrimaryColor());
        }
        if (hasSecondaryColor()) {
            output.b(101, getSecondaryColor());
        }
        if (hasFont()) {
            output.b(110, getFont());
        }
        if (hasBorder()) {
            output.b(111, getBorder());
        }
        if (hasShadow()) {
            output.b(120, getShadow());
        }
        if (hasLayout()) {
            output.b(121, getLayout());
        }
        if (hasIcon()) {
            output.b(130, getIcon());
        }
        if (hasPadding()) {
            output.b(140, getPadding());
        }
        if (hasMargin()) {
            output.b(150, getMargin());
        }
        if (hasTitle()) {
            output.b(151, getTitle());
        }
        if (hasSubtitle()) {
            output.b(152, getSubtitle());
        }
        if (hasBadge()) {
            output.b(153, getBadge());
        }
        Cg().a(output);
    }

    @Override
    public int uw() {
        // Returns the cached total if one exists. The default instance, with all flags false,
        // totals just the Cg().uw() part.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each present field adds a contribution computed from its field number and value; absent
        // fields add nothing.
        if (hasPrimaryColor()) {
            size += ah.i_2
                    .e(100, getPrimaryColor());
        }
        if (hasSecondaryColor()) {
            size += ah.i_2
                    .e(101, getSecondaryColor());
        }
        if (hasFont()) {
            size += ah.i_2
                    .e(110, getFont());
        }
        if (hasBorder()) {
            size += ah.i_2
                    .e(111, getBorder());
        }
        if (hasShadow()) {
            size += ah.i_2
                    .e(120, getShadow());
        }
        if (hasLayout()) {
            size += ah.i_2
                    .e(121, getLayout());
        }
        if (hasIcon()) {
            size += ah.i_2
                    .e(130, getIcon());
        }
        if (hasPadding()) {
            size += ah.i_2
                    .e(140, getPadding());
        }
        if (hasMargin()) {
            size += ah.i_2
                    .e(150, getMargin());
        }
        if (hasTitle()) {
            size += ah.i_2
                    .e(151, getTitle());
        }
        if (hasSubtitle()) {
            size += ah.i_2
                    .e(152, getSubtitle());
        }
        if (hasBadge()) {
            size += ah.i_2
                    .e(153, getBadge());
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }

    /**
     * Goes through a new builder and buildChecked. If the input leaves a present nested field
     * uninitialized, the call ends in ah.cw rather than an unchecked exception.
     */
    public static Settings4 parseFrom(byte[] data) throws ah.cw {
        return ((SettingsBuilder5) newBuilder().n(data))
                .buildChecked();
    }

    public static SettingsBuilder5 newBuilder() { return SettingsBuilder5.create(); }
    public SettingsBuilder5 newBuilderForType() { return newBuilder(); }
    /**
     * Starts from a new builder and merges the prototype into it, so the builder owns a separate
     * Settings4; toBuilder does the same with this.
     */
    public static SettingsBuilder5 newBuilderFrom(Settings4 prototype) {
        return newBuilder().mergeSettings(prototype);
    }
    public SettingsBuilder5 toBuilder() { return newBuilderFrom(this); }
}
