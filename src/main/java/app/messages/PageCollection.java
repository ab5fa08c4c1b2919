/*
 * A message holding a repeated list of Reply pages under field 1 and an optional RegionInfoList
 * cursor under field 2, with its own presence flag. PageCollectionBuilder writes these
 * package-private fields directly. The cursor is preset to RegionInfoList's default instance, both
 * for new instances and for the shared default built in the static block, so getCursor returns
 * that instance rather than null when no cursor was set. uw caches the size in memoizedSize, and
 * writing calls it before emitting the pages and then the cursor.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class PageCollection extends ah.cf_2 {
  // Use PageCollection.newBuilder() to construct.
  PageCollection() {
    // Builder-created instances need the cursor preset here, because the noInit constructor skips
    // this step.
    initFields();
  }
  // Used only for the default instance.
  private PageCollection(boolean noInit) {}

  private static final PageCollection defaultInstance;
  public static PageCollection getDefaultInstance() {
    return defaultInstance;
  }

  public PageCollection getDefault() {
    return defaultInstance;
  }

  public ah.cy wg() {
    return newBuilderInstance();
  }

  public ah.cx wh() {
    return getDefault();
  }

  public ah.da wi() {
    return toBuilder();
  }

  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.pageCollectionDescriptor;
  }

  protected ah.cl vP() {
    return Descriptors2.pageCollectionAccessorTable;
  }

  static {
    // The default instance comes from the noInit constructor, so it is given the same preset
    // cursor explicitly.
    defaultInstance = new PageCollection(true);
    defaultInstance.initFields();
  }

  List<Reply> pages = Collections.emptyList();
  public List<Reply> getPagesList() {
    return pages;
  }
  public int getPagesCount() {return pages.size(); }

  boolean hasCursor;
  /**
   * Holds RegionInfoList's default instance until set. hasCursor, not a null check, tells whether
   * a cursor is present.
   */
  RegionInfoList cursor;
  public boolean hasCursor() {return hasCursor; }
  public RegionInfoList getCursor() {return cursor; }
  
  private void initFields() {
    cursor = RegionInfoList.getDefaultInstance();
  }
  public final boolean isInitialized() {
    for (Reply element : getPagesList()) {
      if (!element.isInitialized()) {
      return false;
      }
     }
    // The cursor is checked only when present, so the preset default is never consulted.
    if (hasCursor()) {
    if (!getCursor().isInitialized()) {
    return false; 
    }
   }
    return true;
  }

  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    for (Reply element : getPagesList()) {
      output.b(1, element);
    }
    if (hasCursor()) {
      output.b(2, getCursor());
    }
    Cg().a(output);
  }

  /**
   * -1 marks a size that has not yet been computed.
   */
  private int memoizedSize = -1;
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    for (Reply element : getPagesList()) {
      size += ah.i_2
        .e(1, element);
    }
    if (hasCursor()) {
      size += ah.i_2
        .e(2, getCursor());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static PageCollectionBuilder newBuilder() { return PageCollectionBuilder.create(); }
  public PageCollectionBuilder newBuilderInstance() { return newBuilder(); }
  public static PageCollectionBuilder newBuilderFrom(PageCollection prototype) {
    return newBuilder().mergePages(prototype);
  }
  public PageCollectionBuilder toBuilder() { return newBuilderFrom(this); }

}
