/*
 * Holds one record of seven numbered fields: a session id, a nested RegionInfo, a repeated
 * RegionInfo list, two strings and two ints. Each single field keeps a has-flag next to its value,
 * and ColorBuilder writes both directly through package access. uw sums the encoded size of the
 * flagged fields and the list and caches it. The write method sizes first, then emits the same
 * fields in field-number order and skips unflagged ones. isInitialized tells whether the required
 * fields and every nested message are present.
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

public final class Color2 extends cf_2 {
  private Color2(boolean noInit) {}
  
  /**
   * Built with the no-init constructor and then given its RegionInfo default by the static block;
   * ColorBuilder.mergeSession returns early when handed this exact object.
   */
  private static final Color2 defaultInstance = new Color2(true);
  static {
    defaultInstance.initFields();
  }
  public static Color2 getDefaultInstance() {
    return defaultInstance;
  }
  
  public Color2 getDefaultInstanceCopy() {
    return defaultInstance;
  }
  
  public static final bg_2
      getDescriptor() {
    return Descriptors2.colorDescriptor;
  }
  
  @Override
protected cl
      vP() {
    return Descriptors2.colorAccessorTable;
  }
  
  
  boolean hasSessionId;
  int sessionId_ = 0;
  public boolean hasSessionId() { return hasSessionId; }
  public int getSessionId() { return sessionId_; }
  
  
  boolean hasInfo;
  RegionInfo info_;
  public boolean hasInfo() { return hasInfo; }
  public RegionInfo getInfo() { return info_; }
  
  
  /**
   * Starts as the shared immutable empty list; ColorBuilder swaps in an ArrayList before the first
   * add, and buildPartial wraps a filled one read-only.
   */
  java.util.List<RegionInfo> items_ =
    java.util.Collections.emptyList();
  public java.util.List<RegionInfo>
      getItemsList() {
    return items_;
  }
  
  
  boolean hasName;
  String name_ = "";
  public boolean hasName() { return hasName; }
  public String getName() { return name_; }
  
  
  boolean hasLabel;
  String label_ = "";
  public boolean hasLabel() { return hasLabel; }
  public String getLabel() { return label_; }
  
  
  boolean hasCount;
  int count_ = 0;
  public boolean hasCount() { return hasCount; }
  public int getCount() { return count_; }
  
  
  boolean hasLevel;
  int level_ = 0;
  public boolean hasLevel() { return hasLevel; }
  public int getLevel() { return level_; }
  
  /**
   * Keeps info_ non-null, so getInfo on a record without field 2 returns the RegionInfo default
   * rather than null.
   */
  private void initFields() {
    info_ = RegionInfo.getDefaultInstance();
  }
  Color2() {
    initFields();
  }
  @Override
public final boolean isInitialized() {
    // Required: session id, info, name, label and count; level and the item list may be absent. A
    // nested info or any item that is incomplete makes the record incomplete too.
    if (!hasSessionId) return false;
    if (!hasInfo) return false;
    if (!hasName) return false;
    if (!hasLabel) return false;
    if (!hasCount) return false;
    if (!getInfo().isInitialized()) return false;
    for (RegionInfo element : getItemsList()) {
      if (!element.isInitialized()) return false;
    }
    return true;
  }
  
  @Override
public void a(i_2 output)
                      throws IOException {
    uw();
    if (hasSessionId()) {
      output.ae(1, getSessionId());
    }
    if (hasInfo()) {
      output.b(2, getInfo());
    }
    for (RegionInfo element : getItemsList()) {
      output.b(3, element);
    }
    if (hasName()) {
      output.g(4, getName());
    }
    if (hasLabel()) {
      output.g(5, getLabel());
    }
    if (hasCount()) {
      output.ae(6, getCount());
    }
    if (hasLevel()) {
      output.ae(7, getLevel());
    }
    Cg().a(output);
  }
  
  /**
   * -1 means not yet computed; nothing resets it, so it holds only while the fields stay as they
   * were at the first uw call.
   */
  private int memoizedSize = -1;
  @Override
public int uw() {
    int size = memoizedSize;
    if (size != -1) return size;
    
    size = 0;
    if (hasSessionId()) {
      size += i_2
        .ai(1, getSessionId());
    }
    if (hasInfo()) {
      size += i_2
        .e(2, getInfo());
    }
    for (RegionInfo element : getItemsList()) {
      size += i_2
        .e(3, element);
    }
    if (hasName()) {
      size += i_2
        .h(4, getName());
    }
    if (hasLabel()) {
      size += i_2
        .h(5, getLabel());
    }
    if (hasCount()) {
      size += i_2
        .ai(6, getCount());
    }
    if (hasLevel()) {
      size += i_2
        .ai(7, getLevel());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }
  
  
  public static ColorBuilder newBuilder() { return ColorBuilder.create(); }
  public ColorBuilder newBuilderInstance() { return newBuilder(); }
  public static ColorBuilder newBuilderFrom(Color2 prototype) {
    return newBuilder().mergeSession(prototype);
  }
  public ColorBuilder toBuilderCopy() { return newBuilderFrom(this); }
  
  @Override
public cy wg() {
    return newBuilderInstance();
  }
  
  @Override
public cx wh() {
    return getDefaultInstanceCopy();
  }
  
  @Override
public da wi() {
    return toBuilderCopy();
  }
  
}
