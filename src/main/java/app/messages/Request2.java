/*
 * Request2 holds one request message made of int, boolean, string, nested-message and repeated
 * fields. Each singular field pairs a value with a has-flag. RequestBuilder2, in the same package,
 * writes these package-private fields directly and then hands the object out. Once built,
 * isInitialized() checks the required fields and any nested messages that are present, a(output)
 * passes every present field to the output in ascending field-number order, and uw() computes and
 * caches the encoded size. Descriptors2 supplies the descriptor and accessor table, and
 * newBuilder()/toBuilderInstance() start new builders.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Request2 extends ah.cf_2 {
  /**
   * Skips initFields(), so the nested-message fields stay null until the static block below fills
   * them in for the shared default instance.
   */
  private Request2(boolean noInit) {}
  
  Request2() {
    initFields();
  }
  
  /**
   * Single shared empty message returned by getDefault() and getDefaultInstance().
   * RequestBuilder2.mergeFromRequest compares against it by identity to skip merging, so it must
   * stay one unchanged object.
   */
  private static final Request2 defaultInstance = new Request2(true);
  static {
    defaultInstance.initFields();
  }
  
  /**
   * The inherited two-letter hooks here only forward to the named methods: wg to a fresh builder,
   * wh to the default instance and wi to a builder pre-filled from this message.
   */
  @Override
  public ah.cy wg() {
    return createBuilder();
  }
  
  @Override
  public ah.cx wh() {
    return getDefault();
  }
  
  @Override
  public ah.da wi() {
    return toBuilderInstance();
  }
  
  public Request2 getDefault() {
    return defaultInstance;
  }
  
  public static Request2 getDefaultInstance() {
    return defaultInstance;
  }
  
  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.requestDescriptor;
  }
  
  @Override
  protected ah.cl vP() {
    return Descriptors2.requestFieldAccessorTable;
  }
  
  /**
   * Presence is tracked apart from the value. An unset field still returns its initial value (0,
   * "", false or a default instance), so callers must check hasX() to tell "unset" from "set to
   * the default".
   */
  boolean hasKind;
  int kind_ = 0;
  public boolean hasKind() { return hasKind; }
  public int getKind() { return kind_; }
  
  boolean hasPart;
  RegionInfo part_;
  public boolean hasPart() { return hasPart; }
  public RegionInfo getPart() { return part_; }
  
  /**
   * Starts as the shared immutable empty list. The builder swaps in an ArrayList before the first
   * add and wraps it unmodifiable on build, so code here must never add to this list directly.
   */
  List<RegionInfo> parts_ = Collections.emptyList();
  public List<RegionInfo> getPartList() { return parts_; }
  public int getPartCount() { return parts_.size(); }
  public RegionInfo getPartAt(int index) { return parts_.get(index); }
  
  boolean hasMessage;
  String message_ = "";
  public boolean hasMessage() { return hasMessage; }
  public String getMessage() { return message_; }
  
  boolean hasCode;
  int code_ = 0;
  public boolean hasCode() { return hasCode; }
  public int getCode() { return code_; }
  
  boolean hasUrl;
  String url_ = "";
  public boolean hasUrl() { return hasUrl; }
  public String getUrl() { return url_; }
  
  boolean hasTitle;
  String title_ = "";
  public boolean hasTitle() { return hasTitle; }
  public String getTitle() { return title_; }
  
  boolean hasLength;
  int length_ = 0;
  public boolean hasLength() { return hasLength; }
  public int getLength() { return length_; }
  
  boolean hasWidth;
  int width_ = 0;
  public boolean hasWidth() { return hasWidth; }
  public int getWidth() { return width_; }
  
  boolean hasHeight;
  int height_ = 0;
  public boolean hasHeight() { return hasHeight; }
  public int getHeight() { return height_; }
  
  boolean hasName;
  String name_ = "";
  public boolean hasName() { return hasName; }
  public String getName() { return name_; }
  
  boolean hasLabel;
  String label_ = "";
  public boolean hasLabel() { return hasLabel; }
  public String getLabel() { return label_; }
  
  boolean hasExtra;
  Location2 extra_;
  public boolean hasExtra() { return hasExtra; }
  public Location2 getExtra() { return extra_; }
  
  boolean hasToken;
  String token_ = "";
  public boolean hasToken() { return hasToken; }
  public String getToken() { return token_; }
  
  boolean hasSource;
  String source_ = "";
  public boolean hasSource() { return hasSource; }
  public String getSource() { return source_; }
  
  boolean hasTarget;
  String target_ = "";
  public boolean hasTarget() { return hasTarget; }
  public String getTarget() { return target_; }
  
  boolean hasCount;
  int count_ = 0;
  public boolean hasCount() { return hasCount; }
  public int getCount() { return count_; }
  
  boolean hasFlag;
  boolean flag_ = false;
  public boolean hasFlag() { return hasFlag; }
  public boolean getFlag() { return flag_; }
  
  boolean hasEnabled;
  boolean enabled_ = false;
  public boolean hasEnabled() { return hasEnabled; }
  public boolean getEnabled() { return enabled_; }
  
  boolean hasNote;
  String note_ = "";
  public boolean hasNote() { return hasNote; }
  public String getNote() { return note_; }
  
  boolean hasRank;
  int rank_ = 0;
  public boolean hasRank() { return hasRank; }
  public int getRank() { return rank_; }
  
  boolean hasActive;
  boolean active_ = false;
  public boolean hasActive() { return hasActive; }
  public boolean getActive() { return active_; }
  
  boolean hasMeta;
  Settings3 meta_;
  public boolean hasMeta() { return hasMeta; }
  public Settings3 getMeta() { return meta_; }
  
  /**
   * Points the nested-message fields at their types' default instances, so getPart(), getExtra()
   * and getMeta() return a non-null message even when the matching has-flag is false.
   */
  private void initFields() {
    part_ = RegionInfo.getDefaultInstance();
    extra_ = Location2.getDefaultInstance();
    meta_ = Settings3.getDefaultInstance();
  }
  /**
   * Returns false on the first missing requirement. Nested messages are checked recursively,
   * optional ones only when present, so an absent extra or meta never fails the check.
   */
  @Override
  public final boolean isInitialized() {
    // kind, part and message are required
    if (!hasKind) return false;
    if (!hasPart) return false;
    if (!hasMessage) return false;
    // Because hasPart is required, part is always checked. Every element of the repeated list must
    // also pass, so an empty list passes and one bad element fails the whole message.
    if (!getPart().isInitialized()) return false;
    for (RegionInfo element : getPartList()) {
      if (!element.isInitialized()) return false;
    }
    if (hasExtra()) {
      if (!getExtra().isInitialized()) return false;
    }
    if (hasMeta()) {
      if (!getMeta().isInitialized()) return false;
    }
    return true;
  }
  
  /**
   * Calls uw() first, which fills memoizedSize before any field is handed out. Each present field
   * then goes to output with its field number, and absent fields are skipped entirely.
   */
  @Override
  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    if (hasKind()) {
      output.ae(1, getKind());
    }
    if (hasPart()) {
      output.b(2, getPart());
    }
    // The repeated list uses field 3, one call per element in list order, after the singular part
    // field 2.
    for (RegionInfo element : getPartList()) {
      output.b(3, element);
    }
    if (hasMessage()) {
      output.g(4, getMessage());
    }
    if (hasCode()) {
      output.ae(5, getCode());
    }
    if (hasUrl()) {
      output.g(6, getUrl());
    }
    if (hasTitle()) {
      output.g(7, getTitle());
    }
    if (hasLength()) {
      output.ae(8, getLength());
    }
    if (hasWidth()) {
      output.ae(9, getWidth());
    }
    if (hasHeight()) {
      output.ae(10, getHeight());
    }
    if (hasName()) {
      output.g(11, getName());
    }
    if (hasLabel()) {
      output.g(12, getLabel());
    }
    if (hasExtra()) {
      output.b(20, getExtra());
    }
    if (hasToken()) {
      output.g(30, getToken());
    }
    if (hasSource()) {
      output.g(31, getSource());
    }
    if (hasTarget()) {
      output.g(40, getTarget());
    }
    if (hasCount()) {
      output.ae(100, getCount());
    }
    if (hasFlag()) {
      output.n(101, getFlag());
    }
    if (hasEnabled()) {
      output.n(102, getEnabled());
    }
    if (hasNote()) {
      output.g(103, getNote());
    }
    if (hasRank()) {
      output.ae(104, getRank());
    }
    if (hasActive()) {
      output.n(120, getActive());
    }
    if (hasMeta()) {
      output.b(130, getMeta());
    }
    // Anything held by Cg() is emitted last, after all known fields.
    Cg().a(output);
  }
  
  /**
   * -1 means "not yet computed". The first uw() call stores the total, and later calls return it
   * unchanged, so the value reflects the fields as they were at that first call.
   */
  private int memoizedSize = -1;
  @Override
  public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;
  
    size = 0;
    if (hasKind()) {
      size += ah.i_2
        .ai(1, getKind());
    }
    if (hasPart()) {
      size += ah.i_2
        .e(2, getPart());
    }
    for (RegionInfo element : getPartList()) {
      size += ah.i_2
        .e(3, element);
    }
    if (hasMessage()) {
      size += ah.i_2
        .h(4, getMessage());
    }
    if (hasCode()) {
      size += ah.i_2
        .ai(5, getCode());
    }
    if (hasUrl()) {
      size += ah.i_2
        .h(6, getUrl());
    }
    if (hasTitle()) {
      size += ah.i_2
        .h(7, getTitle());
    }
    if (hasLength()) {
      size += ah.i_2
        .ai(8, getLength());
    }
    if (hasWidth()) {
      size += ah.i_2
        .ai(9, getWidth());
    }
    if (hasHeight()) {
      size += ah.i_2
        .ai(10, getHeight());
    }
    if (hasName()) {
      size += ah.i_2
        .h(11, getName());
    }
    if (hasLabel()) {
      size += ah.i_2
        .h(12, getLabel());
    }
    if (hasExtra()) {
      size += ah.i_2
        .e(20, getExtra());
    }
    if (hasToken()) {
      size += ah.i_2
        .h(30, getToken());
    }
    if (hasSource()) {
      size += ah.i_2
        .h(31, getSource());
    }
    if (hasTarget()) {
      size += ah.i_2
        .h(40, getTarget());
    }
    if (hasCount()) {
      size += ah.i_2
        .ai(100, getCount());
    }
    if (hasFlag()) {
      size += ah.i_2
        .o(101, getFlag());
    }
    if (hasEnabled()) {
      size += ah.i_2
        .o(102, getEnabled());
    }
    if (hasNote()) {
      size += ah.i_2
        .h(103, getNote());
    }
    if (hasRank()) {
      size += ah.i_2
        .ai(104, getRank());
    }
    if (hasActive()) {
      size += ah.i_2
        .o(120, getActive());
    }
    if (hasMeta()) {
      size += ah.i_2
        .e(130, getMeta());
    }
    // Adds the size reported by Cg().uw() so the total matches what a(output) emits, including the
    // trailing Cg() part.
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }
  
  public static RequestBuilder2 newBuilder() { return RequestBuilder2.create(); }
  public RequestBuilder2 createBuilder() { return newBuilder(); }
  /**
   * Starts a fresh builder and merges prototype into it, so the builder owns a new Request2 rather
   * than the prototype itself.
   */
  public static RequestBuilder2 builderFrom(Request2 prototype) { return newBuilder().mergeFromRequest(prototype); }
  public RequestBuilder2 toBuilderInstance() { return builderFrom(this); }
}
