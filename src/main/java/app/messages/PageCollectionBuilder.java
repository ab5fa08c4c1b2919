/*
 * Builds a PageCollection by mutating one result instance and releasing it once through build or
 * buildPartial. Pages are appended by addPages, mergePages or mergeFromStream. The cursor is
 * replaced by setCursor or combined by mergeCursor, and a cursor read from the stream is merged
 * into any cursor already present. build refuses a result whose pages or present cursor are
 * uninitialized. buildPartial freezes the page list and clears result, so reuse throws
 * IllegalStateException.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class PageCollectionBuilder
    extends ah.ch_2 {

  private PageCollection result;

  /**
   * These overrides only forward: merges to mergeFromMessage or mergeFromStream, copies to
   * cloneBuilder, builds to build, and wp to getResult.
   */
  public ah.c_2 a(ah.cx other) {
    return mergeFromMessage(other);
  }

  public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) {
    return mergeFromStream(input, extensionRegistry);
  }

  public Object clone() {
    return cloneBuilder();
  }

  public ah.cy d(ah.cx other) {
    return mergeFromMessage(other);
  }

  public ah.c_2 ux() {
    return cloneBuilder();
  }

  public ah.e_2 uy() {
    return cloneBuilder();
  }

  protected ah.cf_2 wp() {
    return getResult();
  }

  public ah.ch_2 wq() {
    return cloneBuilder();
  }

  public ah.cx wr() {
    return build();
  }

  public ah.cz ws() {
    return build();
  }

  private PageCollectionBuilder() {}

  static PageCollectionBuilder create() {
    PageCollectionBuilder builder = new PageCollectionBuilder();
    builder.result = new PageCollection();
    return builder;
  }

  protected PageCollection getResult() {
    return result;
  }

  public PageCollectionBuilder cloneBuilder() {
    // The clone's page list is a new ArrayList, while the Reply objects and the cursor are shared.
    return create().mergePages(result);
  }

  public ah.bg_2 wm() {
    return PageCollection.getDescriptor();
  }

  public boolean isInitialized() {
    return result.isInitialized();
  }
  public PageCollection build() {
    // Skipped once result is null, so the reuse error comes from buildPartial.
    if (result != null && !isInitialized()) {
      throw b(result);
    }
    return buildPartial();
  }

  public PageCollection buildPartial() {
    if (result == null) {
      throw new IllegalStateException(
          "build() has already been called on this Builder.");
    }
    // Only the page list is frozen; the cursor is stored as given.
    if (result.pages != Collections.EMPTY_LIST) {
      result.pages =
        Collections.unmodifiableList(result.pages);
    }
    PageCollection returnMe = result;
    // The builder is now spent: its setters and hasCursor fail with NullPointerException.
    result = null;
    return returnMe;
  }

  public PageCollectionBuilder mergeFromMessage(ah.cx other) {
    if (other instanceof PageCollection) {
      return mergePages((PageCollection)other);
    } else {
      super.a(other);
      return this;
    }
  }

  public PageCollectionBuilder mergePages(PageCollection other) {
    // There is nothing to merge from the shared default instance.
    if (other == PageCollection.getDefaultInstance()) return this;
    if (!other.pages.isEmpty()) {
      // The shared empty list cannot be added to, so it is replaced first. Pages from other follow
      // the existing ones.
      if (result.pages.isEmpty()) {
        result.pages = new ArrayList<Reply>();
      }
      result.pages.addAll(other.pages);
    }
    // A present cursor is combined through mergeCursor rather than replacing the current one
    // outright.
    if (other.hasCursor()) {
      mergeCursor(other.getCursor());
    }
    f(other.Cg());
    return this;
  }

  public PageCollectionBuilder mergeFromStream(
      ah.h_2 input,
      ah.cb_2 extensionRegistry) {
    ah.dj unknownFields =
      ah.dh.h(this.Cg());
    while (true) {
      int tag = input.uA();
      // Case values are the field number times eight plus a wire type. 10 is field 1 and 18 is
      // field 2, both type 2 (nested messages). 0 ends the input.
      switch (tag) {
        case 0:
          e(unknownFields.CO());
          return this;
        default: {
          if (!a(input, unknownFields,
                                     extensionRegistry, tag)) {
            e(unknownFields.CO());
            return this;
          }
          break;
        }
        case 10: {
          ReplyBuilder subBuilder = Reply.newBuilder();
          input.a(subBuilder, extensionRegistry);
          addPages(subBuilder.buildPartial());
          break;
        }
        case 18: {
          RegionInfoListBuilder subBuilder = RegionInfoList.newBuilder();
          // When a cursor is already present its fields are loaded first. Repeated field 2 entries
          // therefore merge into one cursor instead of the last one winning.
          if (hasCursor()) {
            subBuilder.mergeFrom(getCursor());
          }
          input.a(subBuilder, extensionRegistry);
          // buildPartial keeps a cursor that is missing required fields; build reports it later.
          setCursor(subBuilder.buildPartial());
          break;
        }
      }
    }
  }


  public PageCollectionBuilder addPages(Reply value) {
    if (value == null) {
      throw new NullPointerException();
    }
    if (result.pages.isEmpty()) {
      result.pages = new ArrayList<Reply>();
    }
    result.pages.add(value);
    return this;
  }

  public boolean hasCursor() {
    return result.hasCursor();
  }
  public RegionInfoList getCursor() {
    return result.getCursor();
  }
  public PageCollectionBuilder setCursor(RegionInfoList value) {
    if (value == null) {
      throw new NullPointerException();
    }
    result.hasCursor = true;
    result.cursor = value;
    return this;
  }
  public PageCollectionBuilder mergeCursor(RegionInfoList value) {
    // Merging only happens when a real cursor is present. An unset cursor, or the preset default
    // instance, is simply replaced by value.
    if (result.hasCursor() &&
        result.cursor != RegionInfoList.getDefaultInstance()) {
      result.cursor =
        RegionInfoList.toBuilder(result.cursor).mergeFrom(value).buildPartial();
    } else {
      result.cursor = value;
    }
    // Marks the cursor present in both branches.
    result.hasCursor = true;
    return this;
  }
}
