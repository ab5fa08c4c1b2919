/*
 * Describes a session with a required admin flag and optional session id, device name, retry count
 * and timeout, plus a repeated list of tags. Each optional scalar keeps a presence flag beside its
 * value, and only fields whose flag is set are written or counted in the size. The size is
 * computed once and cached. Instances are built through SessionBuilder3, reached via newBuilder
 * and toBuilder.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class SessionInfo5 extends ah.cf_2 {
  // Use SessionInfo5.newBuilder() to construct.
  SessionInfo5() {
  }

  /**
   * No initFields is needed here, unlike Reply: every field has an initializer, and Java runs
   * field initializers for this constructor too, so DEFAULT_INSTANCE already holds false, 0, an
   * empty string and the empty list.
   */
  private SessionInfo5(boolean noInit) {}

  private static final SessionInfo5 DEFAULT_INSTANCE = new SessionInfo5(true);

  @Override
  public ah.cy wg() {
    return newBuilderInstance();
  }

  @Override
  public ah.cx wh() {
    return defaultInstance();
  }

  @Override
  public ah.da wi() {
    return toBuilder();
  }

  public static SessionInfo5 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public SessionInfo5 defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.sessionInfoDescriptor;
  }

  protected ah.cl vP() {
    return Descriptors2.sessionInfoAccessorTable;
  }

  /**
   * userSet is the presence flag for admin, reported by isUserSet(), and the only flag
   * isInitialized requires.
   */
  boolean userSet;
  boolean admin = false;
  public boolean isUserSet() { return userSet; }
  public boolean isAdmin() { return admin; }

  boolean hasSessionId;
  int sessionId = 0;
  public boolean hasSessionId() { return hasSessionId; }
  public int getSessionId() { return sessionId; }

  boolean hasDeviceName;
  String deviceName = "";
  public boolean hasDeviceName() { return hasDeviceName; }
  public String getDeviceName() { return deviceName; }

  boolean hasRetryCount;
  int retryCount = 0;
  public boolean hasRetryCount() { return hasRetryCount; }
  public int getRetryCount() { return retryCount; }

  boolean hasTimeout;
  int timeout = 0;
  public boolean hasTimeout() { return hasTimeout; }
  public int getTimeout() { return timeout; }

  List<String> tags =
      Collections.emptyList();
  public List<String> getTagsList() {
    return tags;
  }

  /**
   * A session with admin set and nothing else passes; one with every optional field but no admin
   * fails.
   */
  public final boolean isInitialized() {
    if (!userSet) return false;
    return true;
  }

  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    if (isUserSet()) {
      output.n(1, isAdmin());
    }
    // Fields are written in ascending field-number order: 1, then 20 to 23, then each tag under
    // 100, so output order does not depend on the order in which setters were called.
    if (hasSessionId()) {
      output.ae(20, getSessionId());
    }
    if (hasDeviceName()) {
      output.g(21, getDeviceName());
    }
    if (hasRetryCount()) {
      output.ae(22, getRetryCount());
    }
    if (hasTimeout()) {
      output.ae(23, getTimeout());
    }
    for (String element : getTagsList()) {
      output.g(100, element);
    }
    Cg().a(output);
  }

  private int memoizedSize = -1;
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (isUserSet()) {
      size += ah.i_2
        .o(1, isAdmin());
    }
    if (hasSessionId()) {
      size += ah.i_2
        .ai(20, getSessionId());
    }
    if (hasDeviceName()) {
      size += ah.i_2
        .h(21, getDeviceName());
    }
    if (hasRetryCount()) {
      size += ah.i_2
        .ai(22, getRetryCount());
    }
    if (hasTimeout()) {
      size += ah.i_2
        .ai(23, getTimeout());
    }
    {
      // Each tag adds de(element) plus a fixed 2 for its field-100 key, against 1 per element for
      // field 2 in SyncRequest, since field 100 needs a longer key; three tags add 6 on top of
      // their de values.
      int dataSize = 0;
      for (String element : getTagsList()) {
        dataSize += ah.i_2
          .de(element);
      }
      size += dataSize;
      size += 2 * getTagsList().size();
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static SessionBuilder3 newBuilder() { return SessionBuilder3.create(); }
  public SessionBuilder3 newBuilderInstance() {
    return SessionInfo5.newBuilder();
  }
  public static SessionBuilder3 newBuilderFrom(SessionInfo5 prototype) {
    return SessionInfo5.newBuilder().mergeSession(prototype);
  }
  public SessionBuilder3 toBuilder() { return newBuilderFrom(this); }
}
