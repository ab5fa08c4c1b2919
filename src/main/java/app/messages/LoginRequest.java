/*
 * Holds a login message of seven fields, each paired with a has-flag that records whether it was
 * set, so an unset field and a zero or empty value can be told apart. The writer a() first calls
 * uw(), which sums the encoded size of each present field once and caches it in memoizedSize. It
 * then emits the present fields in ascending field-number order. isInitialized() gates building:
 * six flags must be set, and the nested client info must pass its own check. Instances come from
 * newBuilder() or toBuilder(), and the shared default instance has no flags set.
 */
package app.messages;

import java.io.IOException;

public final class LoginRequest extends ah.cf_2 {
  /**
   * Built with the constructor that skips initFields, so clientInfo is null until the static block
   * below runs and gives it RegionInfo's default instance.
   */
  private static final LoginRequest DEFAULT_INSTANCE = new LoginRequest(true);
  static {
    DEFAULT_INSTANCE.initFields();
  }

  /**
   * Fields are package-private so a builder in this package can set each value and its flag
   * together; a getter returns the initial 0 or empty string whenever its flag is false.
   */
  boolean hasSessionId;
  int sessionId = 0;
  boolean hasClientInfo;
  RegionInfo clientInfo;
  boolean hasAppId;
  String appId = "";
  boolean hasUserName;
  String userName = "";
  boolean hasPassword;
  String password = "";
  boolean hasDeviceType;
  int deviceType = 0;
  boolean hasVersion;
  int version = 0;
  // -1 until the serialized size has been computed
  private int memoizedSize = -1;

  @Override public ah.cy wg() { return newBuilderForType(); }
  @Override public ah.cx wh() { return defaultInstance(); }
  @Override public ah.da wi() { return toBuilder(); }

  /**
   * Package constructor for builders: initFields gives clientInfo the RegionInfo default instance,
   * so a new message does not start with a null clientInfo.
   */
  LoginRequest() { initFields(); }
  /**
   * Skips initFields; its only caller is DEFAULT_INSTANCE, whose static block fills clientInfo
   * afterwards.
   */
  private LoginRequest(boolean dummy) {}

  public static LoginRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public LoginRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.loginRequestDescriptor;
  }

  @Override
  protected ah.cl vP() {
    return Descriptors2.loginRequestFieldAccessorTable;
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

  public boolean hasAppId() {
    return hasAppId;
  }
  public String getAppId() {
    return appId;
  }

  public boolean hasUserName() {
    return hasUserName;
  }
  public String getUserName() {
    return userName;
  }

  public boolean hasPassword() {
    return hasPassword;
  }
  public String getPassword() {
    return password;
  }

  public boolean hasDeviceType() {
    return hasDeviceType;
  }
  public int getDeviceType() {
    return deviceType;
  }

  public boolean hasVersion() {
    return hasVersion;
  }
  public int getVersion() {
    return version;
  }

  private void initFields() {
    clientInfo = RegionInfo.getDefaultInstance();
  }
  // The version field is optional.
  @Override
  public final boolean isInitialized() {
    // Short-circuit order matters: getClientInfo().isInitialized() is reached only when
    // hasClientInfo is true, so an absent client info fails on its flag rather than on the content
    // of the default instance.
    return hasSessionId && hasClientInfo && hasAppId && hasUserName &&
      hasPassword && hasDeviceType &&
      getClientInfo().isInitialized();
  }

  @Override
  public void a(ah.i_2 output) throws IOException {
    // Called for its side effect of filling memoizedSize before any bytes are written; the
    // returned size is not used here.
    uw();
    if (hasSessionId()) {
      output.ae(1, getSessionId());
    }
    if (hasClientInfo()) {
      output.b(2, getClientInfo());
    }
    if (hasAppId()) {
      output.g(3, getAppId());
    }
    if (hasUserName()) {
      output.g(4, getUserName());
    }
    if (hasPassword()) {
      output.g(5, getPassword());
    }
    if (hasDeviceType()) {
      output.ae(6, getDeviceType());
    }
    if (hasVersion()) {
      output.ae(7, getVersion());
    }
    Cg().a(output);
  }

  @Override
  public int uw() {
    // Once stored, the cache is never cleared, so the size reflects the fields as they stood on
    // the first call.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (hasSessionId()) {
      size += ah.i_2.ai(1, getSessionId());
    }
    if (hasClientInfo()) {
      size += ah.i_2.e(2, getClientInfo());
    }
    if (hasAppId()) {
      size += ah.i_2.h(3, getAppId());
    }
    if (hasUserName()) {
      size += ah.i_2.h(4, getUserName());
    }
    if (hasPassword()) {
      size += ah.i_2.h(5, getPassword());
    }
    if (hasDeviceType()) {
      size += ah.i_2.ai(6, getDeviceType());
    }
    if (hasVersion()) {
      size += ah.i_2.ai(7, getVersion());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static GradientBuilder newBuilder() { return GradientBuilder.newBuilderInstance(); }
  public GradientBuilder newBuilderForType() { return newBuilder(); }
  public static GradientBuilder newBuilderFrom(LoginRequest prototype) {
    return newBuilder().mergeSessionRequest(prototype);
  }
  public GradientBuilder toBuilder() { return newBuilderFrom(this); }
}
