package app.messages;

import java.io.IOException;

/**
 * The TCP control envelope: 1 name, 2 timeStamp and 3 version, then one optional sub-message per
 * kind of control message (fields 100 to 800). Only the sub-messages that are present are
 * written; each must be initialized for the envelope to be.
 */
public final class Envelope2 extends ah.cf_2 {

    /**
     * Regular construction sets every message field to its type's default instance, so no
     * getter returns null.
     */
    Envelope2() { initFields(); }

    private Envelope2(boolean noInit) {}

    private static final Envelope2 defaultInstance = new Envelope2(true);

    static {
        // The shared default instance skips initFields in its constructor.
        defaultInstance.initFields();
    }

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

    public static Envelope2 getDefaultInstance() {
        return defaultInstance;
    }

    public Envelope2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public static final ah.bg_2 getDescriptor() {
        return app.messages.Descriptors2.envelope2Descriptor;
    }

    @Override
    protected ah.cl vP() {
        return app.messages.Descriptors2.envelope2FieldAccessorTable;
    }

    /* field name - 1 */
    boolean hasName;
    public boolean hasName() {
        return hasName;
    }

    String name = "";
    public String getName() {
        return name;
    }

    /* field timeStamp - 2 */
    boolean hasTimeStamp;
    public boolean hasTimeStamp() {
        return hasTimeStamp;
    }

    long timeStamp = 0L;
    public long getTimeStamp() {
        return timeStamp;
    }

    /* field version - 3 */
    boolean hasVersion;
    public boolean hasVersion() {
        return hasVersion;
    }

    int version = 0;
    public int getVersion() {
        return version;
    }

    /* field field100 - 100 */
    boolean hasField100;
    public boolean hasField100() {
        return hasField100;
    }

    DeviceInfo field100;
    public DeviceInfo getField100() {
        return field100;
    }

    /* field field101 - 101 */
    boolean hasField101;
    public boolean hasField101() {
        return hasField101;
    }

    Settings5 field101;
    public Settings5 getField101() {
        return field101;
    }

    /* field field102 - 102 */
    boolean hasField102;
    public boolean hasField102() {
        return hasField102;
    }

    SyncRequest field102;
    public SyncRequest getField102() {
        return field102;
    }

    /* field field103 - 103 */
    boolean hasField103;
    public boolean hasField103() {
        return hasField103;
    }

    SessionInfo5 field103;
    public SessionInfo5 getField103() {
        return field103;
    }

    /* field field104 - 104 */
    boolean hasField104;
    public boolean hasField104() {
        return hasField104;
    }

    Color3 field104;
    public Color3 getField104() {
        return field104;
    }

    /* field field105 - 105 */
    boolean hasField105;
    public boolean hasField105() {
        return hasField105;
    }

    Options field105;
    public Options getField105() {
        return field105;
    }

    /* field field106 - 106 */
    boolean hasField106;
    public boolean hasField106() {
        return hasField106;
    }

    Color2 field106;
    public Color2 getField106() {
        return field106;
    }

    /* field field107 - 107 */
    boolean hasField107;
    public boolean hasField107() {
        return hasField107;
    }

    SessionInfo3 field107;
    public SessionInfo3 getField107() {
        return field107;
    }

    /* field field108 - 108 */
    boolean hasField108;
    public boolean hasField108() {
        return hasField108;
    }

    SessionState field108;
    public SessionState getField108() {
        return field108;
    }

    /* field field109 - 109 */
    boolean hasField109;
    public boolean hasField109() {
        return hasField109;
    }

    LoginRequest field109;
    public LoginRequest getField109() {
        return field109;
    }

    /* field field110 - 110 */
    boolean hasField110;
    public boolean hasField110() {
        return hasField110;
    }

    Request2 field110;
    public Request2 getField110() {
        return field110;
    }

    /* field field111 - 111 */
    boolean hasField111;
    public boolean hasField111() {
        return hasField111;
    }

    Span2 field111;
    public Span2 getField111() {
        return field111;
    }

    /* field field112 - 112 */
    boolean hasField112;
    public boolean hasField112() {
        return hasField112;
    }

    Header field112;
    public Header getField112() {
        return field112;
    }

    /* field field113 - 113 */
    boolean hasField113;
    public boolean hasField113() {
        return hasField113;
    }

    Batch2 field113;
    public Batch2 getField113() {
        return field113;
    }

    /* field field114 - 114 */
    boolean hasField114;
    public boolean hasField114() {
        return hasField114;
    }

    Config2 field114;
    public Config2 getField114() {
        return field114;
    }

    /* field field115 - 115 */
    boolean hasField115;
    public boolean hasField115() {
        return hasField115;
    }

    Report field115;
    public Report getField115() {
        return field115;
    }

    /* field field120 - 120 */
    boolean hasField120;
    public boolean hasField120() {
        return hasField120;
    }

    ItemList3 field120;
    public ItemList3 getField120() {
        return field120;
    }

    /* field field121 - 121 */
    boolean hasField121;
    public boolean hasField121() {
        return hasField121;
    }

    FlaggedItemList field121;
    public FlaggedItemList getField121() {
        return field121;
    }

    /* field field122 - 122 */
    boolean hasField122;
    public boolean hasField122() {
        return hasField122;
    }

    Wrapper2 field122;
    public Wrapper2 getField122() {
        return field122;
    }

    /* field field123 - 123 */
    boolean hasField123;
    public boolean hasField123() {
        return hasField123;
    }

    ItemBatch field123;
    public ItemBatch getField123() {
        return field123;
    }

    /* field field130 - 130 */
    boolean hasField130;
    public boolean hasField130() {
        return hasField130;
    }

    Config3 field130;
    public Config3 getField130() {
        return field130;
    }

    /* field field131 - 131 */
    boolean hasField131;
    public boolean hasField131() {
        return hasField131;
    }

    Payload field131;
    public Payload getField131() {
        return field131;
    }

    /* field field132 - 132 */
    boolean hasField132;
    public boolean hasField132() {
        return hasField132;
    }

    Contact field132;
    public Contact getField132() {
        return field132;
    }

    /* field field133 - 133 */
    boolean hasField133;
    public boolean hasField133() {
        return hasField133;
    }

    Request field133;
    public Request getField133() {
        return field133;
    }

    /* field field140 - 140 */
    boolean hasField140;
    public boolean hasField140() {
        return hasField140;
    }

    PublicKeyHolder field140;
    public PublicKeyHolder getField140() {
        return field140;
    }

    /* field field141 - 141 */
    boolean hasField141;
    public boolean hasField141() {
        return hasField141;
    }

    Profile field141;
    public Profile getField141() {
        return field141;
    }

    /* field field142 - 142 */
    boolean hasField142;
    public boolean hasField142() {
        return hasField142;
    }

    Envelope3 field142;
    public Envelope3 getField142() {
        return field142;
    }

    /* field field143 - 143 */
    boolean hasField143;
    public boolean hasField143() {
        return hasField143;
    }

    Status field143;
    public Status getField143() {
        return field143;
    }

    /* field field144 - 144 */
    boolean hasField144;
    public boolean hasField144() {
        return hasField144;
    }

    RecordMessage field144;
    public RecordMessage getField144() {
        return field144;
    }

    /* field field145 - 145 */
    boolean hasField145;
    public boolean hasField145() {
        return hasField145;
    }

    ServerConfig field145;
    public ServerConfig getField145() {
        return field145;
    }

    /* field field146 - 146 */
    boolean hasField146;
    public boolean hasField146() {
        return hasField146;
    }

    WritePageRequest field146;
    public WritePageRequest getField146() {
        return field146;
    }

    /* field field147 - 147 */
    boolean hasField147;
    public boolean hasField147() {
        return hasField147;
    }

    ReadPageRequest field147;
    public ReadPageRequest getField147() {
        return field147;
    }

    /* field field148 - 148 */
    boolean hasField148;
    public boolean hasField148() {
        return hasField148;
    }

    TitleMessage field148;
    public TitleMessage getField148() {
        return field148;
    }

    /* field field149 - 149 */
    boolean hasField149;
    public boolean hasField149() {
        return hasField149;
    }

    Record field149;
    public Record getField149() {
        return field149;
    }

    /* field field150 - 150 */
    boolean hasField150;
    public boolean hasField150() {
        return hasField150;
    }

    Section field150;
    public Section getField150() {
        return field150;
    }

    /* field field151 - 151 */
    boolean hasField151;
    public boolean hasField151() {
        return hasField151;
    }

    PageList field151;
    public PageList getField151() {
        return field151;
    }

    /* field field152 - 152 */
    boolean hasField152;
    public boolean hasField152() {
        return hasField152;
    }

    Item2 field152;
    public Item2 getField152() {
        return field152;
    }

    /* field field153 - 153 */
    boolean hasField153;
    public boolean hasField153() {
        return hasField153;
    }

    PageInfo field153;
    public PageInfo getField153() {
        return field153;
    }

    /* field field160 - 160 */
    boolean hasField160;
    public boolean hasField160() {
        return hasField160;
    }

    Report2 field160;
    public Report2 getField160() {
        return field160;
    }

    /* field field161 - 161 */
    boolean hasField161;
    public boolean hasField161() {
        return hasField161;
    }

    Item field161;
    public Item getField161() {
        return field161;
    }

    /* field field162 - 162 */
    boolean hasField162;
    public boolean hasField162() {
        return hasField162;
    }

    Settings2 field162;
    public Settings2 getField162() {
        return field162;
    }

    /* field field163 - 163 */
    boolean hasField163;
    public boolean hasField163() {
        return hasField163;
    }

    Label field163;
    public Label getField163() {
        return field163;
    }

    /* field field164 - 164 */
    boolean hasField164;
    public boolean hasField164() {
        return hasField164;
    }

    Flag field164;
    public Flag getField164() {
        return field164;
    }

    /* field field165 - 165 */
    boolean hasField165;
    public boolean hasField165() {
        return hasField165;
    }

    SessionInfo field165;
    public SessionInfo getField165() {
        return field165;
    }

    /* field field166 - 166 */
    boolean hasField166;
    public boolean hasField166() {
        return hasField166;
    }

    ItemList4 field166;
    public ItemList4 getField166() {
        return field166;
    }

    /* field field170 - 170 */
    boolean hasField170;
    public boolean hasField170() {
        return hasField170;
    }

    ClientConfig field170;
    public ClientConfig getField170() {
        return field170;
    }

    /* field field171 - 171 */
    boolean hasField171;
    public boolean hasField171() {
        return hasField171;
    }

    ChannelInfo field171;
    public ChannelInfo getField171() {
        return field171;
    }

    /* field field180 - 180 */
    boolean hasField180;
    public boolean hasField180() {
        return hasField180;
    }

    PhoneNumber field180;
    public PhoneNumber getField180() {
        return field180;
    }

    /* field field181 - 181 */
    boolean hasField181;
    public boolean hasField181() {
        return hasField181;
    }

    PhoneLabel field181;
    public PhoneLabel getField181() {
        return field181;
    }

    /* field field200 - 200 */
    boolean hasField200;
    public boolean hasField200() {
        return hasField200;
    }

    Span field200;
    public Span getField200() {
        return field200;
    }

    /* field field201 - 201 */
    boolean hasField201;
    public boolean hasField201() {
        return hasField201;
    }

    BoundedSpan field201;
    public BoundedSpan getField201() {
        return field201;
    }

    /* field field220 - 220 */
    boolean hasField220;
    public boolean hasField220() {
        return hasField220;
    }

    SessionInfo4 field220;
    public SessionInfo4 getField220() {
        return field220;
    }

    /* field field221 - 221 */
    boolean hasField221;
    public boolean hasField221() {
        return hasField221;
    }

    SessionRequest field221;
    public SessionRequest getField221() {
        return field221;
    }

    /* field field222 - 222 */
    boolean hasField222;
    public boolean hasField222() {
        return hasField222;
    }

    Heartbeat field222;
    public Heartbeat getField222() {
        return field222;
    }

    /* field field223 - 223 */
    boolean hasField223;
    public boolean hasField223() {
        return hasField223;
    }

    PingRequest field223;
    public PingRequest getField223() {
        return field223;
    }

    /* field field230 - 230 */
    boolean hasField230;
    public boolean hasField230() {
        return hasField230;
    }

    Wrapper field230;
    public Wrapper getField230() {
        return field230;
    }

    /* field field231 - 231 */
    boolean hasField231;
    public boolean hasField231() {
        return hasField231;
    }

    Range field231;
    public Range getField231() {
        return field231;
    }

    /* field field232 - 232 */
    boolean hasField232;
    public boolean hasField232() {
        return hasField232;
    }

    Profile3 field232;
    public Profile3 getField232() {
        return field232;
    }

    /* field field233 - 233 */
    boolean hasField233;
    public boolean hasField233() {
        return hasField233;
    }

    Counter field233;
    public Counter getField233() {
        return field233;
    }

    /* field field234 - 234 */
    boolean hasField234;
    public boolean hasField234() {
        return hasField234;
    }

    Timestamp field234;
    public Timestamp getField234() {
        return field234;
    }

    /* field field235 - 235 */
    boolean hasField235;
    public boolean hasField235() {
        return hasField235;
    }

    Limit field235;
    public Limit getField235() {
        return field235;
    }

    /* field field236 - 236 */
    boolean hasField236;
    public boolean hasField236() {
        return hasField236;
    }

    PageChunk field236;
    public PageChunk getField236() {
        return field236;
    }

    /* field field237 - 237 */
    boolean hasField237;
    public boolean hasField237() {
        return hasField237;
    }

    Batch field237;
    public Batch getField237() {
        return field237;
    }

    /* field field238 - 238 */
    boolean hasField238;
    public boolean hasField238() {
        return hasField238;
    }

    Record2 field238;
    public Record2 getField238() {
        return field238;
    }

    /* field field239 - 239 */
    boolean hasField239;
    public boolean hasField239() {
        return hasField239;
    }

    Text field239;
    public Text getField239() {
        return field239;
    }

    /* field field240 - 240 */
    boolean hasField240;
    public boolean hasField240() {
        return hasField240;
    }

    LinkButton field240;
    public LinkButton getField240() {
        return field240;
    }

    /* field field241 - 241 */
    boolean hasField241;
    public boolean hasField241() {
        return hasField241;
    }

    LinkInfo field241;
    public LinkInfo getField241() {
        return field241;
    }

    /* field field242 - 242 */
    boolean hasField242;
    public boolean hasField242() {
        return hasField242;
    }

    LinkCard field242;
    public LinkCard getField242() {
        return field242;
    }

    /* field field243 - 243 */
    boolean hasField243;
    public boolean hasField243() {
        return hasField243;
    }

    Content field243;
    public Content getField243() {
        return field243;
    }

    /* field field244 - 244 */
    boolean hasField244;
    public boolean hasField244() {
        return hasField244;
    }

    Banner field244;
    public Banner getField244() {
        return field244;
    }

    /* field field300 - 300 */
    boolean hasField300;
    public boolean hasField300() {
        return hasField300;
    }

    Detail2 field300;
    public Detail2 getField300() {
        return field300;
    }

    /* field field301 - 301 */
    boolean hasField301;
    public boolean hasField301() {
        return hasField301;
    }

    ToggleSetting field301;
    public ToggleSetting getField301() {
        return field301;
    }

    /* field field800 - 800 */
    boolean hasField800;
    public boolean hasField800() {
        return hasField800;
    }

    EventInfo field800;
    public EventInfo getField800() {
        return field800;
    }

    private void initFields() {
        field100 = DeviceInfo.getDefaultInstance();
        field101 = Settings5.getDefaultInstance();
        field102 = SyncRequest.getDefaultInstance();
        field103 = SessionInfo5.getDefaultInstance();
        field104 = Color3.getDefaultInstance();
        field105 = Options.getDefaultInstance();
        field106 = Color2.getDefaultInstance();
        field107 = SessionInfo3.getDefaultInstance();
        field108 = SessionState.getDefaultInstance();
        field109 = LoginRequest.getDefaultInstance();
        field110 = Request2.getDefaultInstance();
        field111 = Span2.getDefaultInstance();
        field112 = Header.getDefaultInstance();
        field113 = Batch2.getDefaultInstance();
        field114 = Config2.getDefaultInstance();
        field115 = Report.getDefaultInstance();
        field120 = ItemList3.getDefaultInstance();
        field121 = FlaggedItemList.getDefaultInstance();
        field122 = Wrapper2.getDefaultInstance();
        field123 = ItemBatch.getDefaultInstance();
        field130 = Config3.getDefaultInstance();
        field131 = Payload.getDefaultInstance();
        field132 = Contact.getDefaultInstance();
        field133 = Request.getDefaultInstance();
        field140 = PublicKeyHolder.getDefaultInstance();
        field141 = Profile.getDefaultInstance();
        field142 = Envelope3.getDefaultInstance();
        field143 = Status.getDefaultInstance();
        field144 = RecordMessage.getDefaultInstance();
        field145 = ServerConfig.getDefaultInstance();
        field146 = WritePageRequest.getDefaultInstance();
        field147 = ReadPageRequest.getDefaultInstance();
        field148 = TitleMessage.getDefaultInstance();
        field149 = Record.getDefaultInstance();
        field150 = Section.getDefaultInstance();
        field151 = PageList.getDefaultInstance();
        field152 = Item2.getDefaultInstance();
        field153 = PageInfo.getDefaultInstance();
        field160 = Report2.getDefaultInstance();
        field161 = Item.getDefaultInstance();
        field162 = Settings2.getDefaultInstance();
        field163 = Label.getDefaultInstance();
        field164 = Flag.getDefaultInstance();
        field165 = SessionInfo.getDefaultInstance();
        field166 = ItemList4.getDefaultInstance();
        field170 = ClientConfig.getDefaultInstance();
        field171 = ChannelInfo.getDefaultInstance();
        field180 = PhoneNumber.getDefaultInstance();
        field181 = PhoneLabel.getDefaultInstance();
        field200 = Span.defaultInstance();
        field201 = BoundedSpan.defaultInstance();
        field220 = SessionInfo4.getDefaultInstance();
        field221 = SessionRequest.getDefaultInstance();
        field222 = Heartbeat.getDefaultInstance();
        field223 = PingRequest.getDefaultInstance();
        field230 = Wrapper.getDefaultInstance();
        field231 = Range.getDefaultInstance();
        field232 = Profile3.getDefaultInstance();
        field233 = Counter.getDefaultInstance();
        field234 = Timestamp.getDefaultInstance();
        field235 = Limit.getDefaultInstance();
        field236 = PageChunk.getDefaultInstance();
        field237 = Batch.getDefaultInstance();
        field238 = Record2.getDefaultInstance();
        field239 = Text.getDefaultInstance();
        field240 = LinkButton.getDefaultInstance();
        field241 = LinkInfo.getDefaultInstance();
        field242 = LinkCard.getDefaultInstance();
        field243 = Content.getDefaultInstance();
        field244 = Banner.getDefaultInstance();
        field300 = Detail2.getDefaultInstance();
        field301 = ToggleSetting.getDefaultInstance();
        field800 = EventInfo.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // A message field that is present must itself be initialized.
        if (hasField100() && !getField100().isInitialized()) return false;
        if (hasField101() && !getField101().isInitialized()) return false;
        if (hasField102() && !getField102().isInitialized()) return false;
        if (hasField103() && !getField103().isInitialized()) return false;
        if (hasField104() && !getField104().isInitialized()) return false;
        if (hasField105() && !getField105().isInitialized()) return false;
        if (hasField106() && !getField106().isInitialized()) return false;
        if (hasField107() && !getField107().isInitialized()) return false;
        if (hasField108() && !getField108().isInitialized()) return false;
        if (hasField109() && !getField109().isInitialized()) return false;
        if (hasField110() && !getField110().isInitialized()) return false;
        if (hasField111() && !getField111().isInitialized()) return false;
        if (hasField112() && !getField112().isInitialized()) return false;
        if (hasField113() && !getField113().isInitialized()) return false;
        if (hasField114() && !getField114().isInitialized()) return false;
        if (hasField115() && !getField115().isInitialized()) return false;
        if (hasField120() && !getField120().isInitialized()) return false;
        if (hasField121() && !getField121().isInitialized()) return false;
        if (hasField122() && !getField122().isInitialized()) return false;
        if (hasField123() && !getField123().isInitialized()) return false;
        if (hasField130() && !getField130().isInitialized()) return false;
        if (hasField131() && !getField131().isInitialized()) return false;
        if (hasField132() && !getField132().isInitialized()) return false;
        if (hasField133() && !getField133().isInitialized()) return false;
        if (hasField140() && !getField140().isInitialized()) return false;
        if (hasField141() && !getField141().isInitialized()) return false;
        if (hasField142() && !getField142().isInitialized()) return false;
        if (hasField143() && !getField143().isInitialized()) return false;
        if (hasField144() && !getField144().isInitialized()) return false;
        if (hasField145() && !getField145().isInitialized()) return false;
        if (hasField146() && !getField146().isInitialized()) return false;
        if (hasField147() && !getField147().isInitialized()) return false;
        if (hasField148() && !getField148().isInitialized()) return false;
        if (hasField149() && !getField149().isInitialized()) return false;
        if (hasField150() && !getField150().isInitialized()) return false;
        if (hasField151() && !getField151().isInitialized()) return false;
        if (hasField152() && !getField152().isInitialized()) return false;
        if (hasField153() && !getField153().isInitialized()) return false;
        if (hasField160() && !getField160().isInitialized()) return false;
        if (hasField161() && !getField161().isInitialized()) return false;
        if (hasField162() && !getField162().isInitialized()) return false;
        if (hasField163() && !getField163().isInitialized()) return false;
        if (hasField164() && !getField164().isInitialized()) return false;
        if (hasField165() && !getField165().isInitialized()) return false;
        if (hasField166() && !getField166().isInitialized()) return false;
        if (hasField170() && !getField170().isInitialized()) return false;
        if (hasField171() && !getField171().isInitialized()) return false;
        if (hasField180() && !getField180().isInitialized()) return false;
        if (hasField181() && !getField181().isInitialized()) return false;
        if (hasField200() && !getField200().isInitialized()) return false;
        if (hasField201() && !getField201().isInitialized()) return false;
        if (hasField220() && !getField220().isInitialized()) return false;
        if (hasField221() && !getField221().isInitialized()) return false;
        if (hasField222() && !getField222().isInitialized()) return false;
        if (hasField223() && !getField223().isInitialized()) return false;
        if (hasField230() && !getField230().isInitialized()) return false;
        if (hasField231() && !getField231().isInitialized()) return false;
        if (hasField232() && !getField232().isInitialized()) return false;
        if (hasField233() && !getField233().isInitialized()) return false;
        if (hasField234() && !getField234().isInitialized()) return false;
        if (hasField235() && !getField235().isInitialized()) return false;
        if (hasField236() && !getField236().isInitialized()) return false;
        if (hasField237() && !getField237().isInitialized()) return false;
        if (hasField238() && !getField238().isInitialized()) return false;
        if (hasField239() && !getField239().isInitialized()) return false;
        if (hasField240() && !getField240().isInitialized()) return false;
        if (hasField241() && !getField241().isInitialized()) return false;
        if (hasField242() && !getField242().isInitialized()) return false;
        if (hasField243() && !getField243().isInitialized()) return false;
        if (hasField244() && !getField244().isInitialized()) return false;
        if (hasField300() && !getField300().isInitialized()) return false;
        if (hasField301() && !getField301().isInitialized()) return false;
        if (hasField800() && !getField800().isInitialized()) return false;
        return true;
    }

    @Override
    public void a(ah.i_2 output) throws IOException {
        // Force initialization of memoized size
        uw();
        // Fields are written in field-number order, and only those whose has-flag is set.
        if (hasName()) {
            output.g(1, getName());
        }
        if (hasTimeStamp()) {
            output.g(2, getTimeStamp());
        }
        if (hasVersion()) {
            output.ae(3, getVersion());
        }
        if (hasField100()) {
            output.b(100, getField100());
        }
        if (hasField101()) {
            output.b(101, getField101());
        }
        if (hasField102()) {
            output.b(102, getField102());
        }
        if (hasField103()) {
            output.b(103, getField103());
        }
        if (hasField104()) {
            output.b(104, getField104());
        }
        if (hasField105()) {
            output.b(105, getField105());
        }
        if (hasField106()) {
            output.b(106, getField106());
        }
        if (hasField107()) {
            output.b(107, getField107());
        }
        if (hasField108()) {
            output.b(108, getField108());
        }
        if (hasField109()) {
            output.b(109, getField109());
        }
        if (hasField110()) {
            output.b(110, getField110());
        }
        if (hasField111()) {
            output.b(111, getField111());
        }
        if (hasField112()) {
            output.b(112, getField112());
        }
        if (hasField113()) {
            output.b(113, getField113());
        }
        if (hasField114()) {
            output.b(114, getField114());
        }
        if (hasField115()) {
            output.b(115, getField115());
        }
        if (hasField120()) {
            output.b(120, getField120());
        }
        if (hasField121()) {
            output.b(121, getField121());
        }
        if (hasField122()) {
            output.b(122, getField122());
        }
        if (hasField123()) {
            output.b(123, getField123());
        }
        if (hasField130()) {
            output.b(130, getField130());
        }
        if (hasField131()) {
            output.b(131, getField131());
        }
        if (hasField132()) {
            output.b(132, getField132());
        }
        if (hasField133()) {
            output.b(133, getField133());
        }
        if (hasField140()) {
            output.b(140, getField140());
        }
        if (hasField141()) {
            output.b(141, getField141());
        }
        if (hasField142()) {
            output.b(142, getField142());
        }
        if (hasField143()) {
            output.b(143, getField143());
        }
        if (hasField144()) {
            output.b(144, getField144());
        }
        if (hasField145()) {
            output.b(145, getField145());
        }
        if (hasField146()) {
            output.b(146, getField146());
        }
        if (hasField147()) {
            output.b(147, getField147());
        }
        if (hasField148()) {
            output.b(148, getField148());
        }
        if (hasField149()) {
            output.b(149, getField149());
        }
        if (hasField150()) {
            output.b(150, getField150());
        }
        if (hasField151()) {
            output.b(151, getField151());
        }
        if (hasField152()) {
            output.b(152, getField152());
        }
        if (hasField153()) {
            output.b(153, getField153());
        }
        if (hasField160()) {
            output.b(160, getField160());
        }
        if (hasField161()) {
            output.b(161, getField161());
        }
        if (hasField162()) {
            output.b(162, getField162());
        }
        if (hasField163()) {
            output.b(163, getField163());
        }
        if (hasField164()) {
            output.b(164, getField164());
        }
        if (hasField165()) {
            output.b(165, getField165());
        }
        if (hasField166()) {
            output.b(166, getField166());
        }
        if (hasField170()) {
            output.b(170, getField170());
        }
        if (hasField171()) {
            output.b(171, getField171());
        }
        if (hasField180()) {
            output.b(180, getField180());
        }
        if (hasField181()) {
            output.b(181, getField181());
        }
        if (hasField200()) {
            output.b(200, getField200());
        }
        if (hasField201()) {
            output.b(201, getField201());
        }
        if (hasField220()) {
            output.b(220, getField220());
        }
        if (hasField221()) {
            output.b(221, getField221());
        }
        if (hasField222()) {
            output.b(222, getField222());
        }
        if (hasField223()) {
            output.b(223, getField223());
        }
        if (hasField230()) {
            output.b(230, getField230());
        }
        if (hasField231()) {
            output.b(231, getField231());
        }
        if (hasField232()) {
            output.b(232, getField232());
        }
        if (hasField233()) {
            output.b(233, getField233());
        }
        if (hasField234()) {
            output.b(234, getField234());
        }
        if (hasField235()) {
            output.b(235, getField235());
        }
        if (hasField236()) {
            output.b(236, getField236());
        }
        if (hasField237()) {
            output.b(237, getField237());
        }
        if (hasField238()) {
            output.b(238, getField238());
        }
        if (hasField239()) {
            output.b(239, getField239());
        }
        if (hasField240()) {
            output.b(240, getField240());
        }
        if (hasField241()) {
            output.b(241, getField241());
        }
        if (hasField242()) {
            output.b(242, getField242());
        }
        if (hasField243()) {
            output.b(243, getField243());
        }
        if (hasField244()) {
            output.b(244, getField244());
        }
        if (hasField300()) {
            output.b(300, getField300());
        }
        if (hasField301()) {
            output.b(301, getField301());
        }
        if (hasField800()) {
            output.b(800, getField800());
        }
        Cg().a(output);
    }

    /**
     * -1 marks "not yet computed". Once computed, the value is cached for good, so fields must
     * not change after the first uw() call.
     */
    private int memoizedSize = -1;
    @Override
    public int uw() {
        int size = memoizedSize;
        if (size == -1) {
            size = 0;
            if (hasName()) {
                size += ah.i_2.h(1, getName());
            }
            if (hasTimeStamp()) {
                size += ah.i_2.j(2, getTimeStamp());
            }
            if (hasVersion()) {
                size += ah.i_2.ai(3, getVersion());
            }
            if (hasField100()) {
                size += ah.i_2.e(100, getField100());
            }
            if (hasField101()) {
                size += ah.i_2.e(101, getField101());
            }
            if (hasField102()) {
                size += ah.i_2.e(102, getField102());
            }
            if (hasField103()) {
                size += ah.i_2.e(103, getField103());
            }
            if (hasField104()) {
                size += ah.i_2.e(104, getField104());
            }
            if (hasField105()) {
                size += ah.i_2.e(105, getField105());
            }
            if (hasField106()) {
                size += ah.i_2.e(106, getField106());
            }
            if (hasField107()) {
                size += ah.i_2.e(107, getField107());
            }
            if (hasField108()) {
                size += ah.i_2.e(108, getField108());
            }
            if (hasField109()) {
                size += ah.i_2.e(109, getField109());
            }
            if (hasField110()) {
                size += ah.i_2.e(110, getField110());
            }
            if (hasField111()) {
                size += ah.i_2.e(111, getField111());
            }
            if (hasField112()) {
                size += ah.i_2.e(112, getField112());
            }
            if (hasField113()) {
                size += ah.i_2.e(113, getField113());
            }
            if (hasField114()) {
                size += ah.i_2.e(114, getField114());
            }
            if (hasField115()) {
                size += ah.i_2.e(115, getField115());
            }
            if (hasField120()) {
                size += ah.i_2.e(120, getField120());
            }
            if (hasField121()) {
                size += ah.i_2.e(121, getField121());
            }
            if (hasField122()) {
                size += ah.i_2.e(122, getField122());
            }
            if (hasField123()) {
                size += ah.i_2.e(123, getField123());
            }
            if (hasField130()) {
                size += ah.i_2.e(130, getField130());
            }
            if (hasField131()) {
                size += ah.i_2.e(131, getField131());
            }
            if (hasField132()) {
                size += ah.i_2.e(132, getField132());
            }
            if (hasField133()) {
                size += ah.i_2.e(133, getField133());
            }
            if (hasField140()) {
                size += ah.i_2.e(140, getField140());
            }
            if (hasField141()) {
                size += ah.i_2.e(141, getField141());
            }
            if (hasField142()) {
                size += ah.i_2.e(142, getField142());
            }
            if (hasField143()) {
                size += ah.i_2.e(143, getField143());
            }
            if (hasField144()) {
                size += ah.i_2.e(144, getField144());
            }
            if (hasField145()) {
                size += ah.i_2.e(145, getField145());
            }
            if (hasField146()) {
                size += ah.i_2.e(146, getField146());
            }
            if (hasField147()) {
                size += ah.i_2.e(147, getField147());
            }
            if (hasField148()) {
                size += ah.i_2.e(148, getField148());
            }
            if (hasField149()) {
                size += ah.i_2.e(149, getField149());
            }
            if (hasField150()) {
                size += ah.i_2.e(150, getField150());
            }
            if (hasField151()) {
                size += ah.i_2.e(151, getField151());
            }
            if (hasField152()) {
                size += ah.i_2.e(152, getField152());
            }
            if (hasField153()) {
                size += ah.i_2.e(153, getField153());
            }
            if (hasField160()) {
                size += ah.i_2.e(160, getField160());
            }
            if (hasField161()) {
                size += ah.i_2.e(161, getField161());
            }
            if (hasField162()) {
                size += ah.i_2.e(162, getField162());
            }
            if (hasField163()) {
                size += ah.i_2.e(163, getField163());
            }
            if (hasField164()) {
                size += ah.i_2.e(164, getField164());
            }
            if (hasField165()) {
                size += ah.i_2.e(165, getField165());
            }
            if (hasField166()) {
                size += ah.i_2.e(166, getField166());
            }
            if (hasField170()) {
                size += ah.i_2.e(170, getField170());
            }
            if (hasField171()) {
                size += ah.i_2.e(171, getField171());
            }
            if (hasField180()) {
                size += ah.i_2.e(180, getField180());
            }
            if (hasField181()) {
                size += ah.i_2.e(181, getField181());
            }
            if (hasField200()) {
                size += ah.i_2.e(200, getField200());
            }
            if (hasField201()) {
                size += ah.i_2.e(201, getField201());
            }
            if (hasField220()) {
                size += ah.i_2.e(220, getField220());
            }
            if (hasField221()) {
                size += ah.i_2.e(221, getField221());
            }
            if (hasField222()) {
                size += ah.i_2.e(222, getField222());
            }
            if (hasField223()) {
                size += ah.i_2.e(223, getField223());
            }
            if (hasField230()) {
                size += ah.i_2.e(230, getField230());
            }
            if (hasField231()) {
                size += ah.i_2.e(231, getField231());
            }
            if (hasField232()) {
                size += ah.i_2.e(232, getField232());
            }
            if (hasField233()) {
                size += ah.i_2.e(233, getField233());
            }
            if (hasField234()) {
                size += ah.i_2.e(234, getField234());
            }
            if (hasField235()) {
                size += ah.i_2.e(235, getField235());
            }
            if (hasField236()) {
                size += ah.i_2.e(236, getField236());
            }
            if (hasField237()) {
                size += ah.i_2.e(237, getField237());
            }
            if (hasField238()) {
                size += ah.i_2.e(238, getField238());
            }
            if (hasField239()) {
                size += ah.i_2.e(239, getField239());
            }
            if (hasField240()) {
                size += ah.i_2.e(240, getField240());
            }
            if (hasField241()) {
                size += ah.i_2.e(241, getField241());
            }
            if (hasField242()) {
                size += ah.i_2.e(242, getField242());
            }
            if (hasField243()) {
                size += ah.i_2.e(243, getField243());
            }
            if (hasField244()) {
                size += ah.i_2.e(244, getField244());
            }
            if (hasField300()) {
                size += ah.i_2.e(300, getField300());
            }
            if (hasField301()) {
                size += ah.i_2.e(301, getField301());
            }
            if (hasField800()) {
                size += ah.i_2.e(800, getField800());
            }
            size += Cg().uw();
            memoizedSize = size;
        }
        return size;
    }

    /**
     * Reads one Envelope2 to the end of the stream. A message whose present sub-messages are not
     * all initialized is rejected with ah.cw, as are malformed bytes.
     */
    public static Envelope2 parseFrom(java.io.InputStream input) throws ah.cw {
        return ((RecordBuilder4) newBuilder().f(input)).buildChecked();
    }

    public static RecordBuilder4 newBuilder() { return RecordBuilder4.newBuilder(); }
    public RecordBuilder4 newBuilderForType() { return newBuilder(); }

    public static RecordBuilder4 newBuilderFrom(Envelope2 prototype) {
        return newBuilder().mergeRecord(prototype);
    }
    public RecordBuilder4 toBuilder() { return newBuilderFrom(this); }
}
