/*
 * Holds a nested RegionInfo as field 1, three flagged strings as fields 10 to 12, and a repeated
 * string as field 13. Only the region decides validity: it must be flagged and itself initialized,
 * while the strings and tags may be absent. DetailBuilder fills these package-private fields
 * directly. uw() caches the serialized size, and a(output) runs it before writing fields in
 * ascending field-number order.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Detail extends ah.cf_2 {
  Detail() {
    // Points region at RegionInfo's default instance, so getRegion() returns a default RegionInfo
    // rather than null before any region is set.
    initFields();
  }

  private Detail(boolean noInit) {}

  private static final Detail defaultInstance;
  public static Detail getDefaultInstance() {
    return defaultInstance;
  }

  public Detail getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  public ah.cx wh() {
    return getDefaultInstanceForType();
  }

  public static final ah.bg_2
  getDescriptor() {
    return Descriptors2.detailDescriptor;
  }

  @Override
  protected ah.cl
  vP() {
    return Descriptors2.detailFieldAccessorTable;
  }

  boolean hasRegion;
  RegionInfo region;
  public boolean hasRegion() { return hasRegion; }
  public RegionInfo getRegion() { return region; }

  boolean hasTitle;
  String title = "";
  public boolean hasTitle() { return hasTitle; }
  public String getTitle() { return title; }

  boolean hasSubtitle;
  String subtitle = "";
  public boolean hasSubtitle() { return hasSubtitle; }
  public String getSubtitle() { return subtitle; }

  boolean hasLink;
  String link = "";
  public boolean hasLink() { return hasLink; }
  public String getLink() { return link; }

  List<String> tags = Collections.emptyList();
  public List<String> getTags() {
    return tags;
  }

  private void initFields() {
    region = RegionInfo.getDefaultInstance();
  }

  @Override
  public final boolean isInitialized() {
    // Strings and tags are not checked, so a Detail with only an initialized region counts as
    // complete.
    if (!hasRegion)
      return false;
    if (!getRegion()
          .isInitialized())
      return false;
    return true;
  }

  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    if (hasRegion()) {
      output.b(1, getRegion());
    }
    if (hasTitle()) {
      output.g(10, getTitle());
    }
    if (hasSubtitle()) {
      output.g(11, getSubtitle());
    }
    if (hasLink()) {
      output.g(12, getLink());
    }
    for (String element : getTags()) {
      output.g(13, element);
    }
    Cg().a(output);
  }

  private int memoizedSerializedSize = -1;
  @Override
  public int uw() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (hasRegion()) {
      size += ah.i_2
        .e(1, getRegion());
    }
    if (hasTitle()) {
      size += ah.i_2
        .h(10, getTitle());
    }
    if (hasSubtitle()) {
      size += ah.i_2
        .h(11, getSubtitle());
    }
    if (hasLink()) {
      size += ah.i_2
        .h(12, getLink());
    }
    {
      // Each tag adds what ah.i_2.de reports for its string, plus one byte for its key. Field 13
      // with wire type 2 gives 13 << 3 | 2 = 106, which fits in a single varint byte. For example,
      // two tags add their two de() sizes plus 2.
      int dataSize = 0;
      for (String element : getTags()) {
        dataSize += ah.i_2
          .de(element);
      }
      size += dataSize;
      size += 1 * getTags().size();
    }
    size += Cg().uw();
    memoizedSerializedSize = size;
    return size;
  }

  public static DetailBuilder newBuilder() {
    return DetailBuilder.create();
  }
  public DetailBuilder newBuilderForType() {
    return newBuilder();
  }
  public static DetailBuilder newBuilder(Detail prototype) {
    return newBuilder().mergeDetail(prototype);
  }
  public DetailBuilder toBuilder() {
    return newBuilder(this);
  }

  @Override
  public ah.cy wg() {
    return newBuilderForType();
  }

  @Override
  public ah.da wi() {
    return toBuilder();
  }

  static {
    // Java field initializers run under every constructor, so the strings and tags are already set
    // here. Only region needs initFields(); without it the default instance would hold a null
    // region.
    defaultInstance = new Detail(true);
    defaultInstance.initFields();
  }
}
