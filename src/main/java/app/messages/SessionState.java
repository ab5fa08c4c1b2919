/*
 * Represents a session as an id plus two nested RegionInfo messages, client info and device info,
 * each tracked by a has-flag. All three must be set, and both nested messages must pass their own
 * isInitialized(), for this one to pass. uw() sums and caches the encoded size of the present
 * fields. a() calls uw() before writing fields 1 to 3 in order.
 */
package app.messages;

import java.io.IOException;

public final class SessionState extends ah.cf_2 {
  private static final SessionState DEFAULT_INSTANCE = new SessionState(true);
  static {
    // Runs after DEFAULT_INSTANCE is built with the constructor that skips initFields, so the
    // default's nested fields point at RegionInfo's default instance instead of staying null.
    DEFAULT_INSTANCE.initFields();
  }

  boolean hasSessionId;
  int sessionId = 0;
  boolean hasClientInfo;
  RegionInfo clientInfo;
  boolean hasDeviceInfo;
  RegionInfo deviceInfo;
  // -1 until the serialized size has been computed
  private int memoizedSize = -1;

  @Override public ah.cy wg() { return newBuilderForType(); }
  @Override public ah.cx wh() { return defaultInstance(); }
  @Override public ah.da wi() { return toBuilder(); }

  /**
   * Calling initFields here means a fresh message's getClientInfo() and getDeviceInfo() return
   * RegionInfo's default instance rather than null until they are set.
   */
  SessionState() { initFields(); }
  private SessionState(boolean dummy) {}

  public static SessionState getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public SessionState defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.sessionStateDescriptor;
  }

  @Override
  protected ah.cl vP() {
    return Descriptors2.sessionStateFieldAccessorTable;
  }

  public boolean hasSessionId() {
    return hasSessionId;
  }
  public int getSessionId() {
    return sessionId;
  }

  public boolean hasClientInfo() {
    return hasClientInfo;
  }
  public RegionInfo getClientInfo() {
    return clientInfo;
  }

  public boolean hasDeviceInfo() {
    return hasDeviceInfo;
  }
  public RegionInfo getDeviceInfo() {
    return deviceInfo;
  }

  private void initFields() {
    clientInfo = RegionInfo.getDefaultInstance();
    deviceInfo = RegionInfo.getDefaultInstance();
  }
  @Override
  public final boolean isInitialized() {
    // Nested checks come last so they run only when both flags are true; an unset client info
    // fails on its flag.
    return hasSessionId && hasClientInfo && hasDeviceInfo &&
      getClientInfo().isInitialized() &&
      getDeviceInfo().isInitialized();
  }

  @Override
  public void a(ah.i_2 output) throws IOException {
    uw();
    if (hasSessionId()) {
      output.ae(1, getSessionId());
    }
    if (hasClientInfo()) {
      output.b(2, getClientInfo());
    }
    if (hasDeviceInfo()) {
      output.b(3, getDeviceInfo());
    }
    Cg().a(output);
  }

  @Override
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (hasSessionId()) {
      size += ah.i_2.ai(1, getSessionId());
    }
    if (hasClientInfo()) {
      size += ah.i_2.e(2, getClientInfo());
    }
    if (hasDeviceInfo()) {
      size += ah.i_2.e(3, getDeviceInfo());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static SessionStateBuilder newBuilder() { return SessionStateBuilder.create(); }
  public SessionStateBuilder newBuilderForType() { return newBuilder(); }
  public static SessionStateBuilder newBuilderFrom(SessionState prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public SessionStateBuilder toBuilder() { return newBuilderFrom(this); }
}
