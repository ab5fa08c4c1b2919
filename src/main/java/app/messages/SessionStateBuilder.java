/*
 * Builds a SessionState in place: setSessionId and the client- and device-info setters write the
 * message's fields and flags. mergeFrom and mergeFromStream combine incoming data with what is
 * already there. Nested RegionInfo fields are merged rather than overwritten, both when copying
 * from another SessionState and when the same field number appears again in encoded input. build()
 * checks isInitialized() before buildPartial() releases the message and clears the builder's
 * reference, after which a second build throws IllegalStateException.
 */
package app.messages;

public final class SessionStateBuilder
    extends ah.ch_2 {
  private SessionState result;

  // Bridges from the library's builder methods to the typed ones below.
  @Override public ah.c_2 a(ah.cx m) { return mergeFrom(m); }
  @Override public ah.c_2 a(ah.h_2 i, ah.cb_2 e) { return mergeFromStream(i, e); }
  @Override public ah.e_2 b(ah.h_2 i, ah.cb_2 e) { return mergeFromStream(i, e); }
  @Override public ah.da c(ah.h_2 i, ah.cb_2 e) { return mergeFromStream(i, e); }
  @Override public Object clone() { return copy(); }
  @Override public ah.cy d(ah.cx m) { return mergeFrom(m); }
  @Override public ah.c_2 ux() { return copy(); }
  @Override public ah.e_2 uy() { return copy(); }
  @Override protected ah.cf_2 wp() { return getResult(); }
  @Override public ah.ch_2 wq() { return copy(); }
  @Override public ah.bg_2 wm() { return SessionState.getDescriptor(); }
  @Override public ah.cx wr() { return build(); }
  @Override public ah.cz ws() { return build(); }

  private SessionStateBuilder() {}

  static SessionStateBuilder create() {
    SessionStateBuilder builder = new SessionStateBuilder();
    builder.result = new SessionState();
    return builder;
  }

  protected SessionState getResult() {
    return result;
  }

  public SessionStateBuilder copy() {
    return create().mergeFrom(result);
  }

  @Override
  public boolean isInitialized() {
    return result.isInitialized();
  }
  public SessionState build() {
    if (result != null && !isInitialized()) {
      throw b(result);
    }
    return buildPartial();
  }

  public SessionState buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    }
    SessionState returnMe = result;
    result = null;
    return returnMe;
  }

  public SessionStateBuilder mergeFrom(ah.cx other) {
    if (other instanceof SessionState) {
      return mergeFrom((SessionState)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public SessionStateBuilder mergeFrom(SessionState other) {
    // Unlike the plain sessionId, present nested fields go through the merge methods, so they are
    // combined with any value already set instead of replacing it wholesale.
    if (other == SessionState.getDefaultInstance()) return this;
    if (other.hasSessionId()) {
      setSessionId(other.getSessionId());
    }
    if (other.hasClientInfo()) {
      mergeClientInfo(other.getClientInfo());
    }
    if (other.hasDeviceInfo()) {
      mergeDeviceInfo(other.getDeviceInfo());
    }
    f(other.Cg());
    return this;
  }

  // Tags combine the field number with the wire type; 0 marks the end of input.
  public SessionStateBuilder mergeFromStream(
      ah.h_2 input, ah.cb_2 extensionRegistry)
      {
    ah.dj unknownFields =
      ah.dh.h(this.Cg());
    while (true) {
      // Tag 8 is field 1 as a varint; tags 18 and 26 are fields 2 and 3 as length-delimited nested
      // messages.
      int tag = input.uA();
      switch (tag) {
        case 0:
          this.e(unknownFields.CO());
          return this;
        case 8: {
          setSessionId(input.uE());
          break;
        }
        case 18: {
          // Seeding the sub-builder with the current client info makes a repeated field 2 in the
          // input merge into the earlier value, as mergeClientInfo does.
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          if (hasClientInfo()) {
            subBuilder.mergeFrom(getClientInfo());
          }
          input.a(subBuilder, extensionRegistry);
          setClientInfo(subBuilder.buildPartial());
          break;
        }
        case 26: {
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          if (hasDeviceInfo()) {
            subBuilder.mergeFrom(getDeviceInfo());
          }
          input.a(subBuilder, extensionRegistry);
          setDeviceInfo(subBuilder.buildPartial());
          break;
        }
        default: {
          if (!a(input, unknownFields,
                                 extensionRegistry, tag)) {
            this.e(unknownFields.CO());
            return this;
          }
          break;
        }
      }
    }
  }

  public SessionStateBuilder setSessionId(int value) {
    result.hasSessionId = true;
    result.sessionId = value;
    return this;
  }


  /**
   * These accessors read through result, so they reflect the message under construction.
   */
  public boolean hasClientInfo() {
    return result.hasClientInfo();
  }
  public RegionInfo getClientInfo() {
    return result.getClientInfo();
  }
  public SessionStateBuilder setClientInfo(RegionInfo value) {
    if (value == null) {  throw new NullPointerException(); }
    result.hasClientInfo = true;
    result.clientInfo = value;
    return this;
  }
  public SessionStateBuilder mergeClientInfo(RegionInfo value) {
    // Only an existing, non-default client info is combined with value through a RegionInfo
    // builder's mergeFrom; otherwise value replaces it. Example: with no client info yet, value is
    // stored as it is, and the flag is then set. The default instance carries no set fields, so
    // merging into it would amount to adopting value, and the identity test skips that work.
    if (result.hasClientInfo() &&
        result.clientInfo != RegionInfo.getDefaultInstance()) {
      result.clientInfo =
        RegionInfo.toBuilder(result.clientInfo).mergeFrom(value).buildPartial();
    } else {
      result.clientInfo = value;
    }
    result.hasClientInfo = true;
    return this;
  }

  public boolean hasDeviceInfo() {
    return result.hasDeviceInfo();
  }
  public RegionInfo getDeviceInfo() {
    return result.getDeviceInfo();
  }
  public SessionStateBuilder setDeviceInfo(RegionInfo value) {
    if (value == null) {  throw new NullPointerException(); }
    result.hasDeviceInfo = true;
    result.deviceInfo = value;
    return this;
  }
  public SessionStateBuilder mergeDeviceInfo(RegionInfo value) {
    // Same rule as mergeClientInfo, applied to deviceInfo; the flag is set in both branches.
    if (result.hasDeviceInfo() &&
        result.deviceInfo != RegionInfo.getDefaultInstance()) {
      result.deviceInfo =
        RegionInfo.toBuilder(result.deviceInfo).mergeFrom(value).buildPartial();
    } else {
      result.deviceInfo = value;
    }
    result.hasDeviceInfo = true;
    return this;
  }
}
