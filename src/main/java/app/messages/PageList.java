/*
 * Holds a message with required token and name strings and a repeated list of RegionInfo cursors.
 * The list starts as the shared empty list; PageListBuilder replaces it and makes it unmodifiable
 * when the message is built. isInitialized needs both flags and every cursor initialized. The
 * write method a and the cached size uw emit token, then each cursor as field 2 in list order,
 * then name.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class PageList
    extends ah.cf_2 {

  // Construction
  PageList() {}

  private PageList(boolean noInit) {}

  private static final PageList defaultInstance = new PageList(true);
  public static PageList getDefaultInstance() {
    return defaultInstance;
  }

  @Override public ah.cy wg() { return builderForType(); }

  @Override public ah.cx wh() {
    return getDefaultInstanceRef();
  }

  public PageList getDefaultInstanceRef() {
    return defaultInstance;
  }

  public static PageListBuilder newBuilder() { return PageListBuilder.create(); }
  public PageListBuilder builderForType() { return newBuilder(); }
  public static PageListBuilder newBuilderFrom(PageList prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public PageListBuilder toBuilder() { return newBuilderFrom(this); }
  @Override public ah.da wi() { return this.toBuilder(); }

  public static final ah.bg_2 getDescriptor() {
    return Descriptors.pageListDescriptor;
  }

  @Override protected ah.cl vP() {
    return Descriptors.pageListFieldTable;
  }

  // Accessors

  boolean hasToken;
  String token = "";
  public boolean hasToken() { return hasToken; }
  public String getToken() { return token; }

  /**
   * The list has no presence flag; an empty list means no cursors, and each element is written as
   * its own field 2 entry.
   */
  List<RegionInfo> cursors = Collections.emptyList();
  public List<RegionInfo> getCursorsList() {
    return cursors;
  }

  boolean hasName;
  String name = "";
  public boolean hasName() { return hasName; }
  public String getName() { return name; }

  @Override public final boolean isInitialized() {
    if (!hasToken) return false;
    if (!hasName) return false;
    // An empty list passes, but a single uninitialized cursor fails the whole message.
    for (RegionInfo element : getCursorsList()) {
      if (!element.isInitialized()) return false;
    }
    return true;
  }

  @Override public void a(ah.i_2 output) throws IOException {
    uw();
    if (hasToken()) {
      output.g(1, getToken());
    }
    for (RegionInfo element : getCursorsList()) {
      output.b(2, element);
    }
    if (hasName()) {
      output.g(3, getName());
    }
    Cg().a(output);
  }

  /**
   * -1 marks no cached size; after the first uw call the cached total is returned even if the list
   * changes.
   */
  private int memoizedSize = -1;
  @Override public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (hasToken()) {
      size += ah.i_2.h(1, getToken());
    }
    // Three cursors add three field 2 terms, one per element.
    for (RegionInfo element : getCursorsList()) {
      size += ah.i_2.e(2, element);
    }
    if (hasName()) {
      size += ah.i_2.h(3, getName());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }
}
