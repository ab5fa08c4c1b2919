/*
 * Holds a session message with one required integer session id, tracked by the present flag. uw()
 * computes and caches the encoded size, and a(output) fills that cache before writing field 1 when
 * it is set. SessionInfoBuilder fills instances, and toBuilder copies this one into a new builder.
 */
package app.messages;

import java.io.IOException;

public final class SessionInfo3 extends ah.cf_2 {
    
    private static final SessionInfo3 defaultInstance = new SessionInfo3(true);
    /**
     * -1 means not yet computed; uw() caches its first result here.
     */
    private int memoizedSize = -1;
    
    /**
     * Presence flag for sessionId; hasSessionId() and isInitialized() both return it.
     */
    boolean present;
    int sessionId = 0;
    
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
    
    SessionInfo3() {}
    
    private SessionInfo3(boolean noDefaultInit) { }
    
    public static SessionInfo3 getDefaultInstance() {
        return defaultInstance;
    }
    
    public SessionInfo3 getDefaultInstanceForType() {
        return defaultInstance;
    }
    
    public static final ah.bg_2 getDescriptor() {
        return Descriptors2.sessionInfoDescriptor;
    }
    
    @Override
    protected ah.cl vP() {
        return Descriptors2.sessionInfoFieldAccessors;
    }
    
    public boolean hasSessionId() {
        return present;
    }
    
    public int getSessionId() {
        return sessionId;
    }
    
    @Override
    public final boolean isInitialized() {
        // With sessionId unset the message is not initialized, so the builder's build() rejects
        // it.
        return present;
    }
    
    @Override
    public void a(ah.i_2 output) throws IOException {
        uw();
        if (hasSessionId()) {
            output.ae(1, getSessionId());
        }
        Cg().a(output);
    }
    
    @Override
    public int uw() {
        int size = memoizedSize;
        // Later calls return the cached size without rereading present or sessionId.
        if (size != -1) return size;
        
        size = 0;
        if (hasSessionId()) {
            size += ah.i_2.ai(1, getSessionId());
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }
    
    public static SessionInfoBuilder newBuilder() { return SessionInfoBuilder.create(); }
    public SessionInfoBuilder newBuilderForType() { return newBuilder(); }
    public static SessionInfoBuilder newBuilder(SessionInfo3 prototype) {
        return newBuilder().mergeSessionInfo(prototype);
    }
    public SessionInfoBuilder toBuilder() { return newBuilder(this); }
    
}
