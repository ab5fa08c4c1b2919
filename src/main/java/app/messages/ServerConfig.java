/*
 * Holds a message with four required fields: an int id, a string name, a nested RegionInfo info
 * and a nested Section config, numbered 1 to 4. Both nested fields start as their types' default
 * instances, so reading them before they are set yields that instance rather than null. a(output)
 * writes the message and uw() computes its size, both in field-number order and only for fields
 * whose has-flag is set. isInitialized also asks both nested messages whether they are complete.
 * ServerConfigBuilder fills the package-private fields.
 */
package app.messages;

import ah.bg_2;
import ah.cf_2;
import ah.cl;
import ah.cx;
import ah.cy;
import ah.da;
import ah.i_2;
import java.io.IOException;

public final class ServerConfig extends cf_2 {
    private ServerConfig(boolean noInit) {}

    /**
     * Sets info and config to default instances, so getInfo and getConfig return a default
     * instance rather than null until a value is stored.
     */
    ServerConfig() {
        initFields();
    }

    private static final ServerConfig defaultInstance = new ServerConfig(true);

    static {
        // Static initializers run in textual order, so defaultInstance is already assigned here.
        // This gives the default instance the same non-null nested fields.
        defaultInstance.initFields();
    }

    public static ServerConfig getDefaultInstance() {
        return defaultInstance;
    }

    public ServerConfig getDefaultInstanceForType() {
        return defaultInstance;
    }

    public cy wg() {
        return newBuilderForType();
    }

    public cx wh() {
        return getDefaultInstanceForType();
    }

    public da wi() {
        return toBuilder();
    }

    public static final bg_2 getDescriptor() {
        return Descriptors2.serverConfigDescriptor;
    }

    protected cl vP() {
        return Descriptors2.serverConfigFieldAccessorTable;
    }

    // required field 1: id
    boolean hasId;
    int id = 0;
    public boolean hasId() {
        return hasId;
    }
    public int getId() {
        return id;
    }

    // required field 2: name
    boolean hasName;
    String name = "";
    public boolean hasName() {
        return hasName;
    }
    public String getName() {
        return name;
    }

    // required field 3: info
    boolean hasInfo;
    RegionInfo info;
    public boolean hasInfo() {
        return hasInfo;
    }
    public RegionInfo getInfo() {
        return info;
    }

    // required field 4: config
    boolean hasConfig;
    Section config;
    public boolean hasConfig() {
        return hasConfig;
    }
    public Section getConfig() {
        return config;
    }

    private void initFields() {
        info = RegionInfo.getDefaultInstance();
        config = Section.getDefaultInstance();
    }
    /**
     * The four has-flag checks come first, which also keeps the nested calls from running on unset
     * fields. A ServerConfig with every flag set still reports false when its RegionInfo or
     * Section lacks a required field of its own.
     */
    public final boolean isInitialized() {
        if (!hasId) return false;
        if (!hasName) return false;
        if (!hasInfo) return false;
        if (!hasConfig) return false;
        if (!getInfo().isInitialized()) return false;
        if (!getConfig().isInitialized()) return false;
        return true;
    }

    public void a(i_2 output)
            throws IOException {
        // Fills memoizedSize before writing. Fields then go out in ascending number, each only
        // when flagged, followed by Cg().a(output).
        uw();
        if (hasId()) {
            output.ae(1, getId());
        }
        if (hasName()) {
            output.g(2, getName());
        }
        if (hasInfo()) {
            output.b(3, getInfo());
        }
        if (hasConfig()) {
            output.b(4, getConfig());
        }
        Cg().a(output);
    }

    /**
     * -1 means not yet computed. The first uw() call stores the sum, and later calls return it
     * even if fields have changed since.
     */
    private int memoizedSize = -1;
    public int uw() {
        int size = memoizedSize;
        if (size != -1) return size;

        // Each present field adds the size an i_2 static method gives for its number and value,
        // plus the size reported by Cg().uw(). Absent fields add nothing.
        size = 0;
        if (hasId()) {
            size += i_2
                    .ai(1, getId());
        }
        if (hasName()) {
            size += i_2
                    .h(2, getName());
        }
        if (hasInfo()) {
            size += i_2
                    .e(3, getInfo());
        }
        if (hasConfig()) {
            size += i_2
                    .e(4, getConfig());
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }

    public static ServerConfigBuilder newBuilder() { return ServerConfigBuilder.create(); }
    public ServerConfigBuilder newBuilderForType() { return newBuilder(); }
    public static ServerConfigBuilder toBuilder(ServerConfig prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public ServerConfigBuilder toBuilder() { return toBuilder(this); }
}
