/*
 * Assembles SessionInfo instances, holding one session that setters write in place until
 * buildMessage or buildPartialMessage hands it over and clears the reference. The setter names
 * differ from the fields they write. setPath writes name, setLabel address, setKey token,
 * setPageSize port and setPageOffset timeout. The hasPayload, getPayload, setPayload and
 * mergePayload methods act on header, a RegionInfo. The hasHeader, getHeader, setHeader and
 * mergeHeader methods act on settings, a Settings3. mergeSession and mergeFromStream route each
 * SessionInfo field through this mapping. After a build, any setter or merge dereferences null.
 */
package app.messages;

import ah.bg_2;
import ah.c_2;
import ah.cb_2;
import ah.cf_2;
import ah.ch_2;
import ah.cx;
import ah.cy;
import ah.cz;
import ah.da;
import ah.dh;
import ah.dj;
import ah.e_2;
import ah.h_2;

public final class SessionBuilder extends ch_2 {

  // Construct using create()
  private SessionBuilder() {}

  /**
   * The session under construction; null after a build.
   */
  private SessionInfo session;

  @Override
  public c_2 a(cx other) {
    return mergeFromMessage(other);
  }

  @Override
  public c_2 a(h_2 input, cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public e_2 b(h_2 input, cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public da c(h_2 input, cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
  public Object clone() {
    return copyBuilder();
  }

  @Override
  public cy d(cx other) {
    return mergeFromMessage(other);
  }

  @Override
  public c_2 ux() {
    return copyBuilder();
  }

  @Override
  public e_2 uy() {
    return copyBuilder();
  }

  @Override
  protected cf_2 wp() {
    return getSession();
  }

  @Override
  public ch_2 wq() {
    return copyBuilder();
  }

  @Override
  public cx wr() {
    return buildMessage();
  }

  @Override
  public cz ws() {
    return buildMessage();
  }

  static SessionBuilder create() {
    SessionBuilder builder = new SessionBuilder();
    builder.session = new SessionInfo();
    return builder;
  }

  protected SessionInfo getSession() {
    return session;
  }

  public SessionBuilder copyBuilder() {
    // Builds a fresh session and merges this one into it, so only set fields carry over. The
    // nested header and settings objects are shared with the copy, because a fresh session has
    // neither set.
    return create().mergeSession(session);
  }

  @Override
  public bg_2 wm() {
    return SessionInfo.getDescriptor();
  }

  @Override
  public boolean isInitialized() {
    return session.isInitialized();
  }

  public SessionInfo buildMessage() {
    // Skipped when the session was already handed over, so buildPartialMessage raises its
    // IllegalStateException. Otherwise the result of b for the incomplete session is thrown.
    if (session != null && !isInitialized()) {
      throw b(session);
    }
    return buildPartialMessage();
  }

  public SessionInfo buildPartialMessage() {
    if (session == null) {
      throw new IllegalStateException("build() has already been called on this Builder.");
    }

    SessionInfo returnMe = session;
    // Clearing the reference ends this builder's ownership of the returned session.
    session = null;
    return returnMe;
  }

  public SessionBuilder mergeFromMessage(cx other) {
    // Only a SessionInfo is merged field by field; other types go to the superclass's a.
    if (other instanceof SessionInfo) {
      return mergeSession((SessionInfo) other);
    } else {
      super.a(other);
      return this;
    }
  }

  public SessionBuilder mergeSession(SessionInfo other) {
    // Identity check against the shared default, which merging would not change.
    if (other == SessionInfo.getDefaultInstance()) return this;
    if (other.hasSessionId()) {
      setSessionId(other.getSessionId());
    }
    // header is merged through mergePayload, and settings, below, through mergeHeader. Both nested
    // messages are combined with existing non-default values, while the five scalar and string
    // fields are overwritten.
    if (other.hasHeader()) {
      mergePayload(other.getHeader());
    }
    if (other.hasName()) {
      setPath(other.getName());
    }
    if (other.hasAddress()) {
      setLabel(other.getAddress());
    }
    if (other.hasToken()) {
      setKey(other.getToken());
    }
    if (other.hasPort()) {
      setPageSize(other.getPort());
    }
    if (other.hasTimeout()) {
      setPageOffset(other.getTimeout());
    }
    if (other.hasSettings()) {
      mergeHeader(other.getSettings());
    }
    f(other.Cg());
    return this;
  }

  public SessionBuilder mergeFromStream(h_2 input,
      cb_2 extensionRegistry)
      {
    // Seeded from this builder's Cg(), with CO() passed to e before each return.
    dj unknownFields =
        dh.h(
            this.Cg());
    while (true) {
      int tag = input.uA();
      // Each tag is field << 3 | wire type: 8 is field 1, 48 is 6 << 3 for port and 56 is 7 << 3
      // for timeout, all varints. Tags 18, 26, 34 and 42 are length-delimited fields 2 to 5. 162
      // is 20 << 3 | 2, the settings message. A repeated scalar or string overwrites the earlier
      // value.
      switch (tag) {
        case 0:
          e(unknownFields.CO());
          return this;
        default: {
          // Unrecognised tags are kept as unknown fields; false means the input is finished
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
        case 18: {
          // The RegionInfo sub-builder starts from the current header, so a header that appears
          // twice in the input is merged rather than replaced.
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          if (hasPayload()) {
            subBuilder.mergeFrom(getPayload());
          }
          input.a(subBuilder, extensionRegistry);
          setPayload(subBuilder.buildPartial());
          break;
        }
        case 26: {
          setPath(input.readString());
          break;
        }
        case 34: {
          setLabel(input.readString());
          break;
        }
        case 42: {
          setKey(input.readString());
          break;
        }
        case 48: {
          setPageSize(input.uE());
          break;
        }
        case 56: {
          setPageOffset(input.uE());
          break;
        }
        case 162: {
          // Same pattern for settings: it is seeded with mergeSettings from the existing value,
          // then read from input and stored with setHeader.
          SettingsBuilder3 subBuilder = Settings3.newBuilder();
          if (hasHeader()) {
            subBuilder.mergeSettings(getHeader());
          }
          input.a(subBuilder, extensionRegistry);
          setHeader(subBuilder.buildPartial());
          break;
        }
      }
    }
  }


  // sessionId, field 1
  public SessionBuilder setSessionId(int value) {
    // Writes SessionInfo's package-private flag and value directly, bypassing any checks that
    // SessionInfo might apply.
    session.hasSessionId = true;
    session.sessionId = value;
    return this;
  }

  // header (RegionInfo), field 2
  public boolean hasPayload() {
    return session.hasHeader();
  }

  public RegionInfo getPayload() {
    return session.getHeader();
  }

  /**
   * Rejects null before touching header or its flag.
   */
  public SessionBuilder setPayload(RegionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    session.hasHeader = true;
    session.header = value;
    return this;
  }

  public SessionBuilder mergePayload(RegionInfo value) {
    // A set, non-default header is rebuilt as the existing header merged with value. Otherwise
    // value itself is stored, so on a fresh session the caller's object is shared.
    if (session.hasHeader() &&
        session.header != RegionInfo.getDefaultInstance()) {
      session.header =
          RegionInfo.toBuilder(session.header).mergeFrom(value).buildPartial();
    } else {
      session.header = value;
    }
    session.hasHeader = true;
    return this;
  }

  // name, field 3
  public SessionBuilder setPath(String value) {
    // Like the other string setters, it refuses null so a set flag is never paired with a null
    // value.
    if (value == null) {
      throw new NullPointerException();
    }
    session.hasName = true;
    session.name = value;
    return this;
  }

  // address, field 4
  public SessionBuilder setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    session.hasAddress = true;
    session.address = value;
    return this;
  }

  // token, field 5
  public SessionBuilder setKey(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    session.hasToken = true;
    session.token = value;
    return this;
  }

  // port, field 6
  public SessionBuilder setPageSize(int value) {
    session.hasPort = true;
    session.port = value;
    return this;
  }

  // timeout, field 7
  public SessionBuilder setPageOffset(int value) {
    session.hasTimeout = true;
    session.timeout = value;
    return this;
  }

  // settings (Settings3), field 20
  public boolean hasHeader() {
    return session.hasSettings();
  }

  public Settings3 getHeader() {
    return session.getSettings();
  }

  public SessionBuilder setHeader(Settings3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    session.hasSettings = true;
    session.settings = value;
    return this;
  }

  /**
   * Same rule as mergePayload, for settings. The existing settings are combined with value only
   * when set and not Settings3's default; otherwise value replaces them, and hasSettings becomes
   * true either way.
   */
  public SessionBuilder mergeHeader(Settings3 value) {
    if (session.hasSettings() &&
        session.settings != Settings3.getDefaultInstance()) {
      session.settings =
          Settings3.newBuilder(session.settings).mergeSettings(value).buildPartial();
    } else {
      session.settings = value;
    }
    session.hasSettings = true;
    return this;
  }

}
