/*
 * Holds a record with a required page id (field 1), a required path (field 2) and a required
 * nested RegionInfo payload (field 3), each paired with a set flag. The package-private
 * constructor fills payload with RegionInfo's default instance, so a fresh message returns that
 * object from getPayload rather than null. The static block does the same for the shared default,
 * which is made by the no-init constructor. Validity, size and serialization all take the nested
 * payload into account, and RecordMessageBuilder fills the fields in place.
 */
package app.messages;

import ah.bg_2;
import ah.cf_2;
import ah.cl;
import ah.cx;
import ah.cy;
import ah.da;
import ah.i_2;
import java.io.IOException;

public final class RecordMessage extends cf_2 {
  private static final RecordMessage defaultInstance =
      new RecordMessage(true);

  /**
   * pageId, field 1
   */
  boolean pageIdSet; int pageId = 0;
  /**
   * path, field 2
   */
  boolean pathSet; String path = "";
  /**
   * payload (RegionInfo), field 3
   */
  boolean payloadSet; RegionInfo payload;
  /**
   * Serialized size cached by {@link #uw()}, -1 until computed
   */
  private int memoizedSize = -1;

  static {
    // The default was made by the no-init constructor, which leaves payload null; this call gives
    // it RegionInfo's default like any other new instance.
    defaultInstance.initDefaults();
  }

  public static RecordMessage getDefaultInstance() {
    return defaultInstance;
  }

  public RecordMessage getDefaultInstanceRef() {
    return defaultInstance;
  }

  public static final bg_2 getDescriptor() {
    return Descriptors2.recordMessageDescriptor;
  }

  @Override
  protected cl vP() {
    return Descriptors2.recordMessageAccessorTable;
  }

  @Override
  public cy wg() {
    return newBuilderInstance();
  }

  @Override
  public cx wh() {
    return getDefaultInstanceRef();
  }

  @Override
  public da wi() {
    return toBuilder();
  }

  // pageId, field 1
  public boolean hasPageId() {
    return pageIdSet;
  }

  // pageId, field 1
  public int getPageId() {
    return pageId;
  }

  // path, field 2
  public boolean hasPath() {
    return pathSet;
  }
  // path, field 2
  public String getPath() {
    return path;
  }

  // payload (RegionInfo), field 3
  public boolean hasPayload() {
    return payloadSet;
  }
  // payload (RegionInfo), field 3
  public RegionInfo getPayload() {
    return payload;
  }

  /**
   * Unlike the no-init constructor, this one sets payload to the RegionInfo default. Builders rely
   * on that in mergePayload.
   */
  RecordMessage() {
    initDefaults();
  }

  private RecordMessage(boolean noInit) {
    super();
  }

  private void initDefaults() {
    // payload holds this exact object while payloadSet is false. RecordMessageBuilder.mergePayload
    // checks identity against it to decide between replacing and merging.
    payload = RegionInfo.getDefaultInstance();
  }

  @Override
  public final boolean isInitialized() {
    // All three flags must be set, and the payload must also report itself initialized. A record
    // whose payload lacks its own required fields therefore fails here too.
    return
          pageIdSet && pathSet && payloadSet &&
          getPayload().isInitialized() &&
          true;
  }

  @Override
  public void a(
      i_2 output)
      throws IOException {
    // Caches the size before writing, as in the other request types.
    uw();
    if (hasPageId()) {
      output.ae(1, getPageId());
    }
    if (hasPath()) {
      output.g(2, getPath());
    }
    // The payload is written last, keeping the field order 1, 2, 3 used in uw.
    if (hasPayload()) {
      output.b(3, getPayload());
    }
    Cg().a(output);
  }

  @Override
  public int uw() {
    int size = memoizedSize;
    // A stored size is returned as is; the fields, including the nested payload, are not looked at
    // again.
    if (size != -1) return size;

    size = 0;
    if (hasPageId()) {
      size += i_2
        .ai(1, getPageId());
    }
    if (hasPath()) {
      size += i_2
        .h(2, getPath());
    }
    // Counted only when payloadSet is true, the same condition as in a.
    if (hasPayload()) {
      size += i_2
        .e(3, getPayload());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static RecordMessageBuilder newBuilder() { return RecordMessageBuilder.create(); }
  public RecordMessageBuilder newBuilderInstance() { return newBuilder(); }
  public static RecordMessageBuilder newBuilderFrom(RecordMessage prototype) {  return newBuilder().mergeMessage(prototype); }
  public RecordMessageBuilder toBuilder() { return newBuilderFrom(this); }
}
