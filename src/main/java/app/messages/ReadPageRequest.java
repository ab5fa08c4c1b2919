/*
 * Holds a read request with a required integer page id (field 1) and a required string path (field
 * 2). Each value has a flag that records whether it was set. Instances are filled only through
 * ReadPageRequestBuilder, whose setters write the package-private fields in place. The shared
 * default instance has both flags false. Serialization writes the set fields in field-number
 * order, and uw computes the encoded size once and keeps it in memoizedSize.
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

public final class ReadPageRequest extends cf_2 {
  /**
   * Made with the no-init constructor, so both set flags stay false.
   * ReadPageRequestBuilder.mergeMessage compares against this exact object and returns at once
   * when given it.
   */
  private static final ReadPageRequest defaultInstance =
      new ReadPageRequest(true);

  /**
   * pageId, field 1
   */
  boolean pageIdSet; int pageId = 0;
  /**
   * path, field 2
   */
  boolean pathSet; String path = "";
  /**
   * Serialized size cached by {@link #uw()}, -1 until computed
   */
  private int memoizedSize = -1;

  public static ReadPageRequest getDefaultInstance() {
    return defaultInstance;
  }

  public ReadPageRequest getDefaultInstanceRef() {
    return defaultInstance;
  }

  public static final bg_2 getDescriptor() {
    return Descriptors2.readPageRequestDescriptor;
  }

  @Override
  protected cl vP() {
    return Descriptors2.readPageRequestAccessorTable;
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

  ReadPageRequest() {}

  /**
   * Used only for the shared default instance; the flag argument is ignored and no field is
   * touched.
   */
  private ReadPageRequest(boolean noInit) {
    super();
  }

  @Override
  public final boolean isInitialized() {
    // Both fields are required. For example, a builder on which only setPageId(5) was called
    // reports false here, and its buildMessage throws instead of returning.
    return
          pageIdSet && pathSet &&
          true;
  }

  @Override
  public void a(
      i_2 output)
      throws IOException {
    // Fills the size cache before any field is written, so the size is fixed by the time output
    // receives the fields.
    uw();
    if (hasPageId()) {
      output.ae(1, getPageId());
    }
    if (hasPath()) {
      output.g(2, getPath());
    }
    Cg().a(output);
  }

  @Override
  public int uw() {
    int size = memoizedSize;
    // -1 means not yet computed. Once a size is stored, every later call returns it without
    // looking at the fields again.
    if (size != -1) return size;

    size = 0;
    // Only fields whose flag is set count toward the size, using the same conditions as a, so the
    // size matches what a writes.
    if (hasPageId()) {
      size += i_2
        .ai(1, getPageId());
    }
    if (hasPath()) {
      size += i_2
        .h(2, getPath());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static ReadPageRequestBuilder newBuilder() { return ReadPageRequestBuilder.create(); }
  public ReadPageRequestBuilder newBuilderInstance() { return newBuilder(); }
  public static ReadPageRequestBuilder newBuilderFrom(ReadPageRequest prototype) {  return newBuilder().mergeMessage(prototype); }
  public ReadPageRequestBuilder toBuilder() { return newBuilderFrom(this); }
}
