/*
 * Holds two ints, interval (field 10) and sessionId (field 20), and two nested RegionInfo payloads
 * (fields 30 and 40), each paired with a flag that records whether it was set. SessionInfoBuilder2
 * fills instances. uw() sums and caches the encoded size of the set fields, nested payloads
 * included. a(output) writes the set fields in field-number order. initFields() makes unset
 * payloads read as RegionInfo's default instance rather than null, and building succeeds only when
 * all four fields are set and both payloads report themselves initialized.
 */
package app.messages;

import java.io.IOException;

public final class SessionInfo4 extends ah.cf_2 {

    private static final SessionInfo4 DEFAULT_INSTANCE = new SessionInfo4(true);

    static {
      DEFAULT_INSTANCE.initFields();
    }

    @Override
    public ah.cy wg() { return createBuilder(); }
    @Override
    public ah.cx wh() { return defaultInstance(); }
    @Override
    public ah.da wi() { return toBuilder(); }

    // Use SessionInfo4.newBuilder() to construct.
    SessionInfo4() { initFields(); }

    private SessionInfo4(boolean ignored) { }

    public static SessionInfo4 getDefaultInstance() { return DEFAULT_INSTANCE; }

    public SessionInfo4 defaultInstance() { return DEFAULT_INSTANCE; }

    public static final ah.bg_2 getDescriptor() {
      return Descriptors2.sessionInfoDescriptor;
    }

    @Override
    protected ah.cl vP() {
      return Descriptors2.sessionInfoAccessorTable;
    }

    boolean intervalSet;
    int interval_ = 0;
    public boolean hasInterval() { return intervalSet; }
    public int getInterval() { return interval_; }

    boolean sessionIdSet;
    int sessionId_ = 0;
    public boolean hasSessionId() { return sessionIdSet; }
    public int getSessionId() { return sessionId_; }

    boolean firstPayloadSet;
    RegionInfo firstPayload_;
    public boolean hasFirstPayload() { return firstPayloadSet; }
    public RegionInfo getFirstPayload() { return firstPayload_; }

    boolean secondPayloadSet;
    RegionInfo secondPayload_;
    public boolean hasSecondPayload() { return secondPayloadSet; }
    public RegionInfo getSecondPayload() { return secondPayload_; }

    /**
     * Gives unset payloads RegionInfo's default instance, which SessionInfoBuilder2 recognises by
     * identity as having nothing to merge into.
     */
    private void initFields() {
      firstPayload_ = RegionInfo.getDefaultInstance();
      secondPayload_ = RegionInfo.getDefaultInstance();
    }

    @Override
    public final boolean isInitialized() {
      // The flag checks come first, so the nested isInitialized calls run only for payloads that
      // were set.
      return intervalSet &&
          sessionIdSet &&
          firstPayloadSet &&
          secondPayloadSet &&
          getFirstPayload().isInitialized() &&
          getSecondPayload().isInitialized();
    }

    @Override
    public void a(ah.i_2 output)
                        throws IOException {
      // The size is discarded; the call fills memoizedSize, nested payload sizes included, before
      // anything is written.
      uw();
      if (hasInterval()) {
        output.ae(10, getInterval());
      }
      if (hasSessionId()) {
        output.ae(20, getSessionId());
      }
      if (hasFirstPayload()) {
        output.b(30, getFirstPayload());
      }
      if (hasSecondPayload()) {
        output.b(40, getSecondPayload());
      }
      Cg().a(output);
    }

    /**
     * -1 means not yet computed; after the first uw() call the stored total is reused.
     */
    private int memoizedSize = -1;
    @Override
    public int uw() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (hasInterval()) {
        size += ah.i_2.ai(10, getInterval());
      }
      if (hasSessionId()) {
        size += ah.i_2.ai(20, getSessionId());
      }
      if (hasFirstPayload()) {
        size += ah.i_2.e(30, getFirstPayload());
      }
      if (hasSecondPayload()) {
        size += ah.i_2.e(40, getSecondPayload());
      }
      size += Cg().uw();
      memoizedSize = size;
      return size;
    }

    public static SessionInfoBuilder2 newBuilder() { return SessionInfoBuilder2.create(); }
    public SessionInfoBuilder2 createBuilder() { return newBuilder(); }

    public static SessionInfoBuilder2 mergeFrom(SessionInfo4 prototype) {
      return newBuilder().mergeSessionInfo(prototype);
    }
    public SessionInfoBuilder2 toBuilder() { return mergeFrom(this); }
  }
