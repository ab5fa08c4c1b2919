/*
 * Builds a SessionInfo5 by writing straight into one result instance and releasing it once. Five
 * scalar fields and a repeated string list arrive through the setters, through mergeSession from
 * another SessionInfo5, or through mergeFromStream, which maps each tag to a setter. Each setter
 * pairs a presence flag with its value, and the setter names differ from the fields they fill:
 * setActive fills userSet and admin, setLabel fills deviceName, setLimit fills retryCount, and
 * setOffset fills timeout. build requires result.isInitialized(). buildPartial freezes tags and
 * clears result, so the builder cannot be reused.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class SessionBuilder3
    extends ah.ch_2 {

  private SessionInfo5 result;

  /**
   * These overrides only forward: merges to mergeFromMessage or mergeFromStream, copies to
   * cloneBuilder, builds to build, and wp to getResult.
   */
  public ah.c_2 a(ah.cx other) {
    return mergeFromMessage(other);
  }

  public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  public Object clone() {
    return cloneBuilder();
  }

  public ah.cy d(ah.cx other) {
    return mergeFromMessage(other);
  }

  public ah.c_2 ux() {
    return cloneBuilder();
  }

  public ah.e_2 uy() {
    return cloneBuilder();
  }

  protected ah.cf_2 wp() {
    return getResult();
  }

  public ah.ch_2 wq() {
    return cloneBuilder();
  }

  public ah.cx wr() {
    return build();
  }

  public ah.cz ws() {
    return build();
  }

  private SessionBuilder3() {}

  static SessionBuilder3 create() {
    SessionBuilder3 builder = new SessionBuilder3();
    builder.result = new SessionInfo5();
    return builder;
  }

  protected SessionInfo5 getResult() {
    return result;
  }

  public SessionBuilder3 cloneBuilder() {
    // The clone gets its own tag list, and the String values it shares are immutable.
    return create().mergeSession(result);
  }

  public ah.bg_2 wm() {
    return SessionInfo5.getDescriptor();
  }

  public boolean isInitialized() {
    return result.isInitialized();
  }
  public SessionInfo5 build() {
    // Once result is null the check is skipped, so buildPartial throws IllegalStateException for
    // the reuse.
    if (result != null && !isInitialized()) {
      throw b(result);
    }
    return buildPartial();
  }

  public SessionInfo5 buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    // Only a tag list the builder created is wrapped unmodifiable; the shared empty list stays as
    // is.
    if (result.tags != Collections.EMPTY_LIST) {
      result.tags =
        Collections.unmodifiableList(result.tags);
    }
    SessionInfo5 returnMe = result;
    // After this, every setter on this builder fails with NullPointerException.
    result = null;
    return returnMe;
  }

  public SessionBuilder3 mergeFromMessage(ah.cx other) {
    if (other instanceof SessionInfo5) {
      return mergeSession((SessionInfo5)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public SessionBuilder3 mergeSession(SessionInfo5 other) {
    // The shared default instance has nothing to merge.
    if (other == SessionInfo5.getDefaultInstance()) return this;
    // Each scalar is copied only when other has its presence flag set, overwriting this builder's
    // value. For example, a sessionId of 5 here and 7 in other becomes 7, while fields unset in
    // other leave this one unchanged.
    if (other.isUserSet()) {
      setActive(other.isAdmin());
    }
    if (other.hasSessionId()) {
      setSessionId(other.getSessionId());
    }
    if (other.hasDeviceName()) {
      setLabel(other.getDeviceName());
    }
    if (other.hasRetryCount()) {
      setLimit(other.getRetryCount());
    }
    if (other.hasTimeout()) {
      setOffset(other.getTimeout());
    }
    // Tags from other are appended after the existing ones, with duplicates kept. The immutable
    // shared empty list is replaced first.
    if (!other.tags.isEmpty()) {
      if (result.tags.isEmpty()) {
        result.tags = new ArrayList<String>();
      }
      result.tags.addAll(other.tags);
    }
    f(other.Cg());
    return this;
  }

  public SessionBuilder3 mergeFromStream(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFields =
      ah.dh.h(this.Cg());
    while (true) {
      // Case values are the field number times eight plus a wire type. 8 is field 1, and 160, 176
      // and 184 are fields 20, 22 and 23, all type 0. 170 is field 21 and 802 is field 100, both
      // type 2 (length-delimited strings).
      int tag = input.uA();
      switch (tag) {
        case 0:
          e(unknownFields.CO());
          return this;
        default: {
          // Other tags go to a, and a false return ends reading as for tag 0.
          if (!a(input, unknownFields,
                                     extensionRegistry, tag)) {
            e(unknownFields.CO());
            return this;
          }
          break;
        }
        case 8: {
          setActive(input.uH());
          break;
        }
        case 160: {
          setSessionId(input.uE());
          break;
        }
        case 170: {
          setLabel(input.readString());
          break;
        }
        case 176: {
          setLimit(input.uE());
          break;
        }
        case 184: {
          setOffset(input.uE());
          break;
        }
        case 802: {
          // Each occurrence of field 100 adds one more tag string.
          addTag(input.readString());
          break;
        }
      }
    }
  }


  /**
   * Sets the presence flag userSet along with admin. mergeSession reads them back through
   * isUserSet and isAdmin.
   */
  public SessionBuilder3 setActive(boolean value) {
    result.userSet = true;
    result.admin = value;
    return this;
  }

  public SessionBuilder3 setSessionId(int value) {
    result.hasSessionId = true;
    result.sessionId = value;
    return this;
  }

  /**
   * Null is rejected before either field changes, so a failed call leaves result as it was.
   */
  public SessionBuilder3 setLabel(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasDeviceName = true;
    result.deviceName = value;
    return this;
  }

  public SessionBuilder3 setLimit(int value) {
    result.hasRetryCount = true;
    result.retryCount = value;
    return this;
  }

  public SessionBuilder3 setOffset(int value) {
    result.hasTimeout = true;
    result.timeout = value;
    return this;
  }

  public SessionBuilder3 addTag(String value) {
    if (value == null) {
      throw new NullPointerException();
    }
    // The shared empty list cannot be added to, so an ArrayList takes its place on the first tag.
    if (result.tags.isEmpty()) {
      result.tags = new ArrayList<String>();
    }
    result.tags.add(value);
    return this;
  }
}
