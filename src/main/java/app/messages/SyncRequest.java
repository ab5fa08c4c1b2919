/*
 * Carries a required RegionInfo target, a repeated list of names and a repeated list of RegionInfo
 * payloads, written as fields 1, 2 and 3. A request is initialized only when target is set and
 * both it and every payload are initialized; names carry no check. initFields runs from the normal
 * constructor and, for DEFAULT_INSTANCE, from the static block, so target is not null on either,
 * and the size is cached after the first uw() call.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class SyncRequest extends ah.cf_2 {
  // Use SyncRequest.newBuilder() to construct.
  SyncRequest() {
    initFields();
  }

  /**
   * Skips initFields; the static block below runs it for DEFAULT_INSTANCE, so getTarget() returns
   * the RegionInfo default rather than null.
   */
  private SyncRequest(boolean noInit) {}

  private static final SyncRequest DEFAULT_INSTANCE = new SyncRequest(true);

  static {
    DEFAULT_INSTANCE.initFields();
  }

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

  public static SyncRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public SyncRequest defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.syncRequestDescriptor;
  }

  protected ah.cl vP() {
    return Descriptors2.syncRequestAccessorTable;
  }

  boolean hasTarget;
  RegionInfo target;
  public boolean hasTarget() { return hasTarget; }
  public RegionInfo getTarget() { return target; }

  /**
   * Both lists start as the shared immutable empty list; SyncRequestBuilder swaps in an ArrayList
   * on the first addition and wraps it as unmodifiable at build.
   */
  List<String> names =
      Collections.emptyList();
  public List<String> getNamesList() {
    return names;
  }

  List<RegionInfo> payloads =
      Collections.emptyList();
  public List<RegionInfo> getPayloadsList() {
    return payloads;
  }

  private void initFields() {
    target = RegionInfo.getDefaultInstance();
  }
  public final boolean isInitialized() {
    // An empty payload list passes, and names are never checked.
    if (!hasTarget) return false;
    if (!getTarget().isInitialized()) return false;
    for (RegionInfo element : getPayloadsList()) {
      if (!element.isInitialized()) return false;
    }
    return true;
  }

  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    if (hasTarget()) {
      output.b(1, getTarget());
    }
    for (String element : getNamesList()) {
      output.g(2, element);
    }
    for (RegionInfo element : getPayloadsList()) {
      output.b(3, element);
    }
    Cg().a(output);
  }

  private int memoizedSize = -1;
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (hasTarget()) {
      size += ah.i_2
        .e(1, getTarget());
    }
    {
      int dataSize = 0;
      for (String element : getNamesList()) {
        dataSize += ah.i_2
          .de(element);
      }
      size += dataSize;
      // Each name adds de(element) plus 1 for its field-2 key, so two names add their de values
      // plus 2.
      size += 1 * getNamesList().size();
    }
    for (RegionInfo element : getPayloadsList()) {
      size += ah.i_2
        .e(3, element);
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static SyncRequestBuilder newBuilder() { return SyncRequestBuilder.create(); }
  public SyncRequestBuilder newBuilderInstance() {
    return SyncRequest.newBuilder();
  }
  public static SyncRequestBuilder newBuilderFrom(SyncRequest prototype) {
    return SyncRequest.newBuilder().mergeMessage(prototype);
  }
  public SyncRequestBuilder toBuilder() { return newBuilderFrom(this); }
}
