/*
 * Assembles a SessionInfo3 by writing into one owned result instance, through setSessionId, a
 * merge from another message, or parsing tagged input. build() requires the session id and hands
 * result over via buildPartial. buildPartial nulls the field, so the builder is used once. The
 * overrides at the top route the base class's generic merge, parse, clone and build calls here.
 */
package app.messages;

public final class SessionInfoBuilder extends ah.ch_2 {
    /**
     * Null after buildPartial; setSessionId and the merges dereference it and can't run after
     * building.
     */
    private SessionInfo3 result;
    
    // Base-class overrides forwarding to the typed methods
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
        return cloneBuilder();
    }
    
    @Override
    public ah.cy d(ah.cx other) {
        return mergeFromMessage(other);
    }
    
    @Override
    public ah.c_2 ux() {
        return cloneBuilder();
    }
    
    @Override
    public ah.e_2 uy() {
        return cloneBuilder();
    }
    
    @Override
    protected ah.cf_2 wp() {
        return getResultInstance();
    }
    
    @Override
    public ah.ch_2 wq() {
        return cloneBuilder();
    }
    
    @Override
    public ah.cx wr() {
        return build();
    }
    
    @Override
    public ah.cz ws() {
        return build();
    }
    
    private SessionInfoBuilder() {}
    
    static SessionInfoBuilder create() {
        SessionInfoBuilder builder = new SessionInfoBuilder();
        builder.result = new SessionInfo3();
        return builder;
    }
    
    protected SessionInfo3 getResultInstance() {
        return result;
    }
    
    public SessionInfoBuilder cloneBuilder() {
        // The copy carries the session id only if present is set in result.
        return create().mergeSessionInfo(result);
    }
    
    @Override
    public ah.bg_2 wm() {
        return SessionInfo3.getDescriptor();
    }
    
    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }
    
    public SessionInfo3 build() {
        // Skipped when result is already null, so buildPartial reports the already-built state; an
        // unset session id throws b(result).
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }
    
    public SessionInfo3 buildPartial() {
        if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        SessionInfo3 returnMe = result;
        result = null;
        return returnMe;
    }
    
    public SessionInfoBuilder mergeFromMessage(ah.cx other) {
        if (other instanceof SessionInfo3) {
            return mergeSessionInfo((SessionInfo3)other);
        } else {
            super.a(other);
            return this;
        }
    }
    
    public SessionInfoBuilder mergeSessionInfo(SessionInfo3 other) {
        // Identity test against the default, whose present flag is false, so merging it would add
        // nothing.
        if (other == SessionInfo3.getDefaultInstance()) return this;
        // An unset id on other leaves this builder's id as it was.
        if (other.hasSessionId()) {
            setSessionId(other.getSessionId());
        }
        this.f(other.Cg());
        return this;
    }
    
    public SessionInfoBuilder mergeFromStream( ah.h_2 input, ah.cb_2 extensionRegistry) {
        ah.dj unknownFields = ah.dh.h(Cg());
        while (true) {
            // Tag is (field number << 3) | wire type; 0 marks the end of input
            int tag = input.uA();
            // Tag 8 is field 1 with wire type 0; if field 1 appears twice the later id wins,
            // because setSessionId overwrites. Tag 0 ends the input.
            switch (tag) {
                case 0:
                    e(unknownFields.CO());
                    return this;
                default: {
                    // On a false return parsing stops early, and unknownFields is stored through
                    // e(...) as on the tag-0 path.
                    if (!a(input, unknownFields, extensionRegistry, tag)) {
                        e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
                case 8: {
                    setSessionId(input.uE());
                    break;
                }
            }
        }
    }
    
    public SessionInfoBuilder setSessionId(int value) {
        // Sets the flag that hasSessionId and isInitialized read, so build() then succeeds.
        result.present = true;
        result.sessionId = value;
        return this;
    }
    
}
