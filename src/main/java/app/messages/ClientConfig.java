/*
 * Holds one configuration message with four required scalar fields, an optional retry count and a
 * repeated list of tag strings, and encodes it in the tagged wire format. Presence flags decide
 * which fields are written. uw() sums and caches the encoded size, and a(output) fills that cache
 * first, then writes each present field in field-number order. The flag pairing is offset: hasHost
 * guards the boolean written as field 2, and hasPort guards the host string written as field 3.
 * Builders come from newBuilder, and toBuilder seeds one by merging this instance.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ClientConfig extends ah.cf_2 {
    
    /**
     * Shared instance whose presence flags are all false and whose tag list is empty;
     * getDefaultInstance and getDefaultInstanceForType both return it.
     */
    private static final ClientConfig defaultInstance = new ClientConfig(true);
    /**
     * -1 means the size is not yet computed; uw() stores its first result here and returns it on
     * every later call.
     */
    private int memoizedSize = -1;
    
    boolean hasVersion;
    int version = 0;
    
    boolean hasHost;
    boolean enabled = false;
    
    boolean hasPort;
    String host = "";
    
    boolean hasTimeout;
    int timeout = 0;
    
    /**
     * Starts as the shared immutable empty list; an empty list adds nothing to the size and writes
     * nothing.
     */
    List<String> tags = Collections.emptyList();
    
    boolean hasRetries;
    int retries = 0;
    
    // Base-class overrides forwarding to the typed methods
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
    
    ClientConfig() {}
    
    private ClientConfig(boolean noDefaultInit) { }
    
    public static ClientConfig getDefaultInstance() {
        return defaultInstance;
    }
    
    public ClientConfig getDefaultInstanceForType() {
        return defaultInstance;
    }
    
    public static final ah.bg_2 getDescriptor() {
        return Descriptors2.clientConfigDescriptor;
    }
    
    @Override
    protected ah.cl vP() {
        return Descriptors2.clientConfigFieldAccessors;
    }
    
    public boolean hasVersion() {
        return hasVersion;
    }
    
    public int getVersion() {
        return version;
    }
    
    public boolean hasHost() {
        return hasHost;
    }
    
    public boolean isEnabled() {
        return enabled;
    }
    
    public boolean hasPort() {
        return hasPort;
    }
    
    public String getHost() {
        return host;
    }
    
    public boolean hasTimeout() {
        return hasTimeout;
    }
    
    public int getTimeout() {
        return timeout;
    }
    
    public List<String> getTagsList() {
        return tags;
    }
    
    public boolean hasRetries() {
        return hasRetries;
    }
    
    public int getRetries() {
        return retries;
    }
    
    @Override
    public final boolean isInitialized() {
        // tags and retries are optional, so a message missing only those still counts as
        // initialized.
        return hasVersion && hasHost && hasPort && hasTimeout;
    }
    
    @Override
    public void a(ah.i_2 output) throws IOException {
        // Fills the size cache before any bytes are written.
        uw();
        if (hasVersion()) {
            output.ae(1, getVersion());
        }
        if (hasHost()) {
            output.n(2, isEnabled());
        }
        if (hasPort()) {
            output.g(3, getHost());
        }
        if (hasTimeout()) {
            output.ae(4, getTimeout());
        }
        for (String element : getTagsList()) {
            output.g(15, element);
        }
        if (hasRetries()) {
            output.ae(16, getRetries());
        }
        Cg().a(output);
    }
    
    @Override
    public int uw() {
        int size = memoizedSize;
        if (size != -1) return size;
        
        size = 0;
        if (hasVersion()) {
            size += ah.i_2.ai(1, getVersion());
        }
        if (hasHost()) {
            size += ah.i_2.o(2, isEnabled());
        }
        if (hasPort()) {
            size += ah.i_2.h(3, getHost());
        }
        if (hasTimeout()) {
            size += ah.i_2.ai(4, getTimeout());
        }
        {
            int dataSize = 0;
            for (String element : getTagsList()) {
                dataSize += ah.i_2
                .de(element);
            }
            // Tag bytes are counted apart from de(): field 15 with the string wire type 2 gives
            // (15 << 3) | 2 = 122, below 128, so each tag is one varint byte; tags ["a", "bc"] add
            // both data sizes plus 2.
            size += dataSize;
            // one tag byte per repeated element
            size += 1 * getTagsList().size();
        }
        if (hasRetries()) {
            // Field 16 has tag 16 << 3 = 128, which needs two varint bytes, so its size comes from
            // ai() with the field number rather than a fixed byte count.
            size += ah.i_2.ai(16, getRetries());
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }
    
    public static SettingsBuilder4 newBuilder() { return SettingsBuilder4.create(); }
    public SettingsBuilder4 newBuilderForType() { return newBuilder(); }
    public static SettingsBuilder4 newBuilder(ClientConfig prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public SettingsBuilder4 toBuilder() { return newBuilder(this); }
    
}
