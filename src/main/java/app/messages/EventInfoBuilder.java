/*
 * Assembles an EventInfo by writing straight into one owned result instance, through the setters,
 * by merging another message, or by parsing tagged input in mergeFromStream. build() checks that
 * the event type is set and then hands the instance over via buildPartial. buildPartial clears
 * result, so each builder yields one message. The base-class overrides at the top route the
 * generic merge, parse, clone and build entry points to these typed methods.
 */
package app.messages;

public final class EventInfoBuilder extends ah.ch_2 {
    /**
     * Null once buildPartial has run; setters and merges dereference it, so they can't be used
     * after building.
     */
    private EventInfo result;
    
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
    
    private EventInfoBuilder() {}
    
    static EventInfoBuilder create() {
        EventInfoBuilder builder = new EventInfoBuilder();
        builder.result = new EventInfo();
        return builder;
    }
    
    protected EventInfo getResultInstance() {
        return result;
    }
    
    public EventInfoBuilder cloneBuilder() {
        // Copies by merging: the new builder gets only the fields whose presence flags are set in
        // result.
        return create().mergeEventInfo(result);
    }
    
    @Override
    public ah.bg_2 wm() {
        return EventInfo.getDescriptor();
    }
    
    @Override
    public boolean isInitialized() {
        return result.isInitialized();
    }
    
    public EventInfo build() {
        // With result already null the check is skipped, so buildPartial raises the already-built
        // error; otherwise an event type that was never set throws b(result).
        if (result != null && !isInitialized()) {
            throw b(result);
        }
        return buildPartial();
    }
    
    public EventInfo buildPartial() {
        if (result == null) {
            throw new IllegalStateException("build() has already been called on this Builder.");
        }
        EventInfo returnMe = result;
        result = null;
        return returnMe;
    }
    
    public EventInfoBuilder mergeFromMessage(ah.cx other) {
        if (other instanceof EventInfo) {
            return mergeEventInfo((EventInfo)other);
        } else {
            super.a(other);
            return this;
        }
    }
    
    public EventInfoBuilder mergeEventInfo(EventInfo other) {
        // Identity check: the default instance has no flags set, so merging it would change
        // nothing.
        if (other == EventInfo.getDefaultInstance()) return this;
        // Only fields set on other overwrite; for example, merging a message with just count = 5
        // into one holding eventType = 2 keeps 2 and sets count to 5.
        if (other.hasEventType()) {
            setEventType(other.getEventType());
        }
        if (other.hasCount()) {
            setCount(other.getCount());
        }
        if (other.hasName()) {
            setName(other.getName());
        }
        this.f(other.Cg());
        return this;
    }
    
    public EventInfoBuilder mergeFromStream( ah.h_2 input, ah.cb_2 extensionRegistry) {
        ah.dj unknownFields = ah.dh.h(Cg());
        while (true) {
            // Tag is (field number << 3) | wire type; 0 marks the end of input
            int tag = input.uA();
            // Handled tags: 8 is field 1 and 16 is field 2, both wire type 0; 26 is field 3 with
            // wire type 2. A field seen twice keeps the later value, since the setters overwrite.
            switch (tag) {
                case 0:
                    e(unknownFields.CO());
                    return this;
                default: {
                    // When a(...) returns false, reading stops, and the collected unknownFields is
                    // stored through e(...) before returning, as on the tag-0 path.
                    if (!a(input, unknownFields, extensionRegistry, tag)) {
                        e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
                case 8: {
                    setEventType(input.uE());
                    break;
                }
                case 16: {
                    setCount(input.uE());
                    break;
                }
                case 26: {
                    setName(input.readString());
                    break;
                }
            }
        }
    }
    
    public EventInfoBuilder setEventType(int value) {
        result.hasEventType = true;
        result.eventType = value;
        return this;
    }
    
    public EventInfoBuilder setCount(int value) {
        result.hasCount = true;
        result.count = value;
        return this;
    }
    
    public EventInfoBuilder setName(String value) {
        // Null is rejected before result is touched, so a failed call leaves hasName and name
        // unchanged.
        if (value == null) {
            throw new NullPointerException();
        }
        result.hasName = true;
        result.name = value;
        return this;
    }
    
}
