/*
 * Wraps a single RegionInfo as field 1 and counts as initialized only when that region is flagged
 * present and is itself initialized. The shared default instance is made at class load through the
 * private constructor. uw() computes the serialized size once and caches it, and a(output) runs
 * uw() before writing.
 */
package app.messages;

import java.io.IOException;

/**
 * Each Request is built through RequestBuilder3; once built, nothing shown here changes its fields.
 */
public final class Request extends ah.cf_2 {
  Request() {
    initFields();
  }

  private Request(boolean noInit) {}

  /**
   * Static initializers run in source order, so this assignment happens before the static block
   * that gives the default instance its default region.
   */
  private static final Request defaultInstance =
    new Request(true);

  public static Request getDefaultInstance() {
    return defaultInstance;
  }

  public Request getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public ah.cx wh() {
    return getDefaultInstanceForType();
  }

  public static final ah.bg_2
  getDescriptor() {
    return Descriptors2.requestDescriptor;
  }

  @Override
  protected ah.cl
  vP() {
    return Descriptors2.requestFieldAccessorTable;
  }

  boolean hasRegion;
  RegionInfo region;
  public boolean hasRegion() { return hasRegion; }
  public RegionInfo getRegion() { return region; }

  private void initFields() {
    region = RegionInfo.getDefaultInstance();
  }
  @Override
  public final boolean isInitialized() {
    if (!hasRegion) return false;
    if (!getRegion().isInitialized()) return false;
    return true;
  }

  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    if (hasRegion()) {
      output.b(1, getRegion());
    }
    Cg().a(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int uw() {
    int size = memoizedSerializedSize;
    // -1 marks the size as not yet computed. Once stored, the size is returned unchanged, so the
    // region must not be replaced after the first call.
    if (size != -1) return size;

    size = 0;
    if (hasRegion()) {
      size += ah.i_2
        .e(1, getRegion());
    }
    size += Cg().uw();
    memoizedSerializedSize = size;
    return size;
  }

  public static RequestBuilder3 newBuilder() { return RequestBuilder3.create(); }
  public RequestBuilder3 newBuilderForType() { return newBuilder(); }
  public static RequestBuilder3 newBuilder(Request prototype) {
    return newBuilder().mergeRequest(prototype);
  }
  public RequestBuilder3 toBuilder() { return newBuilder(this); }

  @Override
  public ah.cy wg() {
    return newBuilderForType();
  }

  @Override
  public ah.da wi() {
    return toBuilder();
  }

  static {
    defaultInstance.initFields();
  }
}
