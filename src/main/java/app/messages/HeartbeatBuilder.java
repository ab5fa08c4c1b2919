/*
 * Gathers the field values for one Heartbeat and hands that same object out from build(). create()
 * pairs a new builder with an empty Heartbeat. setInterval, mergeHeartbeat and mergeFromStream all
 * write straight into that held object. build() checks isInitialized, and then buildPartial()
 * returns the object and clears the reference, so each builder yields one message and any later
 * build fails. The overrides at the top route the inherited abstract methods to these typed
 * methods.
 */
package app.messages;

public final class HeartbeatBuilder extends ah.ch_2 {
    /**
     * Each override below forwards to a typed method of this class, so calls made through the
     * inherited methods behave the same as the named ones.
     */
    @Override
    public ah.c_2 a(ah.cx other) { return mergeFromMessage(other); }
    @Override
    public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    @Override
    public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    @Override
    public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    @Override
    public Object clone() { return copy(); }
    @Override
    public ah.cy d(ah.cx other) { return mergeFromMessage(other); }
    @Override
    public ah.c_2 ux() { return copy(); }
    @Override
    public ah.e_2 uy() { return copy(); }
    @Override
    protected ah.cf_2 wp() { return peekHeartbeat(); }
    @Override
    public ah.ch_2 wq() { return copy(); }
    @Override
    public ah.cx wr() { return build(); }
    @Override
    public ah.cz ws() { return build(); }

    // Construct using Heartbeat.newBuilder()
    private HeartbeatBuilder() {}

    static HeartbeatBuilder create() {
      HeartbeatBuilder builder = new HeartbeatBuilder();
      builder.heartbeat = new Heartbeat();
      return builder;
    }

    private Heartbeat heartbeat;
    protected Heartbeat peekHeartbeat() {
      return heartbeat;
    }

    /**
     * Works only before build(). It merges the held Heartbeat into a fresh builder, so the copy
     * starts with the same set fields and each builder then changes only its own object.
     */
    public HeartbeatBuilder copy() {
      return create().mergeHeartbeat(heartbeat);
    }

    @Override
    public ah.bg_2 wm() {
      return Heartbeat.getDescriptor();
    }

    @Override
    public boolean isInitialized() {
      return heartbeat.isInitialized();
    }

    public Heartbeat build() {
      // The null test lets a second build() skip the check and reach the IllegalStateException in
      // buildPartial, instead of failing inside isInitialized.
      if (heartbeat != null && !isInitialized()) {
        throw b(heartbeat);
      }
      return buildPartial();
    }

    public Heartbeat buildPartial() {
      if (heartbeat == null) {
        throw new IllegalStateException("build() has already been called on this Builder.");
      }
      Heartbeat returnMe = heartbeat;
      // Clearing the reference means this builder can no longer alter a message it has already
      // returned.
      heartbeat = null;
      return returnMe;
    }

    public HeartbeatBuilder mergeFromMessage(ah.cx other) {
      if (other instanceof Heartbeat) {
        return mergeHeartbeat((Heartbeat)other);
      } else {
        super.a(other);
        return this;
      }
    }

    public HeartbeatBuilder mergeHeartbeat(Heartbeat other) {
      // This is an identity check only, since merging the shared default adds nothing. Otherwise
      // only set fields are copied: a builder holding interval 5 keeps 5 when merged with an unset
      // other, and becomes 7 when other has interval 7.
      if (other == Heartbeat.getDefaultInstance()) return this;
      if (other.hasInterval()) {
          setInterval(other.getInterval());
      }
      f(other.Cg());
      return this;
    }

    public HeartbeatBuilder mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry) {
      ah.dj unknownFields = ah.dh.h(Cg());
      int tag;
      // A tag is (field number << 3) | wire type; 0 marks the end of input.
      while (true) {
        tag = input.uA();
        // default is written first, but Java still matches the explicit case labels regardless of
        // their position. Any tag other than 0 and 80 goes to the inherited a(...), and a false
        // result ends the loop just as tag 0 does.
        switch (tag) {
          case 0:
            e(unknownFields.CO());
            return this;
          default: {
            if (!a(input, unknownFields,extensionRegistry, tag)) {
              e(unknownFields.CO());
              return this;
            }
            break;
          }
          // 80 is field 10 with wire type 0 (10 << 3 = 80). A repeated occurrence overwrites the
          // earlier value, so the last one wins.
          case 80: {
            setInterval(input.uE());
            break;
          }
        }
      }
    }


    public HeartbeatBuilder setInterval(int value) {
      heartbeat.intervalSet = true;
      heartbeat.interval_ = value;
      return this;
    }
  }
