/*
 * Assembles a Settings4 by changing the instance in result, with has, get, set and merge methods
 * for each of its twelve nested-message fields. Input comes from another Settings4 through
 * mergeSettings, from any message through mergeFromMessage, or from tagged input through
 * mergeFromStream. That method's switch maps each tag to a field and merges repeated occurrences.
 * build54, buildChecked and buildPartial hand result over and set it to null, so a builder yields
 * one message and must come from create. The many one-line overrides route the base class hooks to
 * these typed methods.
 */
package app.messages;

public final class SettingsBuilder5 extends ah.ch_2 {

    /**
     * The message being filled in, shared by every accessor below. It is null after any build.
     */
    private Settings4 result;

    /**
     * The overrides from here through ws only delegate: reading input goes to mergeFromStream,
     * merging messages to mergeFromMessage, copying to copy, and building to build54, which checks
     * isInitialized.
     */
    @Override
    public ah.c_2 a(ah.cx other) {
        return mergeFromMessage(other);
    }

    @Override
    public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public ah.cy d(ah.cx other) {
        return mergeFromMessage(other);
    }

    @Override
    public ah.c_2 ux() {
        return copy();
    }

    @Override
    public ah.e_2 uy() {
        return copy();
    }

    /**
     * Gives the base class the live result itself, not a copy.
     */
    @Override
    protected ah.cf_2 wp() {
        return internalGetResult();
    }

    @Override
    public ah.ch_2 wq() {
        return copy();
    }

    @Override
    public ah.cx wr() {
        return build54();
    }

    @Override
    public ah.cz ws() {
        return build54();
    }

    private SettingsBuilder5() {}

    /**
     * Private construction leaves result null, so this is the only way to get a builder that can
     * hold values.
     */
    static SettingsBuilder5 create() {
        SettingsBuilder5 builder = new SettingsBuilder5();
        builder.result = new Settings4();
        return builder;
    }

    protected Settings4 internalGetResult() {
        return result;
    }

    /**
     * Requires result to be present. The copy gets its own Settings4, filled through the same
     * merge path as any other input.
     */
    public SettingsBuilder5 copy() {
        return create().mergeSettings(result);
    }

    @Override
    public ah.bg_2
    wm() {
        return Settings4.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }

    /**
     * On the unchecked path, an uninitialized result throws whatever b(result) returns. A null
     * result skips the check and reaches the IllegalStateException in buildPartial.
     */
    public Settings4 build54() {
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }

    /**
     * Used by Settings4.parseFrom, and declared to throw the checked ah.cw. It has no null guard,
     * so after a previous build, isInitialized throws NullPointerException before buildPartial is
     * reached.
     */
    final Settings4 buildChecked() throws ah.cw {
        if (!isInitialized()) {
            throw b(result)
                    .CH();
        }
        return buildPartial();
    }

    public Settings4 buildPartial() {
        if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        // Hands the object itself to the caller and sets result to null. Any later use of this
        // builder's accessors then fails instead of changing the returned message.
        Settings4 returnMe = result;
        result = null;
        return returnMe;
    }

    public SettingsBuilder5 mergeFromMessage(ah.cx other) {
        // A Settings4 is merged field by field; any other message type goes to the base class
        // merge.
        if (other instanceof Settings4) {
            return mergeSettings((Settings4)other);
        } else {
            super.a(other);
            return this;
        }
    }

    public SettingsBuilder5 mergeSettings(Settings4 other) {
        // Identity check against the shared empty instance, which has no flags set, so merging it
        // would change nothing.
        if (other == Settings4.getDefaultInstance()) return this;
        // Each present field goes through its merge method, so nested messages combine with what
        // is already set rather than replacing it.
        if (other.hasPrimaryColor()) {
            mergePrimaryColor(other.getPrimaryColor());
        }
        if (other.hasSecondaryColor()) {
            mergeSecondaryColor(other.getSecondaryColor());
        }
        if (other.hasFont()) {
            mergeFont(other.getFont());
        }
        if (other.hasBorder()) {
            mergeBorder(other.getBorder());
        }
        if (other.hasShadow()) {
            mergeShadow(other.getShadow());
        }
        if (other.hasLayout()) {
            mergeLayout(other.getLayout());
        }
        if (other.hasIcon()) {
            mergeIcon(other.getIcon());
        }
        if (other.hasPadding()) {
            mergePadding(other.getPadding());
        }
        if (other.hasMargin()) {
            mergeMargin(other.getMargin());
        }
        if (other.hasTitle()) {
            mergeTitle(other.getTitle());
        }
        if (other.hasSubtitle()) {
            mergeSubtitle(other.getSubtitle());
        }
        if (other.hasBadge()) {
            mergeBadge(other.getBadge());
        }
        f(other.Cg());
        return this;
    }

    public SettingsBuilder5 mergeFromStream(
            ah.h_2 input,
            ah.cb_2 extensionRegistry) {
        ah.dj unknownFields =
                ah.dh.h(
                        this.Cg());
        // Handles one tag per pass. The loop stops on tag 0, or when the base class call a(...)
        // returns false; both exits perform the same finishing call before returning.
        while (true) {
            // tag is (field number << 3) | wire type; 0 marks the end of input
            int tag = input.uA();
            switch (tag) {
                case 0:
                    this.e(unknownFields.CO());
                    return this;
                // Any unlisted tag lands here. That includes a listed field number with another
                // wire type: for example 800, which is 100 << 3 | 0.
                default: {
                    if (!a(input, unknownFields,
                            extensionRegistry, tag)) {
                        this.e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
                // 802 = 100 << 3 | 2, primary color, length-delimited. Like every case below, this
                // one seeds the sub-builder with the current value, so a repeated field merges
                // instead of replacing.
                case 802: {
                    ColorBuilder subBuilder = Color2.newBuilder();
                    if (hasPrimaryColor()) {
                        subBuilder.mergeSession(getPrimaryColor());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setPrimaryColor(subBuilder.buildPartial());
                    break;
                }
                // 810 = 101 << 3 | 2, secondary color. The LoginRequest builder merges the
                // existing value through mergeSessionRequest.
                case 810: {
                    GradientBuilder subBuilder = LoginRequest.newBuilder();
                    if (hasSecondaryColor()) {
                        subBuilder.mergeSessionRequest(getSecondaryColor());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setSecondaryColor(subBuilder.buildPartial());
                    break;
                }
                // 882 = 110 << 3 | 2, font.
                case 882: {
                    ItemListBuilder subBuilder = ItemList.newBuilder();
                    if (hasFont()) {
                        subBuilder.mergeFrom(getFont());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setFont(subBuilder.buildPartial());
                    break;
                }
                // 890 = 111 << 3 | 2, border.
                case 890: {
                    NamedItemBuilder subBuilder = NamedItem.newBuilder();
                    if (hasBorder()) {
                        subBuilder.mergeFrom(getBorder());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setBorder(subBuilder.buildPartial());
                    break;
                }
                // 962 = 120 << 3 | 2, shadow.
                case 962: {
                    CountedItemListBuilder subBuilder = CountedItemList.newBuilder();
                    if (hasShadow()) {
                        subBuilder.mergeFrom(getShadow());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setShadow(subBuilder.buildPartial());
                    break;
                }
                // 970 = 121 << 3 | 2, layout, read through SessionBuilder2.
                case 970: {
                    SessionBuilder2 subBuilder = NamedRef.newBuilder();
                    if (hasLayout()) {
                        subBuilder.mergeSession(getLayout());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setLayout(subBuilder.buildPartial());
                    break;
                }
                // 1042 = 130 << 3 | 2, icon.
                case 1042: {
                    PairBuilder subBuilder = PairMessage.newBuilder();
                    if (hasIcon()) {
                        subBuilder.mergeFrom(getIcon());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setIcon(subBuilder.buildPartial());
                    break;
                }
                // 1122 = 140 << 3 | 2, padding. buildPartial keeps an ErrorInfo even without its
                // message, so the required-field check waits until this builder's own build.
                case 1122: {
                    StatusBuilder subBuilder = ErrorInfo.newBuilder();
                    if (hasPadding()) {
                        subBuilder.mergeFrom(getPadding());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setPadding(subBuilder.buildPartial());
                    break;
                }
                // 1202 = 150 << 3 | 2, margin.
                case 1202: {
                    ItemBuilder3 subBuilder = ItemMessage.newBuilder();
                    if (hasMargin()) {
                        subBuilder.mergeFrom(getMargin());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setMargin(subBuilder.buildPartial());
                    break;
                }
                // 1210 = 151 << 3 | 2, title, merged through mergeProfile.
                case 1210: {
                    ProfileBuilder2 subBuilder = Profile2.newBuilder();
                    if (hasTitle()) {
                        subBuilder.mergeProfile(getTitle());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setTitle(subBuilder.buildPartial());
                    break;
                }
                // 1218 = 152 << 3 | 2, subtitle, merged through mergeAccount.
                case 1218: {
                    AccountBuilder subBuilder = SessionInfo2.newBuilder();
                    if (hasSubtitle()) {
                        subBuilder.mergeAccount(getSubtitle());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setSubtitle(subBuilder.buildPartial());
                    break;
                }
                // 1226 = 153 << 3 | 2, badge. This sub-builder finishes with buildPartialMessage
                // instead of buildPartial.
                case 1226: {
                    SessionBuilder subBuilder = SessionInfo.newBuilder();
                    if (hasBadge()) {
                        subBuilder.mergeSession(getBadge());
                    }
                    input.a(subBuilder, extensionRegistry);
                    setBadge(subBuilder.buildPartialMessage());
                    break;
                }
            }
        }
    }


    // primary color, field 100
    public boolean hasPrimaryColor() {
        // Builder accessors read straight through to result, so all of them throw
        // NullPointerException once the message has been built.
        return result.hasPrimaryColor();
    }
    public Color2 getPrimaryColor() {
        return result.getPrimaryColor();
    }
    /**
     * Used both by callers and by mergeFromStream. Null is rejected before the flag is set, so a
     * failed call leaves result unchanged.
     */
    public SettingsBuilder5 setPrimaryColor(Color2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasPrimaryColor = true;
        result.primaryColor = value;
        return this;
    }
    /**
     * Example: with no primary color set, value is stored as given. With a non-default one, a
     * builder seeded from the current value merges value, and the combined message replaces the
     * field.
     */
    public SettingsBuilder5 mergePrimaryColor(Color2 value) {
        if (result.hasPrimaryColor() &&
                result.primaryColor != Color2.getDefaultInstance()) {
            result.primaryColor =
                    Color2.newBuilderFrom(result.primaryColor).mergeSession(value).buildPartial();
        } else {
            result.primaryColor = value;
        }
        // Set after either branch, so a merge always marks the field present, even when value is
        // the default instance.
        result.hasPrimaryColor = true;
        return this;
    }

    // secondary color, field 101
    public boolean hasSecondaryColor() {
        return result.hasSecondaryColor();
    }
    public LoginRequest getSecondaryColor() {
        return result.getSecondaryColor();
    }
    public SettingsBuilder5 setSecondaryColor(LoginRequest value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasSecondaryColor = true;
        result.secondaryColor = value;
        return this;
    }
    /**
     * Same rule as mergePrimaryColor. The existing value is combined through
     * LoginRequest.newBuilderFrom and mergeSessionRequest.
     */
    public SettingsBuilder5 mergeSecondaryColor(LoginRequest value) {
        if (result.hasSecondaryColor() &&
                result.secondaryColor != LoginRequest.getDefaultInstance()) {
            result.secondaryColor =
                    LoginRequest.newBuilderFrom(result.secondaryColor).mergeSessionRequest(value).buildPartial();
        } else {
            result.secondaryColor = value;
        }
        result.hasSecondaryColor = true;
        return this;
    }

    // font, field 110
    public boolean hasFont() {
        return result.hasFont();
    }
    public ItemList getFont() {
        return result.getFont();
    }
    /**
     * Replaces any earlier font outright instead of combining; mergeFont is the combining form.
     */
    public SettingsBuilder5 setFont(ItemList value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasFont = true;
        result.font = value;
        return this;
    }
    /**
     * Same rule as mergePrimaryColor. Here ItemList.toBuilder takes the current font as its
     * argument.
     */
    public SettingsBuilder5 mergeFont(ItemList value) {
        if (result.hasFont() &&
                result.font != ItemList.getDefaultInstance()) {
            result.font =
                    ItemList.toBuilder(result.font).mergeFrom(value).buildPartial();
        } else {
            result.font = value;
        }
        result.hasFont = true;
        return this;
    }

    // border, field 111
    public boolean hasBorder() {
        return result.hasBorder();
    }
    public NamedItem getBorder() {
        return result.getBorder();
    }
    public SettingsBuilder5 setBorder(NamedItem value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasBorder = true;
        result.border = value;
        return this;
    }
    /**
     * Combines only when a non-default border is already present; otherwise value becomes the
     * border directly.
     */
    public SettingsBuilder5 mergeBorder(NamedItem value) {
        if (result.hasBorder() &&
                result.border != NamedItem.getDefaultInstance()) {
            result.border =
                    NamedItem.toBuilder(result.border).mergeFrom(value).buildPartial();
        } else {
            result.border = value;
        }
        result.hasBorder = true;
        return this;
    }

    // shadow, field 120
    public boolean hasShadow() {
        return result.hasShadow();
    }
    public CountedItemList getShadow() {
        return result.getShadow();
    }
    public SettingsBuilder5 setShadow(CountedItemList value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasShadow = true;
        result.shadow = value;
        return this;
    }
    /**
     * Same rule as mergePrimaryColor, through CountedItemList.toBuilder and mergeFrom.
     */
    public SettingsBuilder5 mergeShadow(CountedItemList value) {
        if (result.hasShadow() &&
                result.shadow != CountedItemList.getDefaultInstance()) {
            result.shadow =
                    CountedItemList.toBuilder(result.shadow).mergeFrom(value).buildPartial();
        } else {
            result.shadow = value;
        }
        result.hasShadow = true;
        return this;
    }

    // layout, field 121
    public boolean hasLayout() {
        return result.hasLayout();
    }
    public NamedRef getLayout() {
        return result.getLayout();
    }
    public SettingsBuilder5 setLayout(NamedRef value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasLayout = true;
        result.layout = value;
        return this;
    }
    /**
     * The nested NamedRef is combined through SessionBuilder2.mergeSession. There the name is
     * overwritten and the item merged.
     */
    public SettingsBuilder5 mergeLayout(NamedRef value) {
        if (result.hasLayout() &&
                result.layout != NamedRef.getDefaultInstance()) {
            result.layout =
                    NamedRef.toBuilder(result.layout).mergeSession(value).buildPartial();
        } else {
            result.layout = value;
        }
        result.hasLayout = true;
        return this;
    }

    // icon, field 130
    public boolean hasIcon() {
        return result.hasIcon();
    }
    public PairMessage getIcon() {
        return result.getIcon();
    }
    public SettingsBuilder5 setIcon(PairMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasIcon = true;
        result.icon = value;
        return this;
    }
    /**
     * Same rule as mergePrimaryColor. PairMessage.newBuilder takes the current icon to seed the
     * builder.
     */
    public SettingsBuilder5 mergeIcon(PairMessage value) {
        if (result.hasIcon() &&
                result.icon != PairMessage.getDefaultInstance()) {
            result.icon =
                    PairMessage.newBuilder(result.icon).mergeFrom(value).buildPartial();
        } else {
            result.icon = value;
        }
        result.hasIcon = true;
        return this;
    }

    // padding, field 140
    public boolean hasPadding() {
        return result.hasPadding();
    }
    public ErrorInfo getPadding() {
        return result.getPadding();
    }
    public SettingsBuilder5 setPadding(ErrorInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasPadding = true;
        result.padding = value;
        return this;
    }
    /**
     * Combines through ErrorInfo.newBuilderFrom. The merged ErrorInfo may still lack its message,
     * and isInitialized reports that later.
     */
    public SettingsBuilder5 mergePadding(ErrorInfo value) {
        if (result.hasPadding() &&
                result.padding != ErrorInfo.getDefaultInstance()) {
            result.padding =
                    ErrorInfo.newBuilderFrom(result.padding).mergeFrom(value).buildPartial();
        } else {
            result.padding = value;
        }
        result.hasPadding = true;
        return this;
    }

    // margin, field 150
    public boolean hasMargin() {
        return result.hasMargin();
    }
    public ItemMessage getMargin() {
        return result.getMargin();
    }
    public SettingsBuilder5 setMargin(ItemMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasMargin = true;
        result.margin = value;
        return this;
    }
    /**
     * Same rule as mergePrimaryColor, with ItemMessage.newBuilder seeded from the current margin.
     */
    public SettingsBuilder5 mergeMargin(ItemMessage value) {
        if (result.hasMargin() &&
                result.margin != ItemMessage.getDefaultInstance()) {
            result.margin =
                    ItemMessage.newBuilder(result.margin).mergeFrom(value).buildPartial();
        } else {
            result.margin = value;
        }
        result.hasMargin = true;
        return this;
    }

    // title, field 151
    public boolean hasTitle() {
        return result.hasTitle();
    }
    public Profile2 getTitle() {
        return result.getTitle();
    }
    public SettingsBuilder5 setTitle(Profile2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasTitle = true;
        result.title = value;
        return this;
    }
    /**
     * Same rule as mergePrimaryColor, through Profile2.newBuilderFrom and mergeProfile.
     */
    public SettingsBuilder5 mergeTitle(Profile2 value) {
        if (result.hasTitle() &&
                result.title != Profile2.getDefaultInstance()) {
            result.title =
                    Profile2.newBuilderFrom(result.title).mergeProfile(value).buildPartial();
        } else {
            result.title = value;
        }
        result.hasTitle = true;
        return this;
    }

    // subtitle, field 152
    public boolean hasSubtitle() {
        return result.hasSubtitle();
    }
    public SessionInfo2 getSubtitle() {
        return result.getSubtitle();
    }
    public SettingsBuilder5 setSubtitle(SessionInfo2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasSubtitle = true;
        result.subtitle = value;
        return this;
    }
    /**
     * Same rule as mergePrimaryColor, through SessionInfo2.toBuilder and mergeAccount.
     */
    public SettingsBuilder5 mergeSubtitle(SessionInfo2 value) {
        if (result.hasSubtitle() &&
                result.subtitle != SessionInfo2.getDefaultInstance()) {
            result.subtitle =
                    SessionInfo2.toBuilder(result.subtitle).mergeAccount(value).buildPartial();
        } else {
            result.subtitle = value;
        }
        result.hasSubtitle = true;
        return this;
    }

    // badge, field 153
    public boolean hasBadge() {
        return result.hasBadge();
    }
    public SessionInfo getBadge() {
        return result.getBadge();
    }
    /**
     * Last field setter, numbered 153. Like the others it stores value as given and sets the flag.
     */
    public SettingsBuilder5 setBadge(SessionInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasBadge = true;
        result.badge = value;
        return this;
    }
    /**
     * Same rule as mergePrimaryColor, through SessionInfo.builderFrom and mergeSession, finishing
     * with buildPartialMessage.
     */
    public SettingsBuilder5 mergeBadge(SessionInfo value) {
        if (result.hasBadge() &&
                result.badge != SessionInfo.getDefaultInstance()) {
            result.badge =
                    SessionInfo.builderFrom(result.badge).mergeSession(value).buildPartialMessage();
        } else {
            result.badge = value;
        }
        result.hasBadge = true;
        return this;
    }
}
