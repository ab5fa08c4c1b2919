/*
 * Holds an event message with a required integer event type, an optional integer count and an
 * optional name, each with its own presence flag. uw() computes the encoded size once and caches
 * it. a(output) fills that cache and then writes fields 1, 2 and 3 in order, skipping any whose
 * flag is false. Instances are filled through EventInfoBuilder, and toBuilder copies this
 * message's set fields into a new builder.
 */
package app.messages;

import java.io.IOException;

public final class EventInfo extends ah.cf_2 {
    
    private static final EventInfo defaultInstance = new EventInfo(true);
    /**
     * -1 marks the size as not yet computed; after the first uw() call the cached value is
     * returned without rereading the fields.
     */
    private int memoizedSize = -1;
    
    boolean hasEventType;
    int eventType = 0;
    
    boolean hasCount;
    int count = 0;
    
    boolean hasName;
    String name = "";
    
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
    
    EventInfo() {}
    
    private EventInfo(boolean noDefaultInit) { }
    
    public static EventInfo getDefaultInstance() {
        return defaultInstance;
    }
    
    public EventInfo getDefaultInstanceForType() {
        return defaultInstance;
    }
    
    public static final ah.bg_2 getDescriptor() {
        return Descriptors2.eventInfoDescriptor;
    }
    
    @Override
    protected ah.cl vP() {
        return Descriptors2.eventInfoFieldAccessors;
    }
    
    public boolean hasEventType() {
        return hasEventType;
    }
    
    public int getEventType() {
        return eventType;
    }
    
    public boolean hasCount() {
        return hasCount;
    }
    
    public int getCount() {
        return count;
    }
    
    public boolean hasName() {
        return hasName;
    }
    
    public String getName() {
        return name;
    }
    
    @Override
    public final boolean isInitialized() {
        // Only the event type is required; a message with just count and name set is not
        // initialized.
        return hasEventType;
    }
    
    @Override
    public void a(ah.i_2 output) throws IOException {
        uw();
        if (hasEventType()) {
            output.ae(1, getEventType());
        }
        if (hasCount()) {
            output.ae(2, getCount());
        }
        if (hasName()) {
            output.g(3, getName());
        }
        Cg().a(output);
    }
    
    @Override
    public int uw() {
        int size = memoizedSize;
        if (size != -1) return size;
        
        size = 0;
        if (hasEventType()) {
            size += ah.i_2.ai(1, getEventType());
        }
        if (hasCount()) {
            size += ah.i_2.ai(2, getCount());
        }
        if (hasName()) {
            size += ah.i_2.h(3, getName());
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }
    
    public static EventInfoBuilder newBuilder() { return EventInfoBuilder.create(); }
    public EventInfoBuilder newBuilderForType() { return newBuilder(); }
    public static EventInfoBuilder newBuilder(EventInfo prototype) {
        // Merging into a fresh builder copies only the fields whose presence flags are set.
        return newBuilder().mergeEventInfo(prototype);
    }
    public EventInfoBuilder toBuilder() { return newBuilder(this); }
    
}
