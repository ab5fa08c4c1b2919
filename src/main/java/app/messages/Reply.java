/*
 * Carries a RegionInfo event and a boolean ok, each with its own presence flag, and writes them as
 * fields 1 and 2 when their flags are set. Both are required: isInitialized stays false until
 * ReplyBuilder or a parse has set both flags.
 */
package app.messages;

import java.io.IOException;

public final class Reply extends ah.cf_2 {
  // Use Reply.newBuilder() to construct.
  Reply() {
    initFields();
  }

  /**
   * This constructor skips initFields, so the static block below sets event on DEFAULT_INSTANCE;
   * without it getEvent() on the default instance would return null.
   */
  private Reply(boolean noInit) {}

  private static final Reply DEFAULT_INSTANCE = new Reply(true);

  static {
    DEFAULT_INSTANCE.initFields();
  }

  @Override
  public ah.cy wg() {
    return newBuilderInstance();
  }

  @Override
  public ah.cx wh() {
    return defaultInstance();
  }

  @Override
  public ah.da wi() {
    return toBuilder();
  }

  public static Reply getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public Reply defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static final ah.bg_2 getDescriptor() {
    return Descriptors2.replyDescriptor;
  }

  protected ah.cl vP() {
    return Descriptors2.replyAccessorTable;
  }

  /**
   * eventSet and okSet record presence apart from the values, so hasOk() can be false while
   * getOk() still returns its default of false.
   */
  boolean eventSet;
  RegionInfo event;
  public boolean hasEvent() { return eventSet; }
  public RegionInfo getEvent() { return event; }

  boolean okSet;
  boolean ok = false;
  public boolean hasOk() { return okSet; }
  public boolean getOk() { return ok; }

  private void initFields() {
    event = RegionInfo.getDefaultInstance();
  }
  public final boolean isInitialized() {
    // A Reply with ok set but no event, or whose event is itself not initialized, fails this
    // check.
    if (!eventSet) return false;
    if (!okSet) return false;
    if (!getEvent().isInitialized()) return false;
    return true;
  }

  public void a(ah.i_2 output)
                      throws IOException {
    uw();
    if (hasEvent()) {
      output.b(1, getEvent());
    }
    if (hasOk()) {
      output.n(2, getOk());
    }
    Cg().a(output);
  }

  private int memoizedSize = -1;
  public int uw() {
    int size = memoizedSize;
    // -1 means the size has not been computed; once set, the cached size is returned without
    // recomputing.
    if (size != -1) return size;

    size = 0;
    if (hasEvent()) {
      size += ah.i_2
        .e(1, getEvent());
    }
    if (hasOk()) {
      size += ah.i_2
        .o(2, getOk());
    }
    size += Cg().uw();
    memoizedSize = size;
    return size;
  }

  public static ReplyBuilder newBuilder() { return ReplyBuilder.create(); }
  public ReplyBuilder newBuilderInstance() {
    return Reply.newBuilder();
  }
  public static ReplyBuilder newBuilderFrom(Reply prototype) {
    return Reply.newBuilder().mergeMessage(prototype);
  }
  public ReplyBuilder toBuilder() { return newBuilderFrom(this); }
}
