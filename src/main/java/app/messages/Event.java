/*
 * Holds an event with a required int type and three optional fields: an info string, an int count
 * and a url string, each with a presence flag that EventBuilder writes. uw() sums the sizes of the
 * present fields and caches the total. a(output) fills that cache, then emits fields 1, 2, 3 and
 * 10000 in that order. parseFrom reads a stream through a fresh builder and finishes with
 * buildParsed.
 */
package app.messages;

public final class Event extends ah.cf_2 {
  @Override
  public ah.cy wg() {
    return newBuilderForType();
  }

  @Override
  public ah.cx wh() {
    return getDefaultInstance();
  }

  @Override
  public ah.da wi() {
    return toBuilder();
  }

  // Construction
  Event() {}
  private Event(boolean noInit) {}
  private static final Event INSTANCE = new Event(true);
  public static Event defaultInstance() { return INSTANCE; }
  
  public Event getDefaultInstance() { return INSTANCE; }
  
  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.eventDescriptor;
  }
  @Override
  protected ah.cl vP() {
    return Descriptors2.eventFieldAccessorTable;
  }
  
  // fields
  boolean hasType;
  int type = 0;
  public boolean hasType() { return hasType; }
  public int getType() { return type; }
  
  boolean hasInfo;
  /**
   * Strings start empty, so getInfo and getUrl return "" rather than null when unset. Use hasInfo
   * or hasUrl to tell an absent value from an empty one.
   */
  String info = "";
  public boolean hasInfo() { return hasInfo; }
  public String getInfo() { return info; }
  
  boolean hasCount;
  int count = 0;
  public boolean hasCount() { return hasCount; }
  public int getCount() { return count; }
  
  boolean hasUrl;
  String url = "";
  public boolean hasUrl() { return hasUrl; }
  public String getUrl() { return url; }
  
  /**
   * Only type is required; info, count and url may all be missing and the event still passes.
   */
  public final boolean isInitialized() {
    if (!hasType) return false;
    return true;
  }
  
  @Override
  public void a(ah.i_2 output)
      throws java.io.IOException {
    uw();
    if (hasType()) {
      output.ae(1, getType());
    }
    if (hasInfo()) {
      output.g(2, getInfo());
    }
    if (hasCount()) {
      output.ae(3, getCount());
    }
    if (hasUrl()) {
      output.g(10000, getUrl());
    }
    Cg().a(output);
  }
  
  /**
   * Never cleared, so the cached size assumes the fields are final once uw() has run.
   */
  private int memoizedSize = -1;
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;
    
    size = 0;
    if (hasType()) {
      size += ah.i_2.ai(1, getType());
    }
    if (hasInfo()) {
      size += ah.i_2.h(2, getInfo());
    }
    if (hasCount()) {
      size += ah.i_2.ai(3, getCount());
    }
    if (hasUrl()) {
      size += ah.i_2.h(10000, getUrl());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }
  
  /**
   * When type is missing, buildParsed throws instead of returning a partial Event.
   */
  public static Event parseFrom(java.io.InputStream input)
      throws ah.cw {
    return ((EventBuilder) newBuilder().f(input)).buildParsed();
  }
  
  // BUILDER ///////////////////////////////////////////////////////
  public static EventBuilder newBuilder() { return EventBuilder.create(); }
  public EventBuilder newBuilderForType() { return newBuilder(); }
  public static EventBuilder newBuilder(Event message) {
    return newBuilder().mergeFrom(message);
  }
  public EventBuilder toBuilder() { return newBuilder(this); }
}
