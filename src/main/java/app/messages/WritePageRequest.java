/*
 * Holds a write request with three required fields: integer page id (field 1), string path (field
 * 2) and integer count (field 3). Each has a set flag that only WritePageRequestBuilder changes,
 * by writing the package-private fields. The shared default has all flags false and serves as the
 * identity marker for empty merges. Serialization and size both cover the set fields in field
 * order, and uw stores the size in memoizedSize after its first computation.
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

public final class WritePageRequest extends cf_2 {
  /**
   * Created by the no-init constructor; page id and count stay 0 and path empty with every flag
   * false.
   */
  private static final WritePageRequest defaultInstance =
      new WritePageRequest(true);

  /**
   * pageId, field 1
   */
  boolean pageIdSet; int pageId = 0;
  /**
   * path, field 2
   */
  boolean pathSet; String path = "";
  /**
   * count, field 3
   */
  boolean countSet; int count = 0;
  /**
   * Serialized size cached by {@link #uw()}, -1 until computed
   */
  private int memoizedSize = -1;

  public static WritePageRequest getDefaultInstance() {
    return defaultInstance;
  }

  public WritePageRequest getDefaultInstanceRef() {
    return defaultInstance;
  }

  public static final bg_2 getDescriptor() {
    return Descriptors2.writePageRequestDescriptor;
  }

  @Override
  protected cl vP() {
    return Descriptors2.writePageRequestAccessorTable;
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

  // count, field 3
  public boolean hasCount() {
    return countSet;
  }
  // count, field 3
  public int getCount() {
    return count;
  }

  WritePageRequest() {}

  /**
   * Only used for the default instance; the argument is ignored.
   */
  private WritePageRequest(boolean noInit) {
    super();
  }

  @Override
  public final boolean isInitialized() {
    // All three fields are required. For example, a request given a page id and path but no count
    // reports false, and its builder's buildMessage throws.
    return
          pageIdSet && pathSet && countSet &&
          true;
  }

  @Override
  public void a(
      i_2 output)
      throws IOException {
    // Computes and caches the size before any field reaches output.
    uw();
    if (hasPageId()) {
      output.ae(1, getPageId());
    }
    if (hasPath()) {
      output.g(2, getPath());
    }
    // count is written with the same call as page id, under field number 3.
    if (hasCount()) {
      output.ae(3, getCount());
    }
    Cg().a(output);
  }

  @Override
  public int uw() {
    int size = memoizedSize;
    // -1 means not yet computed; a stored size is returned without recounting.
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
    // Counted under the same condition used in a, so the cached size agrees with the bytes
    // written.
    if (hasCount()) {
      size += i_2
        .ai(3, getCount());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static WritePageRequestBuilder newBuilder() { return WritePageRequestBuilder.create(); }
  public WritePageRequestBuilder newBuilderInstance() { return newBuilder(); }
  public static WritePageRequestBuilder newBuilderFrom(WritePageRequest prototype) {  return newBuilder().mergeMessage(prototype); }
  public WritePageRequestBuilder toBuilder() { return newBuilderFrom(this); }
}
