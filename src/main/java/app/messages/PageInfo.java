/*
 * Holds a message with a required string token, a required int count and an optional nested
 * Section named paging, each tracked by a presence flag. paging is never null: the no-argument
 * constructor calls initFields, and the static block does the same for the default instance.
 * isInitialized also requires a paging that is set to be initialized itself. The write method a
 * and the cached size uw emit fields 1, 2 and 3 in that order.
 */
package app.messages;

import java.io.IOException;

public final class PageInfo
    extends ah.cf_2 {

  // Construction
  PageInfo() {
    initFields();
  }

  private PageInfo(boolean noInit) {}

  /**
   * Built with the constructor that skips initFields, so the static block below must run
   * initFields before the instance is used.
   */
  private static final PageInfo defaultInstance = new PageInfo(true);
  static {
    defaultInstance.initFields();
  }
  public static PageInfo getDefaultInstance() {
    return defaultInstance;
  }

  @Override public ah.cy wg() { return builderForType(); }

  @Override public ah.cx wh() {
    return getDefaultInstanceRef();
  }

  public PageInfo getDefaultInstanceRef() {
    return defaultInstance;
  }

  public static PageInfoBuilder newBuilder() { return PageInfoBuilder.create(); }
  public PageInfoBuilder builderForType() { return newBuilder(); }
  public static PageInfoBuilder newBuilderFrom(PageInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PageInfoBuilder toBuilder() { return newBuilderFrom(this); }
  @Override public ah.da wi() { return this.toBuilder(); }

  public static final ah.bg_2 getDescriptor() {
    return Descriptors.pageInfoDescriptor;
  }

  @Override protected ah.cl vP() {
    return Descriptors.pageInfoFieldTable;
  }

  // Accessors

  boolean hasToken;
  String token = "";
  public boolean hasToken() { return hasToken; }
  public String getToken() { return token; }

  boolean hasCount;
  int count = 0;
  public boolean hasCount() { return hasCount; }
  public int getCount() { return count; }

  boolean hasPaging;
  app.messages.Section paging;
  public boolean hasPaging() { return hasPaging; }
  public app.messages.Section getPaging() { return paging; }

  /**
   * Gives paging a non-null value, so getPaging returns Section's default instance even when
   * hasPaging is false.
   */
  private void initFields() {
    paging = app.messages.Section.getDefaultInstance();
  }

  @Override public final boolean isInitialized() {
    if (!hasToken) return false;
    if (!hasCount) return false;
    // A nested message is checked only when its flag is set; an unset paging holding the default
    // instance is never checked.
    if (hasPaging() && !getPaging().isInitialized()) return false;
    return true;
  }

  @Override public void a(ah.i_2 output) throws IOException {
    uw();
    if (hasToken()) {
      output.g(1, getToken());
    }
    if (hasCount()) {
      output.ae(2, getCount());
    }
    if (hasPaging()) {
      output.b(3, getPaging());
    }
    Cg().a(output);
  }

  /**
   * -1 means the size is not computed; the first uw call caches the total, including the nested
   * paging term.
   */
  private int memoizedSize = -1;
  @Override public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (hasToken()) {
      size += ah.i_2.h(1, getToken());
    }
    if (hasCount()) {
      size += ah.i_2.ai(2, getCount());
    }
    if (hasPaging()) {
      size += ah.i_2.e(3, getPaging());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }
}
