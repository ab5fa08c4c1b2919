/*
 * Holds one int field, interval (field 10), paired with a flag that records whether it was ever
 * set. HeartbeatBuilder creates and fills instances. uw() computes the encoded size and caches it.
 * a(output) writes field 10 only when it is set, then the output of Cg(). A shared
 * DEFAULT_INSTANCE, made through the private constructor, is what HeartbeatBuilder.mergeHeartbeat
 * compares against by identity so it can skip the merge.
 */
package app.messages;

import java.io.IOException;

public final class Heartbeat extends ah.cf_2 {

    private static final Heartbeat DEFAULT_INSTANCE = new Heartbeat(true);

    @Override
    public ah.cy wg() { return createBuilder(); }
    @Override
    public ah.cx wh() { return defaultInstance(); }
    @Override
    public ah.da wi() { return toBuilder(); }

    // Use Heartbeat.newBuilder() to construct.
    Heartbeat() { }

    private Heartbeat(boolean ignored) { }

    public static Heartbeat getDefaultInstance() { return DEFAULT_INSTANCE; }

    public Heartbeat defaultInstance() { return DEFAULT_INSTANCE; }

    public static final ah.bg_2 getDescriptor() {
      return Descriptors2.heartbeatDescriptor;
    }

    @Override
    protected ah.cl vP() {
      return Descriptors2.heartbeatAccessorTable;
    }

    /**
     * Presence comes from intervalSet rather than from the value, so an interval explicitly set to
     * 0 still counts as present and is written.
     */
    boolean intervalSet;
    int interval_ = 0;
    public boolean hasInterval() { return intervalSet; }
    public int getInterval() { return interval_; }

    @Override
    public final boolean isInitialized() {
      // Only presence is checked, so a Heartbeat whose interval was never set makes
      // HeartbeatBuilder.build() throw.
      return intervalSet;
    }

    @Override
    public void a(ah.i_2 output)
                        throws IOException {
      // The returned size is discarded; the call only fills memoizedSize before anything is
      // written.
      uw();
      if (hasInterval()) {
        output.ae(10, getInterval());
      }
      Cg().a(output);
    }

    /**
     * -1 marks the size as not yet computed; after the first uw() call the stored sum is returned
     * as is.
     */
    private int memoizedSize = -1;
    @Override
    public int uw() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (hasInterval()) {
        size += ah.i_2.ai(10, getInterval());
      }
      size += Cg().uw();
      memoizedSize = size;
      return size;
    }

    public static HeartbeatBuilder newBuilder() { return HeartbeatBuilder.create(); }
    public HeartbeatBuilder createBuilder() { return newBuilder(); }

    public static HeartbeatBuilder mergeFrom(Heartbeat prototype) {
      return newBuilder().mergeHeartbeat(prototype);
    }
    public HeartbeatBuilder toBuilder() { return mergeFrom(this); }
  }
