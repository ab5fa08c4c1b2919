/*
 * Fills one Profile2 held in result and returns that same object from build or buildPartial, after
 * which the builder can't be reused. Its short-named overrides of ah.ch_2 only forward: merge
 * calls to mergeFromGeneric or mergeFromStream, copy calls to copy, build calls to build. Merges
 * from another Profile2 copy only present fields, combining the address and overwriting the name.
 * Stream parsing handles tags 18 and 26 itself and hands any other tag to the inherited handler.
 */
package app.messages;

public final class ProfileBuilder2
    extends ah.ch_2 {

  /**
   * Set by create and cleared by buildPartial; while null, only build and buildPartial behave
   * predictably, and both report the repeat.
   */
  private Profile2 result;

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

  private ProfileBuilder2() {}

  static ProfileBuilder2 create() {
    ProfileBuilder2 b = new ProfileBuilder2();
    b.result = new Profile2();
    return b;
  }

  protected Profile2 getResult() {
    return result;
  }

  public ProfileBuilder2 copy() {
    // The copy gets its own Profile2 from create, and the current fields are merged into it field
    // by field.
    return create().mergeProfile(result);
  }

  /**
   * {@inheritDoc}
   *
   * @return the type's descriptor
   */
  @Override
public ah.bg_2
      wm() {
    return Profile2.getDescriptor();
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
  public Profile2 build() {
    // With result already null, the check is bypassed so buildPartial raises the already-built
    // IllegalStateException.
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
  public Profile2 buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    final Profile2 returnMe = result;
    // Nulling result hands ownership of the instance to the caller; this builder no longer refers
    // to it.
    result = null;
    return returnMe;
  }

  /**
   * Merge an arbitrary message with the state of this builder.
   * @param event the message to merge with this builder
   * @return this
   */
  public ProfileBuilder2 mergeFromGeneric(ah.cx event) {
    if (event instanceof Profile2) {
      return mergeProfile((Profile2) event);
    }
    super.a(event);
    return this;
  }

  public ProfileBuilder2 mergeProfile(Profile2 other) {
    // Merging the shared default instance changes nothing, since the test is by identity.
    if (other != Profile2.getDefaultInstance()) {
      if (other.hasAddress()) {
        mergeAddress(other.getAddress());
      }
      if (other.hasName()) {
        setName(other.getName());
      }
      f(other.Cg());
    }
    return this;
  }

  public ProfileBuilder2 mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry) {
    final ah.dj unknownFields =
      ah.dh.h(this.Cg());
    while (true) {
      final int tag = input.uA();
      // The default branch catches only tags not named by a case; a Java switch matches by value
      // regardless of where the labels sit.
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
          // Tag 18 is (2 << 3) | 2, field 2 length-delimited. The sub-builder starts from the
          // current address, so two address records in one stream are merged, not replaced.
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          if (hasAddress()) {
            subBuilder.mergeFrom(getAddress());
          }
          input.a(subBuilder, extensionRegistry);
          // buildPartial lets a nested address through even if its required fields are unset.
          setAddress(subBuilder.buildPartial());
          break;
        }
        // field 3, length-delimited
        case 26: {
          // Tag 26 is (3 << 3) | 2, field 3; the last name read wins.
          setName(input.readString());
          break;
        }
      }
    }
  }


  public boolean hasAddress() {
    return result.hasAddress();
  }

  public RegionInfo getAddress() {
    return result.getAddress();
  }

  public ProfileBuilder2 setAddress(RegionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasAddress = true;
    result.address = value;
    return this;
  }

  public ProfileBuilder2 mergeAddress(RegionInfo value) {
    // The existing address is combined with value only when it is set and not the shared default;
    // otherwise value simply becomes the address.
    if (result.hasAddress() &&
        result.address != RegionInfo.getDefaultInstance()) {
      result.address =
        RegionInfo.toBuilder(result.address).mergeFrom(value)
          .buildPartial();
    } else {
      result.address = value;
    }
    result.hasAddress = true;
    return this;
  }

  public ProfileBuilder2 setName(String value) {
    // The null check runs first, so a rejected call changes neither hasName nor name.
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasName = true;
    result.name = value;
    return this;
  }

}
