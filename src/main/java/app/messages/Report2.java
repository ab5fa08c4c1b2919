/*
 * Holds a record of 23 fields, ints, booleans, strings and three nested messages of types
 * RegionInfo, Location2 and Settings3, each paired with a flag telling whether it was set, and
 * computes and writes its encoded form. isInitialized demands code, source, title and message and
 * checks nested messages; uw sums the size of every set field and caches it; a(output) writes the
 * same set fields in ascending field-number order. Builders come from RecordBuilder5 through
 * newBuilder and mergeRecord, and the default instance has nothing set.
 */
package app.messages;

import java.io.IOException;

public  final class Report2 extends ah.cf_2 {
  // Use newBuilder() to construct.
  Report2() {
    initFields();
  }
  private Report2(boolean noInit) {}

  @Override
  public ah.cy wg() {
    return newBuilderForType();
  }

  @Override
  public ah.cx wh() {
    return getDefaultInstanceForType();
  }

  @Override
  public ah.da wi() {
    return toBuilder();
  }

  private static final Report2 defaultInstance;
  public static Report2 getDefaultInstance() {
    return defaultInstance;
  }

  public Report2 getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static final ah.bg_2
      getDescriptor() {
    return Descriptors2.reportDescriptor;
  }

  @Override
  protected ah.cl
      vP() {
    return Descriptors2.reportFieldAccessorTable;
  }

  /**
   * Presence comes from each Set flag, not the value: a code set to 0 or a title set to "" is
   * still written and counted, while an unset one returns the same 0 or "" from its getter but is
   * skipped.
   */
  boolean codeSet;
  int code_ = 0;
  public boolean hasCode() { return codeSet; }
  public int getCode() { return code_; }

  boolean sourceSet;
  RegionInfo source_;
  public boolean hasSource() { return sourceSet; }
  public RegionInfo getSource() { return source_; }

  boolean titleSet;
  String title_ = "";
  public boolean hasTitle() { return titleSet; }
  public String getTitle() { return title_; }

  boolean messageSet;
  String message_ = "";
  public boolean hasMessage() { return messageSet; }
  public String getMessage() { return message_; }

  boolean countSet;
  int count_ = 0;
  public boolean hasCount() { return countSet; }
  public int getCount() { return count_; }

  boolean urlSet;
  String url_ = "";
  public boolean hasUrl() { return urlSet; }
  public String getUrl() { return url_; }

  boolean labelSet;
  String label_ = "";
  public boolean hasLabel() { return labelSet; }
  public String getLabel() { return label_; }

  boolean lengthSet;
  int length_ = 0;
  public boolean hasLength() { return lengthSet; }
  public int getLength() { return length_; }

  boolean prioritySet;
  int priority_ = 0;
  public boolean hasPriority() { return prioritySet; }
  public int getPriority() { return priority_; }

  boolean weightSet;
  int weight_ = 0;
  public boolean hasWeight() { return weightSet; }
  public int getWeight() { return weight_; }

  boolean noteSet;
  String note_ = "";
  public boolean hasNote() { return noteSet; }
  public String getNote() { return note_; }

  boolean detailSet;
  String detail_ = "";
  public boolean hasDetail() { return detailSet; }
  public String getDetail() { return detail_; }

  boolean extraSet;
  Location2 extra_;
  public boolean hasExtra() { return extraSet; }
  public Location2 getExtra() { return extra_; }

  boolean tagSet;
  String tag_ = "";
  public boolean hasTag() { return tagSet; }
  public String getTag() { return tag_; }

  boolean keySet;
  String key_ = "";
  public boolean hasKey() { return keySet; }
  public String getKey() { return key_; }

  boolean aliasSet;
  String alias_ = "";
  public boolean hasAlias() { return aliasSet; }
  public String getAlias() { return alias_; }

  boolean rankSet;
  int rank_ = 0;
  public boolean hasRank() { return rankSet; }
  public int getRank() { return rank_; }

  boolean activeSet;
  boolean active_ = false;
  public boolean hasActive() { return activeSet; }
  public boolean getActive() { return active_; }

  boolean visibleSet;
  boolean visible_ = false;
  public boolean hasVisible() { return visibleSet; }
  public boolean getVisible() { return visible_; }

  boolean ownerSet;
  String owner_ = "";
  public boolean hasOwner() { return ownerSet; }
  public String getOwner() { return owner_; }

  boolean scoreSet;
  int score_ = 0;
  public boolean hasScore() { return scoreSet; }
  public int getScore() { return score_; }

  boolean enabledSet;
  boolean enabled_ = false;
  public boolean hasEnabled() { return enabledSet; }
  public boolean getEnabled() { return enabled_; }

  boolean metaSet;
  Settings3 meta_;
  public boolean hasMeta() { return metaSet; }
  public Settings3 getMeta() { return meta_; }

  /**
   * Gives the three message fields default instances, so getSource, getExtra and getMeta return an
   * empty message rather than null when nothing was set.
   */
  private void initFields() {
    source_ = RegionInfo.getDefaultInstance();
    extra_ = Location2.getDefaultInstance();
    meta_ = Settings3.getDefaultInstance();
  }
  private int memoizedSize = -1;
  @Override
  public final boolean isInitialized() {
    // code, source, title and message are required; e.g. a record with every field set except
    // title returns false here.
    if (!codeSet) return false;
    if (!sourceSet) return false;
    if (!titleSet) return false;
    if (!messageSet) return false;
    // source is required and so always checked in depth; extra and meta may be absent and are
    // checked only when set. The other fields are scalars or strings and need no check.
    if (!getSource().isInitialized()) return false;
    if (hasExtra()) {
      if (!getExtra().isInitialized()) return false;
    }
    if (hasMeta()) {
      if (!getMeta().isInitialized()) return false;
    }
    return true;
  }

  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    // Calling uw first caches the total size before any field is written.
    uw();
    // Fields go out in ascending field number, 1 to 12, then 20, 30, 31, 40, 100 to 104, 120 and
    // 130, each guarded by the same presence check that uw uses.
    if (hasCode()) {
      output.ae(1, getCode());
    }
    if (hasSource()) {
      output.b(2, getSource());
    }
    if (hasTitle()) {
      output.g(3, getTitle());
    }
    if (hasMessage()) {
      output.g(4, getMessage());
    }
    if (hasCount()) {
      output.ae(5, getCount());
    }
    if (hasUrl()) {
      output.g(6, getUrl());
    }
    if (hasLabel()) {
      output.g(7, getLabel());
    }
    if (hasLength()) {
      output.ae(8, getLength());
    }
    if (hasPriority()) {
      output.ae(9, getPriority());
    }
    if (hasWeight()) {
      output.ae(10, getWeight());
    }
    if (hasNote()) {
      output.g(11, getNote());
    }
    if (hasDetail()) {
      output.g(12, getDetail());
    }
    if (hasExtra()) {
      output.b(20, getExtra());
    }
    if (hasTag()) {
      output.g(30, getTag());
    }
    if (hasKey()) {
      output.g(31, getKey());
    }
    if (hasAlias()) {
      output.g(40, getAlias());
    }
    if (hasRank()) {
      output.ae(100, getRank());
    }
    if (hasActive()) {
      output.n(101, getActive());
    }
    if (hasVisible()) {
      output.n(102, getVisible());
    }
    if (hasOwner()) {
      output.g(103, getOwner());
    }
    if (hasScore()) {
      output.ae(104, getScore());
    }
    if (hasEnabled()) {
      output.n(120, getEnabled());
    }
    if (hasMeta()) {
      output.b(130, getMeta());
    }
    Cg().a(output);
  }

  @Override
  public int uw() {
    // -1 marks the size as not yet computed; once computed, even as 0, it is returned without
    // walking the fields again.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // Each present field adds its per-field size: ai for the int fields, h for strings, o for
    // booleans and e for nested messages.
    if (hasCode()) {
      size += ah.i_2
        .ai(1, getCode());
    }
    if (hasSource()) {
      size += ah.i_2
        .e(2, getSource());
    }
    if (hasTitle()) {
      size += ah.i_2
        .h(3, getTitle());
    }
    if (hasMessage()) {
      size += ah.i_2
        .h(4, getMessage());
    }
    if (hasCount()) {
      size += ah.i_2
        .ai(5, getCount());
    }
    if (hasUrl()) {
      size += ah.i_2
        .h(6, getUrl());
    }
    if (hasLabel()) {
      size += ah.i_2
        .h(7, getLabel());
    }
    if (hasLength()) {
      size += ah.i_2
        .ai(8, getLength());
    }
    if (hasPriority()) {
      size += ah.i_2
        .ai(9, getPriority());
    }
    if (hasWeight()) {
      size += ah.i_2
        .ai(10, getWeight());
    }
    if (hasNote()) {
      size += ah.i_2
        .h(11, getNote());
    }
    if (hasDetail()) {
      size += ah.i_2
        .h(12, getDetail());
    }
    if (hasExtra()) {
      size += ah.i_2
        .e(20, getExtra());
    }
    if (hasTag()) {
      size += ah.i_2
        .h(30, getTag());
    }
    if (hasKey()) {
      size += ah.i_2
        .h(31, getKey());
    }
    if (hasAlias()) {
      size += ah.i_2
        .h(40, getAlias());
    }
    if (hasRank()) {
      size += ah.i_2
        .ai(100, getRank());
    }
    if (hasActive()) {
      size += ah.i_2
        .o(101, getActive());
    }
    if (hasVisible()) {
      size += ah.i_2
        .o(102, getVisible());
    }
    if (hasOwner()) {
      size += ah.i_2
        .h(103, getOwner());
    }
    if (hasScore()) {
      size += ah.i_2
        .ai(104, getScore());
    }
    if (hasEnabled()) {
      size += ah.i_2
        .o(120, getEnabled());
    }
    if (hasMeta()) {
      size += ah.i_2
        .e(130, getMeta());
    }
    // Cg().uw() is added last, matching the Cg().a(output) call that ends a(output).
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  /**
   * newBuilderFrom copies a record through mergeRecord, so toBuilder gives a builder that starts
   * from this record's values.
   */
  public static RecordBuilder5 newBuilder() { return RecordBuilder5.create(); }
  public RecordBuilder5 newBuilderForType() { return newBuilder(); }
  public static RecordBuilder5 newBuilderFrom(Report2 prototype) {
    return newBuilder().mergeRecord(prototype);
  }
  public RecordBuilder5 toBuilder() { return newBuilderFrom(this); }

  static {
    // The private constructor skips initFields, so it is called here to give the default instance
    // non-null message fields.
    defaultInstance = new Report2(true);
    defaultInstance.initFields();
  }
}
