/*
 * Builds one Settings2 in result and hands that object out on build, after which the builder is
 * spent. The short-named overrides of ah.ch_2 just forward to mergeFromGeneric, mergeFromStream,
 * copy, build and getResult. Merging another Settings2 copies only present fields: address and
 * extra are combined with their current values through nested builders, and label is overwritten.
 * Stream parsing reads tags until a zero tag or a false return from the inherited unknown-field
 * handler, and collected unknown fields are passed on before returning.
 */
package app.messages;

public final class SettingsBuilder
    extends ah.ch_2 {

  /**
   * Null after build or buildPartial; the accessors and setters dereference it without a check.
   */
  private Settings2 result;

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

  private SettingsBuilder() {}

  static SettingsBuilder create() {
    SettingsBuilder b = new SettingsBuilder();
    b.result = new Settings2();
    return b;
  }

  protected Settings2 getResult() {
    return result;
  }

  public SettingsBuilder copy() {
    // create supplies a separate Settings2, and merging copies each present field into it, so the
    // copy and this builder don't share a result.
    return create().mergeSettings(result);
  }

  /**
   * {@inheritDoc}
   *
   * @return the type's descriptor
   */
  @Override
public ah.bg_2
      wm() {
    return Settings2.getDescriptor();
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
  public Settings2 build() {
    // A null result bypasses the required-field check so that buildPartial can raise the
    // already-built error.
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
  public Settings2 buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    final Settings2 returnMe = result;
    // Clearing result transfers the instance to the caller and makes any second build fail with
    // IllegalStateException.
    result = null;
    return returnMe;
  }

  /**
   * Merge an arbitrary message with the state of this builder.
   * @param event the message to merge with this builder
   * @return this
   */
  public SettingsBuilder mergeFromGeneric(ah.cx event) {
    if (event instanceof Settings2) {
      return mergeSettings((Settings2) event);
    }
    super.a(event);
    return this;
  }

  public SettingsBuilder mergeSettings(Settings2 other) {
    // Identity test against the shared default: merging the default changes nothing.
    if (other != Settings2.getDefaultInstance()) {
      if (other.hasAddress()) {
        mergeAddress(other.getAddress());
      }
      if (other.hasLabel()) {
        setLabel(other.getLabel());
      }
      if (other.hasExtra()) {
        mergeExtra(other.getExtra());
      }
      f(other.Cg());
    }
    return this;
  }

  public SettingsBuilder mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry) {
    final ah.dj unknownFields =
      ah.dh.h(this.Cg());
    while (true) {
      final int tag = input.uA();
      // Java matches case labels by value, not order, so default handles only tags other than 0,
      // 10, 18 and 322.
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
        // field 1, length-delimited
        case 10: {
          // Tag 10 is (1 << 3) | 2, field 1 length-delimited. Starting from the current address
          // means a repeated address record merges into it.
          RegionInfoBuilder subBuilder = RegionInfo.newBuilder();
          if (hasAddress()) {
            subBuilder.mergeFrom(getAddress());
          }
          input.a(subBuilder, extensionRegistry);
          // buildPartial admits a nested address whose required fields are still missing.
          setAddress(subBuilder.buildPartial());
          break;
        }
        // field 2, length-delimited
        case 18: {
          // Tag 18 is (2 << 3) | 2, field 2; the last label read replaces earlier ones.
          setLabel(input.readString());
          break;
        }
        // field 40, length-delimited
        case 322: {
          // Tag 322 is (40 << 3) | 2 = 320 + 2, field 40 length-delimited. The Settings3
          // sub-builder is seeded with any existing extra, so repeated occurrences merge.
          SettingsBuilder3 subBuilder = Settings3.newBuilder();
          if (hasExtra()) {
            subBuilder.mergeSettings(getExtra());
          }
          input.a(subBuilder, extensionRegistry);
          setExtra(subBuilder.buildPartial());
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

  public SettingsBuilder setAddress(RegionInfo value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasAddress = true;
    result.address = value;
    return this;
  }

  public SettingsBuilder mergeAddress(RegionInfo value) {
    // A set, non-default address is combined with value through a RegionInfo builder; otherwise
    // value is stored directly.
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

  public SettingsBuilder setLabel(String value) {
    // Null is refused before touching result, so hasLabel and label stay as they were.
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasLabel = true;
    result.label = value;
    return this;
  }

  public boolean hasExtra() {
    return result.hasExtra();
  }

  public Settings3 getExtra() {
    return result.getExtra();
  }

  public SettingsBuilder setExtra(Settings3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasExtra = true;
    result.extra = value;
    return this;
  }

  public SettingsBuilder mergeExtra(Settings3 value) {
    // Only a present extra that isn't Settings3's shared default is merged through a Settings3
    // builder; in every other case value replaces it, and hasExtra becomes true either way.
    if (result.hasExtra() &&
        result.extra != Settings3.getDefaultInstance()) {
      result.extra =
        Settings3.newBuilder(result.extra).mergeSettings(value)
          .buildPartial();
    } else {
      result.extra = value;
    }
    result.hasExtra = true;
    return this;
  }

}
