/*
 * Accumulates fields into one SessionInfo2 held in result, then hands that same object out on
 * build, after which the builder is spent. The one- and two-letter overrides of ah.ch_2 only
 * delegate: merge variants go to mergeFromGeneric or mergeFromStream, copy variants to copy, build
 * variants to build, and wp exposes the live result. Merging copies only fields whose has flag is
 * set. Stream parsing loops over tags until a zero tag or a false return from the unknown-field
 * handler.
 */
package app.messages;

public final class AccountBuilder
    extends ah.ch_2 {

  /**
   * Null once build or buildPartial has run; every accessor and setter below reads or writes
   * through it directly.
   */
  private SessionInfo2 result;

  @Override
public ah.c_2 a(ah.cx event) {
    return mergeFromGeneric(event);
  }

  @Override
public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  @Override
public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }
  @Override
public Object clone() {
    return copy();
  }

  @Override
public ah.cy d(ah.cx event) {
    return mergeFromGeneric(event);
  }

  @Override
public ah.c_2 ux() {
    return copy();
  }

  @Override
public ah.e_2 uy() {
    return copy();
  }

  @Override
protected ah.cf_2 wp() {
    return getResult();
  }

  @Override
public ah.ch_2 wq() {
    return copy();
  }

  @Override
public ah.cx wr() {
    return build();
  }

  @Override
public ah.cz ws() {
    return build();
  }

  private AccountBuilder() {}

  static AccountBuilder create() {
    AccountBuilder b = new AccountBuilder();
    b.result = new SessionInfo2();
    return b;
  }

  protected SessionInfo2 getResult() {
    return result;
  }

  public AccountBuilder copy() {
    // A fresh builder with its own SessionInfo2 receives the current fields, so later edits to the
    // copy leave this builder's result alone.
    return create().mergeAccount(result);
  }

  /**
   * {@inheritDoc}
   *
   * @return the type's descriptor
   */
  @Override
public ah.bg_2
      wm() {
    return SessionInfo2.getDescriptor();
  }

  /**
   * Check if the message has been initialized (i.e. all required fields
   * were set).
   */
  @Override
public boolean isInitialized() {
    return result.isInitialized();
  }

  /**
   * Builds the type's instance, failing if required fields are missing.
   * @return the built type's instance
   */
  public SessionInfo2 build() {
    // A null result skips the required-field check so that buildPartial reports the repeated build
    // with its IllegalStateException.
    if (result != null && !isInitialized()) {
      throw b(result);
    }
    return buildPartial();
  }

  /**
   * Like build() but does not check required fields
   *
   * @return the built message
   */
  public SessionInfo2 buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    // Clearing result before returning makes the builder single-use; a second call reaches the
    // null check above.
    final SessionInfo2 returnMe = result;
    result = null;
    return returnMe;
  }

  /**
   * Merge an arbitrary message with the state of this builder.
   * @param event the message to merge with this builder
   * @return this
   */
  public AccountBuilder mergeFromGeneric(ah.cx event) {
    if (event instanceof SessionInfo2) {
      return mergeAccount((SessionInfo2) event);
    }
    super.a(event);
    return this;
  }

  public AccountBuilder mergeAccount(SessionInfo2 other) {
    // Identity comparison with the shared default makes merging the default instance a no-op.
    if (other != SessionInfo2.getDefaultInstance()) {
      if (other.hasInfo()) {
        mergeAddress(other.getInfo());
      }
      if (other.hasName()) {
        setName(other.getName());
      }
      f(other.Cg());
    }
    return this;
  }

  public AccountBuilder mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry) {
    final ah.dj unknownFields =
      ah.dh.h(this.Cg());
    while (true) {
      // A Java switch dispatches by label, not position, so the default branch listed before cases
      // 18 and 26 only receives tags those cases don't name.
      final int tag = input.uA();
      switch (tag) {
        case 0:
          {
            this.e(unknownFields.CO());
            return this;
          }
        default:
          {
            if (!a(input, unknownFields,
                                     extensionRegistry, tag)) {
              this.e(unknownFields.CO());
              return this;
            }
            break;
          }
        // field 2, length-delimited
        case 18: {
          // Tag 18 is field 2 with wire type 2, (2 << 3) | 2 = 18. Seeding the sub-builder with
          // the current info makes a repeated field 2 merge into the existing value instead of
          // replacing it.
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          if (hasAddress()) {
            subBuilder.mergeFrom(getAddress());
          }
          input.a(subBuilder, extensionRegistry);
          // buildPartial accepts the nested message even when its own required fields are missing.
          setAddress(subBuilder.buildPartial());
          break;
        }
        // field 3, length-delimited
        case 26: {
          // Tag 26 is field 3, (3 << 3) | 2 = 26; a later occurrence overwrites an earlier name.
          setName(input.readString());
          break;
        }
      }
    }
  }


  public boolean hasAddress() {
    return result.hasInfo();
  }

  public RegionInfo getAddress() {
    return result.getInfo();
  }

  public AccountBuilder setAddress(RegionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasInfo = true;
    result.info = value;
    return this;
  }

  public AccountBuilder mergeAddress(RegionInfo value) {
    // A set, non-default info is combined with value through a RegionInfo builder. When info is
    // unset or still the shared default, value is stored as is.
    if (result.hasInfo() &&
        result.info != RegionInfo.getDefaultInstance()) {
      result.info =
        RegionInfo.toBuilder(result.info).mergeFrom(value)
          .buildPartial();
    } else {
      result.info = value;
    }
    result.hasInfo = true;
    return this;
  }

  public AccountBuilder setName(String value) {
    // Null is rejected before any state changes, so a failed call leaves hasName and name as they
    // were.
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasName = true;
    result.name = value;
    return this;
  }

}
