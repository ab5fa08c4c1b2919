/*
 * Assembles a Record2 in a private result and releases it once through build or buildPartial,
 * after which result is null. Its public names differ from the Record2 fields they touch:
 * setTimestamp sets value, setDuration sets count and setCount sets code, so the setters below
 * note their targets. Plain values overwrite, while the eight nested message fields merge:
 * mergeFromRecord and the mergeX methods combine a new value with a non-default existing one.
 * mergeFromStream seeds each nested builder with the current value before reading into it. The
 * short-named overrides forward to copyBuilder, mergeFromStream, build and mergeFromMessage.
 */
package app.messages;

public final class RecordBuilder3 extends ah.ch_2
{
    private Record2 result;
    
    @Override
    public Object clone() {
        return this.copyBuilder();
    }
    
    @Override
    public ah.ch_2 wq() {
        return this.copyBuilder();
    }
    
    @Override
    protected ah.cf_2 wp() {
        return this.message();
    }
    
    @Override
    public ah.e_2 uy() {
        return this.copyBuilder();
    }
    
    @Override
    public ah.c_2 ux() {
        return this.copyBuilder();
    }
    
    @Override
    public ah.e_2 b(final ah.h_2 input, final ah.cb_2 registry) {
        return this.mergeFromStream(input, registry);
    }
    
    @Override
    public ah.cz ws() {
        return this.build();
    }
    
    @Override
    public ah.cx wr() {
        return this.build();
    }
    
    @Override
    public ah.cy d(final ah.cx other) {
        return this.mergeFromMessage(other);
    }
    
    @Override
    public ah.c_2 a(final ah.cx other) {
        return this.mergeFromMessage(other);
    }
    
    @Override
    public ah.da c(final ah.h_2 input, final ah.cb_2 registry) {
        return this.mergeFromStream(input, registry);
    }
    
    @Override
    public ah.c_2 a(final ah.h_2 input, final ah.cb_2 registry) {
        return this.mergeFromStream(input, registry);
    }
    
    private RecordBuilder3() {
    }
    
    static app.messages.RecordBuilder3 create() {
        final app.messages.RecordBuilder3 builder = new app.messages.RecordBuilder3();
        // Each builder owns a fresh Record2, so builders never share one.
        builder.result = new Record2();
        return builder;
    }
    
    protected Record2 message() {
        return this.result;
    }
    
    public app.messages.RecordBuilder3 copyBuilder() {
        // The copy shares nested message objects with this builder, because merging into an empty
        // result stores them by reference. It fails after build because result is then null.
        return create().mergeFromRecord(this.result);
    }
    
    @Override
    public ah.bg_2 wm() {
        return Record2.getDescriptor();
    }
    
    @Override
    public boolean isInitialized() {
        return this.result.isInitialized();
    }
    
    public Record2 build() {
        // A null result skips the check so that buildPartial can report reuse with
        // IllegalStateException; otherwise a Record2 that its own isInitialized rejects is refused
        // with b's exception.
        if (this.result != null && !this.isInitialized()) {
            throw b(this.result);
        }
        return this.buildPartial();
    }
    
    public Record2 buildPartial() {
        if (this.result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        final Record2 built = this.result;
        // Dropping the reference makes later setters throw NullPointerException instead of
        // altering the returned message.
        this.result = null;
        return built;
    }
    
    public app.messages.RecordBuilder3 mergeFromMessage(final ah.cx other) {
        if (other instanceof Record2) {
            return this.mergeFromRecord((Record2)other);
        }
        // A message of any other type goes to the inherited a.
        super.a(other);
        return this;
    }
    
    public app.messages.RecordBuilder3 mergeFromRecord(final Record2 other) {
        if (other == Record2.getDefaultInstance()) {
            return this;
        }
        // Fields are matched by what they hold, not by name. value, label, count and code
        // overwrite through setTimestamp, setName, setDuration and setCount. owner, extra,
        // flagsInfo, status, meta, detail, scope and extras go through the matching mergeX and
        // combine with whatever is already present.
        if (other.hasValue()) {
            this.setTimestamp(other.getValue());
        }
        if (other.hasOwner()) {
            this.mergeData(other.getOwner());
        }
        if (other.hasLabel()) {
            this.setName(other.getLabel());
        }
        if (other.hasCount()) {
            this.setDuration(other.getCount());
        }
        if (other.hasExtra()) {
            this.mergeHeader(other.getExtra());
        }
        if (other.hasCode()) {
            this.setCount(other.getCode());
        }
        if (other.hasFlagsInfo()) {
            this.mergeSettings(other.getFlagsInfo());
        }
        if (other.hasStatus()) {
            this.mergeOptions(other.getStatus());
        }
        if (other.hasMeta()) {
            this.mergeExtra(other.getMeta());
        }
        if (other.hasDetail()) {
            this.mergeMeta(other.getDetail());
        }
        if (other.hasScope()) {
            this.mergePayload(other.getScope());
        }
        if (other.hasExtras()) {
            this.mergeTrailer(other.getExtras());
        }
        // Cg() of other is handed to f after the named fields.
        this.f(other.Cg());
        return this;
    }
    
    // Reads tagged fields until tag 0 or an unhandled tag that cannot be kept as an unknown field.
    public app.messages.RecordBuilder3 mergeFromStream(final ah.h_2 input, final ah.cb_2 registry) {
        // Seeded from the builder's current Cg() value, and passed through CO() to e whenever
        // reading stops.
        final ah.dj unknownFields = ah.dh.h(this.Cg());
    readLoop:
        while (true) {
            final int tag = input.uA();
            switch (tag) {
                case 0: {
                    this.e(unknownFields.CO());
                    break readLoop;
                }
                // Only tags with no case below land here, since case order does not affect
                // matching; a false result from a ends reading.
                default: {
                    if (!this.a(input, unknownFields, registry, tag)) {
                        this.e(unknownFields.CO());
                        break readLoop;
                    }
                    continue;
                }
                case 80: {
                    // Tags are field << 3 plus a wire type. 80 = 10 << 3 goes to value, 1040 = 130
                    // << 3 to code and 880 = 110 << 3 to count, while 242 = 30 << 3 | 2 carries
                    // the label string.
                    this.setTimestamp(input.uD());
                    continue;
                }
                case 1040: {
                    this.setCount(input.uE());
                    continue;
                }
                case 242: {
                    this.setName(input.readString());
                    continue;
                }
                case 1682: {
                    // 1682 = 210 << 3 | 2 holds the LinkInfo stored as status. Seeding with the
                    // current status makes repeated occurrences merge: one carrying only text,
                    // then one with only url, leaves both set. buildPartial also accepts a
                    // LinkInfo that lacks required strings.
                    final app.messages.LinkInfoBuilder value = LinkInfo.newBuilder();
                    if (this.hasOptions()) {
                        value.mergeFromInfo(this.getOptions());
                    }
                    input.a(value, registry);
                    this.setOptions(value.buildPartial());
                    continue;
                }
                case 2002: {
                    final app.messages.LinkCardBuilder cardBuilder = LinkCard.newBuilder();
                    if (this.hasTrailer()) {
                        cardBuilder.mergeFromCard(this.getTrailer());
                    }
                    input.a(cardBuilder, registry);
                    this.setTrailer(cardBuilder.buildPartial());
                    continue;
                }
                case 1922: {
                    final app.messages.LinkButtonBuilder buttonBuilder = LinkButton.newBuilder();
                    if (this.hasPayload()) {
                        buttonBuilder.mergeFromLinkButton(this.getPayload());
                    }
                    input.a(buttonBuilder, registry);
                    this.setPayload(buttonBuilder.buildPartial());
                    continue;
                }
                case 162: {
                    // The same seed, read, buildPartial and set steps fill the RegionInfo stored
                    // as owner.
                    final app.messages.RegionInfoBuilder regionBuilder = RegionInfo.newBuilder();
                    if (this.hasData()) {
                        regionBuilder.mergeFrom(this.getData());
                    }
                    input.a(regionBuilder, registry);
                    this.setData(regionBuilder.buildPartial());
                    continue;
                }
                case 1762: {
                    // This Content lands in Record2's meta, through the builder's hasExtra and
                    // setExtra.
                    final ContentBuilder contentBuilder = Content.newBuilder();
                    if (this.hasExtra()) {
                        contentBuilder.mergeContent(this.getExtra());
                    }
                    input.a(contentBuilder, registry);
                    this.setExtra(contentBuilder.buildPartial());
                    continue;
                }
                case 880: {
                    this.setDuration(input.uD());
                    continue;
                }
                case 962: {
                    final app.messages.LocationBuilder locationBuilder = Location2.newBuilder();
                    if (this.hasHeader()) {
                        locationBuilder.mergeLocation(this.getHeader());
                    }
                    input.a(locationBuilder, registry);
                    this.setHeader(locationBuilder.buildPartial());
                    continue;
                }
                case 1842: {
                    // This Banner lands in Record2's detail, through the builder's hasMeta and
                    // setMeta.
                    final ContentBuilder2 bannerBuilder = Banner.newBuilder();
                    if (this.hasMeta()) {
                        bannerBuilder.mergeFrom(this.getMeta());
                    }
                    input.a(bannerBuilder, registry);
                    this.setMeta(bannerBuilder.buildPartial());
                    continue;
                }
                case 1602: {
                    // As the last case it needs no continue: leaving the switch ends the loop body
                    // and the next tag is read. The Text lands in flagsInfo.
                    final app.messages.TextBuilder textBuilder = Text.newBuilder();
                    if (this.hasSettings()) {
                        textBuilder.mergeFromText(this.getSettings());
                    }
                    input.a(textBuilder, registry);
                    this.setSettings(textBuilder.buildPartial());
                }
            }
        }
        return this;
    }
    
    public app.messages.RecordBuilder3 setTimestamp(final long value) {
        // Targets Record2's value and hasValue despite the method name.
        this.result.hasValue = true;
        this.result.value = value;
        return this;
    }
    
    /**
     * Reports Record2's owner flag; hasData and getData let mergeFromStream seed the owner
     * builder.
     */
    public boolean hasData() {
        return this.result.hasOwner();
    }
    
    public RegionInfo getData() {
        return this.result.getOwner();
    }
    
    public app.messages.RecordBuilder3 setData(final RegionInfo value) {
        // Replaces owner outright, unlike mergeData, which combines.
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasOwner = true;
        this.result.owner = value;
        return this;
    }
    
    public app.messages.RecordBuilder3 mergeData(final RegionInfo value) {
        // Merges only when owner is present and is not the shared default; otherwise value is
        // stored by reference as it stands. Either way the flag ends up set.
        if (this.result.hasOwner() && this.result.owner != RegionInfo.getDefaultInstance()) {
            this.result.owner = RegionInfo.toBuilder(this.result.owner).mergeFrom(value).buildPartial();
        }
        else {
            this.result.owner = value;
        }
        this.result.hasOwner = true;
        return this;
    }
    
    public app.messages.RecordBuilder3 setName(final String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasLabel = true;
        this.result.label = value;
        return this;
    }
    
    public app.messages.RecordBuilder3 setDuration(final long value) {
        // Stores into Record2's long count, not into code.
        this.result.hasCount = true;
        this.result.count = value;
        return this;
    }
    
    public boolean hasHeader() {
        return this.result.hasExtra();
    }
    
    public Location2 getHeader() {
        return this.result.getExtra();
    }
    
    /**
     * Stores a Location2 as Record2's extra; hasHeader and getHeader read the same field.
     */
    public app.messages.RecordBuilder3 setHeader(final Location2 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasExtra = true;
        this.result.extra = value;
        return this;
    }
    
    public app.messages.RecordBuilder3 mergeHeader(final Location2 value) {
        // Same combine-or-replace rule as mergeData, applied to extra.
        if (this.result.hasExtra() && this.result.extra != Location2.getDefaultInstance()) {
            this.result.extra = Location2.mergeFrom(this.result.extra).mergeLocation(value).buildPartial();
        }
        else {
            this.result.extra = value;
        }
        this.result.hasExtra = true;
        return this;
    }
    
    public app.messages.RecordBuilder3 setCount(final int value) {
        // The int goes into code, not into count.
        this.result.hasCode = true;
        this.result.code = value;
        return this;
    }
    
    public boolean hasSettings() {
        return this.result.hasFlagsInfo();
    }
    
    public Text getSettings() {
        return this.result.getFlagsInfo();
    }
    
    public app.messages.RecordBuilder3 setSettings(final Text value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasFlagsInfo = true;
        this.result.flagsInfo = value;
        return this;
    }
    
    public app.messages.RecordBuilder3 mergeSettings(final Text value) {
        // Same combine-or-replace rule for flagsInfo, the Text field.
        if (this.result.hasFlagsInfo() && this.result.flagsInfo != Text.getDefaultInstance()) {
            this.result.flagsInfo = Text.newBuilderFrom(this.result.flagsInfo).mergeFromText(value).buildPartial();
        }
        else {
            this.result.flagsInfo = value;
        }
        this.result.hasFlagsInfo = true;
        return this;
    }
    
    public boolean hasOptions() {
        return this.result.hasStatus();
    }
    
    public LinkInfo getOptions() {
        return this.result.getStatus();
    }
    
    public app.messages.RecordBuilder3 setOptions(final LinkInfo value) {
        // Replaces status; mergeFromStream calls this after its seeded read, so repeated
        // occurrences are already combined.
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasStatus = true;
        this.result.status = value;
        return this;
    }
    
    public app.messages.RecordBuilder3 mergeOptions(final LinkInfo value) {
        // Traceable example: an existing status with text "a", merged with a value holding only
        // title "t", becomes a new LinkInfo with text "a" and title "t"; other flags carry over
        // from the existing status.
        if (this.result.hasStatus() && this.result.status != LinkInfo.getDefaultInstance()) {
            this.result.status = LinkInfo.newBuilderFrom(this.result.status).mergeFromInfo(value).buildPartial();
        }
        else {
            this.result.status = value;
        }
        this.result.hasStatus = true;
        return this;
    }
    
    public boolean hasExtra() {
        return this.result.hasMeta();
    }
    
    public Content getExtra() {
        return this.result.getMeta();
    }
    
    public app.messages.RecordBuilder3 setExtra(final Content value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasMeta = true;
        this.result.meta = value;
        return this;
    }
    
    public app.messages.RecordBuilder3 mergeExtra(final Content value) {
        // Same rule for meta, which holds Content.
        if (this.result.hasMeta() && this.result.meta != Content.getDefaultInstance()) {
            this.result.meta = Content.newBuilder(this.result.meta).mergeContent(value).buildPartial();
        }
        else {
            this.result.meta = value;
        }
        this.result.hasMeta = true;
        return this;
    }
    
    public boolean hasMeta() {
        return this.result.hasDetail();
    }
    
    public Banner getMeta() {
        return this.result.getDetail();
    }
    
    public app.messages.RecordBuilder3 setMeta(final Banner value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasDetail = true;
        this.result.detail = value;
        return this;
    }
    
    public app.messages.RecordBuilder3 mergeMeta(final Banner value) {
        // Same rule for detail, which holds a Banner.
        if (this.result.hasDetail() && this.result.detail != Banner.getDefaultInstance()) {
            this.result.detail = Banner.newBuilderFrom(this.result.detail).mergeFrom(value).buildPartial();
        }
        else {
            this.result.detail = value;
        }
        this.result.hasDetail = true;
        return this;
    }
    
    public boolean hasPayload() {
        return this.result.hasScope();
    }
    
    public LinkButton getPayload() {
        return this.result.getScope();
    }
    
    public app.messages.RecordBuilder3 setPayload(final LinkButton value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasScope = true;
        this.result.scope = value;
        return this;
    }
    
    public app.messages.RecordBuilder3 mergePayload(final LinkButton value) {
        // Same rule for scope, which holds a LinkButton.
        if (this.result.hasScope() && this.result.scope != LinkButton.getDefaultInstance()) {
            this.result.scope = LinkButton.newBuilderFrom(this.result.scope).mergeFromLinkButton(value).buildPartial();
        }
        else {
            this.result.scope = value;
        }
        this.result.hasScope = true;
        return this;
    }
    
    public boolean hasTrailer() {
        return this.result.hasExtras();
    }
    
    public LinkCard getTrailer() {
        return this.result.getExtras();
    }
    
    public app.messages.RecordBuilder3 setTrailer(final LinkCard value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.result.hasExtras = true;
        this.result.extras = value;
        return this;
    }
    
    public app.messages.RecordBuilder3 mergeTrailer(final LinkCard value) {
        // Same rule for extras, which holds a LinkCard; it is the last of the eight merge targets
        // used by mergeFromRecord.
        if (this.result.hasExtras() && this.result.extras != LinkCard.getDefaultInstance()) {
            this.result.extras = LinkCard.newBuilderFrom(this.result.extras).mergeFromCard(value).buildPartial();
        }
        else {
            this.result.extras = value;
        }
        this.result.hasExtras = true;
        return this;
    }
}
