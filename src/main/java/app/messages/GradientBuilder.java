/*
 * Gathers the fields of a LoginRequest and hands the finished object out exactly once. Instances
 * come only from newBuilderInstance, which attaches a fresh LoginRequest. The setters,
 * mergeSessionRequest and the tag-driven parser mergeFromStream all write straight into that
 * object's fields and has-flags. build checks completeness through LoginRequest.isInitialized,
 * then buildPartial gives the object away and nulls message, after which any further call fails.
 * The base-class overrides only forward to these methods.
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

public final class GradientBuilder extends ch_2 {
  /**
   * Non-null from newBuilderInstance until buildPartial; every setter dereferences it, so after a
   * build they throw NullPointerException.
   */
  private LoginRequest message;
  
  /**
   * From here to ws each override only delegates: the cx methods merge a message, the h_2 methods
   * parse a stream, the copy methods call clonePartial, and wr and ws call build.
   */
  @Override
public c_2 a(cx prototype) {
    return mergeFromMessage(prototype);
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
    return clonePartial();
  }

  @Override
public cy d(cx prototype) {
    return mergeFromMessage(prototype);
  }

  @Override
public c_2 ux() {
    return clonePartial();
  }

  @Override
public e_2 uy() {
    return clonePartial();
  }

  @Override
protected cf_2 wp() {
    return getPartial();
  }

  @Override
public ch_2 wq() {
    return clonePartial();
  }

  @Override
public cx wr() {
    return build();
  }

  @Override
public cz ws() {
    return build();
  }

  private GradientBuilder() {}

  static GradientBuilder newBuilderInstance() {
    GradientBuilder partialMessage = new GradientBuilder();
    partialMessage.message = new LoginRequest();
    return partialMessage;
  }

  protected LoginRequest getPartial() {
    return message;
  }

  /**
   * Copies by merging the current fields into a new builder, so later setters on either side stay
   * separate; once built, message is null and this throws NullPointerException.
   */
  public GradientBuilder clonePartial() {
    return newBuilderInstance().mergeSessionRequest(message);
  }

  @Override
public bg_2 wm() {
    return LoginRequest.getDescriptor();
  }

  @Override
public boolean isInitialized() {
    return message.isInitialized();
  }

  /**
   * The null test lets a second build skip the completeness check and reach the
   * IllegalStateException in buildPartial; an incomplete message instead throws what b returns for
   * it.
   */
  public LoginRequest build() {
    if (message != null && !isInitialized())
      throw b(message);
    return buildPartial();
  }

  public LoginRequest buildPartial() {
    if (message == null)
      throw new IllegalStateException(
        "build() has already been called on this Builder.");
    // The caller receives the very object the setters wrote to; clearing the field is what stops
    // this builder from changing it afterwards.
    LoginRequest returnMe = message;
    message = null;
    return returnMe;
  }

  public GradientBuilder mergeFromMessage(cx other) {
    if (other instanceof LoginRequest)
      return mergeSessionRequest((LoginRequest)other);
    else {
      super.a(other);
      return this;
    }
  }

  /**
   * Only fields flagged in other are copied, so fields it lacks keep their values here; scalars
   * and strings overwrite, while clientInfo merges. The default instance is skipped by identity.
   */
  public GradientBuilder mergeSessionRequest(LoginRequest other) {
    if (other == LoginRequest.getDefaultInstance()) {
      return this;
    }
    if (other.hasSessionId()) {
      setSessionId(other.getSessionId());
    }
    if (other.hasClientInfo()) {
      mergeInfo(other.getClientInfo());
    }
    if (other.hasAppId()) {
      setToken(other.getAppId());
    }
    if (other.hasUserName()) {
      setName(other.getUserName());
    }
    if (other.hasPassword()) {
      setLabel(other.getPassword());
    }
    if (other.hasDeviceType()) {
      setCount(other.getDeviceType());
    }
    if (other.hasVersion()) {
      setLevel(other.getVersion());
    }
    f(other.Cg());
    return this;
  }

  /**
   * Each case label is the field number times 8 plus the wire type, e.g. 18 = 2 × 8 + 2 for the
   * length-delimited clientInfo and 48 = 6 × 8 + 0 for deviceType. Reading also stops when a(...)
   * returns false for an unmatched tag, with the same e call as tag 0.
   */
  public GradientBuilder mergeFromStream(h_2 input,
      cb_2 extensionRegistry) {
    final dj unknownFields =
      dh.h(Cg());
    while (true) {
      final int tag = input.uA();
      switch (tag) {
        // Tag 0 marks the end of the input.
        case 0:
          e(unknownFields.CO());
          return this;
        
        case 8: {
          setSessionId(input.uE());
          break;
        }
        case 18: {
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          // Seeding the sub-builder with the held clientInfo makes a repeated field 2 merge into
          // it instead of replacing it.
          if (hasInfo()) {
            subBuilder.mergeFrom(getInfo());
          }
          input.a(subBuilder, extensionRegistry);
          setInfo(subBuilder.buildPartial());
          break;
        }
        // Fields 3, 4 and 5 land in appId, userName and password through setToken, setName and
        // setLabel.
        case 26: {
          setToken(input.readString());
          break;
        }
        case 34: {
          setName(input.readString());
          break;
        }
        case 42: {
          setLabel(input.readString());
          break;
        }
        case 48: {
          setCount(input.uE());
          break;
        }
        case 56: {
          setLevel(input.uE());
          break;
        }
        default: {
          if (!a(input, unknownFields,
                                     extensionRegistry, tag)) {
            e(unknownFields.CO());
            return this;
          }
          break;
        }
      }
    }
  }

  
  public GradientBuilder setSessionId(int value) {
    message.hasSessionId = true;
    message.sessionId = value;
    return this;
  }

  
  public boolean hasInfo() {
    return message.hasClientInfo();
  }

  
  public RegionInfo getInfo() {
    return message.getClientInfo();
  }

  
  public GradientBuilder setInfo(RegionInfo value) {
    if (value == null)
      throw new NullPointerException();
    message.hasClientInfo = true;
    message.clientInfo = value;
    return this;
  }

  
  /**
   * With a non-default clientInfo already set, both are merged through a RegionInfo builder;
   * otherwise value is stored as is. Either way the has-flag ends up true.
   */
  public GradientBuilder mergeInfo(RegionInfo value) {
    if (message.hasClientInfo() &&
        message.clientInfo != RegionInfo.getDefaultInstance())
      message.clientInfo =
        RegionInfo.toBuilder(message.clientInfo).mergeFrom(value).buildPartial();
    else
      message.clientInfo = value;
    message.hasClientInfo = true;
    return this;
  }

  
  public GradientBuilder setToken(String value) {
    if (value == null)
      throw new NullPointerException();
    message.hasAppId = true;
    message.appId = value;
    return this;
  }

  
  public GradientBuilder setName(String value) {
    if (value == null)
      throw new NullPointerException();
    message.hasUserName = true;
    message.userName = value;
    return this;
  }

  
  public GradientBuilder setLabel(String value) {
    if (value == null)
      throw new NullPointerException();
    message.hasPassword = true;
    message.password = value;
    return this;
  }

  
  public GradientBuilder setCount(int value) {
    message.hasDeviceType = true;
    message.deviceType = value;
    return this;
  }

  
  public GradientBuilder setLevel(int value) {
    message.hasVersion = true;
    message.version = value;
    return this;
  }

}
