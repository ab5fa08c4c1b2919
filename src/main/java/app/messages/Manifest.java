/*
 * Holds up to ten optional fields, five strings and five nested messages, each tracked by its own
 * presence bit. a() writes the present fields in ascending field-number order, and uw() computes
 * their size once and caches it. Strings start empty, and nested fields start as whatever
 * initFields assigns from their types' default-instance methods. ItemBuilder4 creates and merges
 * instances, and a shared default instance stands for the empty message. No field is required: a
 * present nested message only needs to be initialized itself.
 */
package app.messages;

import java.io.IOException;

public final class Manifest extends ah.cf_2 {
    /**
     * Built with the constructor that skips initFields. The static block then assigns its nested
     * defaults.
     */
    private static final Manifest DEFAULT_INSTANCE = new Manifest(true);
    Envelope envelope;
    boolean hasEnvelope;
    boolean hasMeta;
    boolean hasName;
    boolean hasNotes;
    boolean hasOwner;
    boolean hasPayload;
    boolean hasSchema;
    boolean hasSettings;
    boolean hasTitle;
    boolean hasVersion;
    Config meta;
    /**
     * Stays at -1 until uw() first runs, and the cached value is never reset afterwards.
     */
    private int memoizedSize;
    String name;
    String notes;
    String owner;
    Payload payload;
    RequestEnvelope schema;
    ItemList2 settings;
    String title;
    String version;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    @Override
    public ah.cy wg() {
        return newBuilderInstance();
    }

    @Override
    public ah.cx wh() {
        return defaultInstance();
    }

    @Override
    public ah.da wi() {
        return toBuilder();
    }

    Manifest() {
        this.name = "";
        this.owner = "";
        this.version = "";
        this.title = "";
        this.notes = "";
        this.memoizedSize = -1;
        initFields();
    }

    private Manifest(boolean z) {
        this.name = "";
        this.owner = "";
        this.version = "";
        this.title = "";
        this.notes = "";
        this.memoizedSize = -1;
    }

    public static Manifest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Manifest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static final ah.bg_2 getDescriptor() {
        return Descriptors2.manifestDescriptor;
    }

    @Override
    protected ah.cl vP() {
        return Descriptors2.manifestFieldAccessorTable;
    }

    public boolean hasName() {
        return this.hasName;
    }

    public String getName() {
        return this.name;
    }

    public boolean hasEnvelope() {
        return this.hasEnvelope;
    }

    public Envelope getEnvelope() {
        return this.envelope;
    }

    public boolean hasPayload() {
        return this.hasPayload;
    }

    public Payload getPayload() {
        return this.payload;
    }

    public boolean hasSettings() {
        return this.hasSettings;
    }

    public ItemList2 getSettings() {
        return this.settings;
    }

    public boolean hasOwner() {
        return this.hasOwner;
    }

    public String getOwner() {
        return this.owner;
    }

    public boolean hasVersion() {
        return this.hasVersion;
    }

    public String getVersion() {
        return this.version;
    }

    public boolean hasSchema() {
        return this.hasSchema;
    }

    public RequestEnvelope getSchema() {
        return this.schema;
    }

    public boolean hasMeta() {
        return this.hasMeta;
    }

    public Config getMeta() {
        return this.meta;
    }

    public boolean hasTitle() {
        return this.hasTitle;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean hasNotes() {
        return this.hasNotes;
    }

    public String getNotes() {
        return this.notes;
    }

    private void initFields() {
        this.envelope = Envelope.getDefaultInstance();
        this.payload = Payload.getDefaultInstance();
        this.settings = ItemList2.getDefaultInstance();
        this.schema = RequestEnvelope.getDefaultInstance();
        this.meta = Config.defaultInstance();
    }

    @Override
    public final boolean isInitialized() {
        // Only present nested messages are checked, so a Manifest with nothing set counts as
        // initialized. A present but incomplete payload, for instance one without its body, makes
        // the whole Manifest fail.
        if (hasEnvelope() && !getEnvelope().isInitialized()) {
            return false;
        }
        if (hasPayload() && !getPayload().isInitialized()) {
            return false;
        }
        if (hasSettings() && !getSettings().isInitialized()) {
            return false;
        }
        if (hasSchema() && !getSchema().isInitialized()) {
            return false;
        }
        // Returns true when meta is absent or complete. It returns false only when meta is present
        // but incomplete.
        if (!hasMeta() || getMeta().isInitialized()) {
            return true;
        }
        return false;
    }

    @Override
    public void a(ah.i_2 output) throws IOException {
        // Caches the size before writing anything. Each present field is then written with the
        // string or nested-message call that matches its type, in the order 5, 11, 12, 13, 20, 30,
        // 100, 101, 200, 10000, followed by Cg()'s own a().
        uw();
        if (hasName()) {
            output.g(5, getName());
        }
        if (hasOwner()) {
            output.g(11, getOwner());
        }
        if (hasVersion()) {
            output.g(12, getVersion());
        }
        if (hasSchema()) {
            output.b(13, getSchema());
        }
        if (hasMeta()) {
            output.b(20, getMeta());
        }
        if (hasTitle()) {
            output.g(30, getTitle());
        }
        if (hasEnvelope()) {
            output.b(100, getEnvelope());
        }
        if (hasPayload()) {
            output.b(101, getPayload());
        }
        if (hasSettings()) {
            output.b(200, getSettings());
        }
        if (hasNotes()) {
            output.g(10000, getNotes());
        }
        Cg().a(output);
    }

    @Override
    public int uw() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        // Sums the same fields, numbers and per-type helpers that a() writes, so any field added
        // to one method has to be added to the other. The Cg().uw() term is included as well.
        int size = hasName() ? ah.i_2.h(5, getName()) + 0 : 0;
        if (hasOwner()) {
            size += ah.i_2.h(11, getOwner());
        }
        if (hasVersion()) {
            size += ah.i_2.h(12, getVersion());
        }
        if (hasSchema()) {
            size += ah.i_2.e(13, getSchema());
        }
        if (hasMeta()) {
            size += ah.i_2.e(20, getMeta());
        }
        if (hasTitle()) {
            size += ah.i_2.h(30, getTitle());
        }
        if (hasEnvelope()) {
            size += ah.i_2.e(100, getEnvelope());
        }
        if (hasPayload()) {
            size += ah.i_2.e(101, getPayload());
        }
        if (hasSettings()) {
            size += ah.i_2.e(200, getSettings());
        }
        if (hasNotes()) {
            size += ah.i_2.h(10000, getNotes());
        }
        size += Cg().uw();
        this.memoizedSize = size;
        return size;
    }

    public static ItemBuilder4 builder() {
        return ItemBuilder4.create();
    }

    public ItemBuilder4 newBuilderInstance() {
        return builder();
    }

    public static ItemBuilder4 newBuilderFrom(Manifest manifest) {
        return builder().mergeItem(manifest);
    }

    public ItemBuilder4 toBuilder() {
        return newBuilderFrom(this);
    }

}
