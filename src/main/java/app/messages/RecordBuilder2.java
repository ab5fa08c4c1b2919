/*
 * Builds a BoundedSpan with two RegionInfo fields, head and tail, and a boolean limit. It writes
 * straight into a private BoundedSpan that create() allocates and buildPartial() surrenders. The
 * setters and mergers are named setPrimary, mergePrimary, setSecondary, mergeSecondary and
 * setFlag, and they act on head, tail and limit respectively. Values also come from another
 * BoundedSpan via mergeFrom, from any message via mergeFromGeneric, or from a tagged stream via
 * mergeFromStream.
 */
package app.messages;

import ah.ch_2;
import ah.cz;
import ah.cf_2;
import ah.bg_2;
import ah.cb_2;
import ah.cx;
import ah.c_2;
import ah.cy;
import ah.da;
import ah.e_2;
import ah.dj;
import ah.dh;
import ah.h_2;

public final class RecordBuilder2
    extends ch_2
  {
    /**
     * Each short-named override forwards to a named method below, so changes to merging, copying
     * or building belong there.
     */
    @Override
    public c_2 a(cx other) { return mergeFromGeneric(other); }
    
    @Override
    public c_2 a(h_2 input, cb_2 extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    
    @Override
    public e_2 b(h_2 input, cb_2 extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    
    @Override
    public da c(h_2 input, cb_2 extensionRegistry) { return mergeFromStream(input, extensionRegistry); }
    
    @Override
    public Object clone() { return copy(); }
    
    @Override
    public cy d(cx other) { return mergeFromGeneric(other); }
    
    @Override
    public c_2 ux() { return copy(); }
    
    @Override
    public e_2 uy() { return copy(); }
    
    @Override
    protected cf_2 wp() { return getMessage(); }
    
    @Override
    public ch_2 wq() { return copy(); }
    
    @Override
    public cx wr() { return build33(); }
    
    @Override
    public cz ws() { return build33(); }
    
    @Override
    public bg_2 wm() { return BoundedSpan.getDescriptor(); }
    
    /**
     * The check delegates to BoundedSpan.isInitialized(), so whatever that method requires is what
     * build33() enforces.
     */
    @Override
    public boolean isInitialized() { return message.isInitialized(); }
    
    
    
    private BoundedSpan message;

    private RecordBuilder2() {}

    static RecordBuilder2 create() {
      RecordBuilder2 builder = new RecordBuilder2();
      builder.message = new BoundedSpan();
      return builder;
    }

    protected BoundedSpan getMessage() {
      return message;
    }

    public RecordBuilder2 copy() {
      return create().mergeFrom(message);
    }

    
    public BoundedSpan build33() {
      // A null message means the builder was already built; the check is skipped so that
      // buildPartial() throws the IllegalStateException.
      if (message != null && !isInitialized()) {
        throw b(message);
      }
      return buildPartial();
    }

    public BoundedSpan buildPartial() {
      if (message == null) {
        throw new IllegalStateException(
          "build() has already been called on this Builder.");
      }
      BoundedSpan returnMe = message;
      // From here on the builder holds null, so any further call that reads message fails,
      // including hasHead() and the setters.
      message = null;
      return returnMe;
    }


    public RecordBuilder2 mergeFromGeneric(cx other) {
      if (other instanceof BoundedSpan) {
        return mergeFrom((BoundedSpan)other);
      } else {
        super.a(other);
        return this;
      }
    }

    public RecordBuilder2 mergeFrom(BoundedSpan other) {
      // Compares by identity against BoundedSpan.defaultInstance() and then skips the merge
      // entirely. Otherwise head and tail are merged field by field, while limit is overwritten.
      if (other == BoundedSpan.defaultInstance()) return this;
      if (other.hasHead()) {
        mergePrimary(other.getHead());
      }
      if (other.hasTail()) {
        mergeSecondary(other.getTail());
      }
      if (other.hasLimit()) {
        setFlag(other.getLimit());
      }
      f(other.Cg());
      return this;
    }

    public RecordBuilder2 mergeFromStream(
        h_2 input,
        cb_2 extensionRegistry)
        {
      dj unknownFields = dh.h(
          this.Cg());
      while (true) {
        int tag = input.uA();
        // Tag 18 reads head, tag 26 reads tail and tag 80 reads limit. Any other nonzero tag goes
        // to the inherited a(...), and a false result from it ends the read the same way tag 0
        // does.
        switch (tag) {
          case 0:
            this.e(
              unknownFields.CO());
            return this;
          default:
            if (!a(input, unknownFields, extensionRegistry, tag)) {
              this.e(
                unknownFields.CO());
              return this;
            }
            break;
          case 18: {
            final RegionInfoBuilder subBuilder =
				RegionInfo.newBuilder();
            // Starting the sub-builder from the existing head makes a repeated head entry merge
            // into the earlier one. setPrimary then stores the merged result, and buildPartial()
            // skips RegionInfo's initialization check.
            if (hasHead()) {
              subBuilder.mergeFrom(getHead());
            }
            input.a(subBuilder, extensionRegistry);
            this.setPrimary(subBuilder.buildPartial());
            break;
          }
          case 26: {
            final RegionInfoBuilder subBuilder =
				RegionInfo.newBuilder();
            // This is the same merge-then-set pattern as for head, applied to tail through
            // setSecondary.
            if (hasTail()) {
              subBuilder.mergeFrom(getTail());
            }
            input.a(subBuilder, extensionRegistry);
            this.setSecondary(subBuilder.buildPartial());
            break;
          }
          case 80: {
            this.setFlag(input.uH());
            break;
          }
        }
      }
    }
    
    

    // field: BoundedSpan.head
    public boolean hasHead() { return message.hasHead(); }

    // field accessor: BoundedSpan.head
    public RegionInfo getHead() { return message.getHead(); }

    // field setter: BoundedSpan.head
    public RecordBuilder2 setPrimary(RegionInfo head) {
      if (head == null) {
        throw new NullPointerException();
      }
      message.hasHead = true;
      message.head = head;
      return this;
    }

    // field merger: BoundedSpan.head
    public RecordBuilder2 mergePrimary(RegionInfo head) {
      // A present, non-default head is combined field by field with the incoming one; otherwise
      // the incoming RegionInfo replaces it. hasHead becomes true in both paths.
      if (message.hasHead() && message.head != RegionInfo.getDefaultInstance()) {
        message.head = RegionInfo.toBuilder(message.head).mergeFrom(head).buildPartial();
      } else {
        message.head = head;
      }
      message.hasHead = true;
      return this;
    }
    
    // field: BoundedSpan.tail
    public boolean hasTail() { return message.hasTail(); }

    // field accessor: BoundedSpan.tail
    public RegionInfo getTail() { return message.getTail(); }

    // field setter: BoundedSpan.tail
    public RecordBuilder2 setSecondary(RegionInfo tail) {
      if (tail == null) {
        throw new NullPointerException();
      }
      message.hasTail = true;
      message.tail = tail;
      return this;
    }

    // field merger: BoundedSpan.tail
    public RecordBuilder2 mergeSecondary(RegionInfo tail) {
      // Mirrors mergePrimary for tail: the incoming value merges into an existing non-default
      // tail, or else replaces it.
      if (message.hasTail() && message.tail != RegionInfo.getDefaultInstance()) {
        message.tail = RegionInfo.toBuilder(message.tail).mergeFrom(tail).buildPartial();
      } else {
        message.tail = tail;
      }
      message.hasTail = true;
      return this;
    }
    
    public RecordBuilder2 setFlag(boolean limit) {
      // limit is stored together with its presence flag, written directly into message like the
      // other setters.
      message.hasLimit = true;
      message.limit = limit;
      return this;
    }
    
    
  }
