/*
 * Fills one SessionInfo4 in place and releases it once from build(). The scalars are set directly.
 * The two RegionInfo payloads are either replaced through setFirstPayload and setSecondPayload, or
 * combined through mergeFirstPayload and mergeSecondPayload, which merge into a payload that is
 * already present. mergeSessionInfo and mergeFromStream both combine incoming payloads with what
 * is held, so data that arrives in pieces builds up instead of overwriting. build() requires all
 * four fields to be set and both payloads to be initialized.
 */
package app.messages;

public final class SessionInfoBuilder2 extends ah.ch_2 {
    @Override
    public ah.c_2 a(ah.cx other) { return mergeFromMessage(other); }
    @Override
    public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    @Override
    public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    @Override
    public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    @Override
    public Object clone() { return copy(); }
    @Override
    public ah.cy d(ah.cx other) { return mergeFromMessage(other); }
    @Override
    public ah.c_2 ux() { return copy(); }
    @Override
    public ah.e_2 uy() { return copy(); }
    @Override
    protected ah.cf_2 wp() { return peekSessionInfo(); }
    @Override
    public ah.ch_2 wq() { return copy(); }
    @Override
    public ah.cx wr() { return build(); }
    @Override
    public ah.cz ws() { return build(); }

    // Construct using SessionInfo4.newBuilder()
    private SessionInfoBuilder2() {}

    static SessionInfoBuilder2 create() {
      SessionInfoBuilder2 builder = new SessionInfoBuilder2();
      builder.sessionInfo = new SessionInfo4();
      return builder;
    }

    private SessionInfo4 sessionInfo;
    protected SessionInfo4 peekSessionInfo() {
      return sessionInfo;
    }

    /**
     * Needs an unbuilt builder. The scalars are copied into the fresh builder. Each payload
     * reaches it through mergeFirstPayload or mergeSecondPayload, and because the fresh message
     * holds RegionInfo's default there, the same RegionInfo object is stored rather than a merged
     * copy.
     */
    public SessionInfoBuilder2 copy() {
      return create().mergeSessionInfo(sessionInfo);
    }

    @Override
    public ah.bg_2 wm() {
      return SessionInfo4.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
      return sessionInfo.isInitialized();
    }

    public SessionInfo4 build() {
      // A null sessionInfo means build() has already run; skipping the check sends that case to
      // the IllegalStateException in buildPartial.
      if (sessionInfo != null && !isInitialized()) {
        throw b(sessionInfo);
      }
      return buildPartial();
    }

    public SessionInfo4 buildPartial() {
      if (sessionInfo == null) {
        throw new IllegalStateException("build() has already been called on this Builder.");
      }
      SessionInfo4 returnMe = sessionInfo;
      sessionInfo = null;
      return returnMe;
    }

    public SessionInfoBuilder2 mergeFromMessage(ah.cx other) {
      if (other instanceof SessionInfo4) {
        return mergeSessionInfo((SessionInfo4)other);
      } else {
        super.a(other);
        return this;
      }
    }

    public SessionInfoBuilder2 mergeSessionInfo(SessionInfo4 other) {
      // The default instance is skipped by identity. Scalars from other overwrite when they are
      // set, while payloads are merged, so an existing payload keeps any fields that other's
      // payload leaves unset.
      if (other == SessionInfo4.getDefaultInstance()) return this;
      if (other.hasInterval()) {
          setInterval(other.getInterval());
      }
      if (other.hasSessionId()) {
          setSessionId(other.getSessionId());
      }
      if (other.hasFirstPayload()) {
          mergeFirstPayload(other.getFirstPayload());
      }
      if (other.hasSecondPayload()) {
          mergeSecondPayload(other.getSecondPayload());
      }
      f(other.Cg());
      return this;
    }

    public SessionInfoBuilder2 mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry) {
      ah.dj unknownFields = ah.dh.h(Cg());
      int tag;
      // A tag is (field number << 3) | wire type; 0 marks the end of input.
      while (true) {
        tag = input.uA();
        // Tags other than 0, 80, 160, 242 and 322 go to the inherited a(...); a false return ends
        // parsing just as tag 0 does.
        switch (tag) {
          case 0:
            e(unknownFields.CO());
            return this;
          default: {
            if (!a(input, unknownFields,extensionRegistry, tag)) {
              e(unknownFields.CO());
              return this;
            }
            break;
          }
          // 80 and 160 are fields 10 and 20 with wire type 0; a repeated tag overwrites the
          // earlier value.
          case 80: {
            setInterval(input.uE());
            break;
          }
          case 160: {
            setSessionId(input.uE());
            break;
          }
          // 242 is field 30 with wire type 2 (30 << 3 = 240, plus 2). The sub-builder is seeded
          // with the current payload, so a second field-30 record in the same stream merges into
          // the first instead of replacing it.
          case 242: {
            RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
            if (hasFirstPayload()) {
              subBuilder.mergeFrom(getFirstPayload());
            }
            input.a(subBuilder, extensionRegistry);
            setFirstPayload(subBuilder.buildPartial());
            break;
          }
          // 322 is field 40 with wire type 2 (320 + 2), handled the same way as field 30.
          case 322: {
            RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
            if (hasSecondPayload()) {
              subBuilder.mergeFrom(getSecondPayload());
            }
            input.a(subBuilder, extensionRegistry);
            setSecondPayload(subBuilder.buildPartial());
            break;
          }
        }
      }
    }


    public SessionInfoBuilder2 setInterval(int value) {
      sessionInfo.intervalSet = true;
      sessionInfo.interval_ = value;
      return this;
    }

    public SessionInfoBuilder2 setSessionId(int value) {
      sessionInfo.sessionIdSet = true;
      sessionInfo.sessionId_ = value;
      return this;
    }

    /**
     * These delegate to the held message, which is how mergeFromStream reads payload state through
     * the builder; they need an unbuilt builder.
     */
    public boolean hasFirstPayload() {
      return sessionInfo.hasFirstPayload();
    }
    public RegionInfo getFirstPayload() {
      return sessionInfo.getFirstPayload();
    }
    /**
     * Replaces the payload outright, unlike mergeFirstPayload; null is rejected before any flag
     * changes.
     */
    public SessionInfoBuilder2 setFirstPayload(RegionInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      sessionInfo.firstPayloadSet = true;
      sessionInfo.firstPayload_ = value;
      return this;
    }
    public SessionInfoBuilder2 mergeFirstPayload(RegionInfo value) {
      // Merging needs a payload that is already set and is not the shared default; otherwise value
      // is stored by reference. For example, with nothing set, mergeFirstPayload(r) stores r
      // itself, and a second call with s stores a new object built from r and then s.
      if (sessionInfo.hasFirstPayload() &&
          sessionInfo.firstPayload_ != RegionInfo.getDefaultInstance()) {
        sessionInfo.firstPayload_ =
          RegionInfo.toBuilder(sessionInfo.firstPayload_).mergeFrom(value).buildPartial();
      } else {
        sessionInfo.firstPayload_ = value;
      }
      // The flag is set on both branches, so any merge marks the payload present.
      sessionInfo.firstPayloadSet = true;
      return this;
    }

    public boolean hasSecondPayload() {
      return sessionInfo.hasSecondPayload();
    }
    public RegionInfo getSecondPayload() {
      return sessionInfo.getSecondPayload();
    }
    public SessionInfoBuilder2 setSecondPayload(RegionInfo value) {
      if (value == null) {
        throw new NullPointerException();
      }
      sessionInfo.secondPayloadSet = true;
      sessionInfo.secondPayload_ = value;
      return this;
    }
    /**
     * Follows the same rules as mergeFirstPayload, applied to field 40.
     */
    public SessionInfoBuilder2 mergeSecondPayload(RegionInfo value) {
      if (sessionInfo.hasSecondPayload() &&
          sessionInfo.secondPayload_ != RegionInfo.getDefaultInstance()) {
        sessionInfo.secondPayload_ =
          RegionInfo.toBuilder(sessionInfo.secondPayload_).mergeFrom(value).buildPartial();
      } else {
        sessionInfo.secondPayload_ = value;
      }
      sessionInfo.secondPayloadSet = true;
      return this;
    }
  }
