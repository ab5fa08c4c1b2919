/*
 * BatchBuilder owns one mutable Batch at a time, made in create(), and writes straight into its
 * package-private fields. It does this through setTimestamp and addItem, or through two merge
 * paths: one copies from another Batch, the other reads tagged values from a stream.
 * buildPartial() hands that same object over and drops the reference, so a builder yields one
 * Batch and any later build fails. Every overridden short-named method forwards to one of the
 * longer-named methods below.
 */
package app.messages;

import java.util.ArrayList;
import java.util.Collections;

public final class BatchBuilder extends ah.ch_2
{
    @Override
    public ah.c_2 a(ah.cx other)
    {
        return mergeFromMessage(other);
    }

    @Override
    public ah.c_2 a(ah.h_2 input, ah.cb_2 extensionRegistry)
    {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ah.e_2 b(ah.h_2 input, ah.cb_2 extensionRegistry)
    {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public ah.da c(ah.h_2 input, ah.cb_2 extensionRegistry)
    {
        return mergeFromStream(input, extensionRegistry);
    }

    @Override
    public Object clone()
    {
        return cloneBuilder();
    }

    @Override
    public ah.cy d(ah.cx other)
    {
        return mergeFromMessage(other);
    }

    @Override
    public ah.c_2 ux()
    {
        return cloneBuilder();
    }

    @Override
    public ah.e_2 uy()
    {
        return cloneBuilder();
    }

    @Override
    protected ah.cf_2 wp()
    {
        return messageInternal();
    }

    @Override
    public ah.ch_2 wq()
    {
        return cloneBuilder();
    }

    @Override
    public ah.cx wr()
    {
        return buildChecked();
    }

    @Override
    public ah.cz ws()
    {
        return buildChecked();
    }

    // Construct using app.messages.Batch.newBuilder()
    private BatchBuilder() {}

    static BatchBuilder create()
    {
        BatchBuilder builder = new BatchBuilder();
        builder.message = new Batch();
        return builder;
    }

    protected Batch messageInternal()
    {
        return message;
    }

    public BatchBuilder cloneBuilder()
    {
        // The copy gets its own Batch and its own items list, but the Record2 elements in it are
        // the same objects.
        return create().mergeFromBatch(message);
    }

    @Override
    public ah.bg_2 wm()
    {
        return Batch.descriptor();
    }

    @Override
    public boolean isInitialized()
    {
        return message.isInitialized();
    }

    public Batch buildChecked()
    {
        // When message is already null the check is skipped, and buildPartial() throws
        // IllegalStateException instead of the throwable from b(message).
        if (message != null && !isInitialized()) throw b(message);
        return buildPartial();
    }

    public Batch buildPartial()
    {
        if (message == null) throw new IllegalStateException("build() has already been called on this Builder.");
        // The read-only wrapper keeps holders of the built Batch from changing its items through
        // getItemsList(); the untouched EMPTY_LIST needs no wrapper.
        if (message.items != Collections.EMPTY_LIST) message.items = Collections.unmodifiableList(message.items);
        Batch result = message;
        // Clearing the reference keeps later calls on this builder from changing the Batch already
        // returned.
        message = null;
        return result;
    }

    public BatchBuilder mergeFromMessage(ah.cx other)
    {
        if (other instanceof Batch) return mergeFromBatch((Batch) other);
        super.a(other);
        return this;
    }

    public BatchBuilder mergeFromBatch(Batch other)
    {
        // Skipping the shared default is only a shortcut, since it has no timestamp and no items
        // to copy.
        if (other != Batch.getDefaultInstance())
        {
            if (other.hasTimestamp())
            {
                setTimestamp((long) other.getTimestamp());
            }
            if (!other.items.isEmpty())
            {
                // The current list may be the immutable empty list, so an ArrayList replaces it
                // before addAll. Items are appended, never replaced: merging a two-item Batch into
                // a one-item builder leaves three.
                if (message.items.isEmpty()) message.items = new ArrayList<Record2>();
                message.items.addAll(other.items);
            }
            f(other.Cg());
        }
        return this;
    }

    public BatchBuilder mergeFromStream(ah.h_2 input, ah.cb_2 extensionRegistry)
    {
        ah.dj unknownFields = ah.dh.h(Cg());
        while (true)
        {
            int tag = input.uA();
            switch (tag)
            {
                case 0:
                {
                    e(unknownFields.CO());
                    return this;
                }
                default:
                {
                    if (!a(input, unknownFields, extensionRegistry, tag))
                    {
                        e(unknownFields.CO());
                        return this;
                    }
                    break;
                }
                // Tag 80 is field 10 shifted left three bits with low bits 0; if the timestamp
                // appears twice, the last value read is kept.
                case (10 << 3) | 0:
                {
                    setTimestamp((long) input.uD());
                    break;
                }
                // Tag 162 is field 20 with low bits 2. Each occurrence adds one Record2 built with
                // buildPartial(), so an incomplete item is still added, and only
                // Batch.isInitialized() later reports it.
                case (20 << 3) | 2:
                {
                    RecordBuilder3 subBuilder = Record2.newBuilder();
                    input.a(subBuilder, extensionRegistry);
                    addItem(subBuilder.buildPartial());
                    break;
                }
            }
        }
    }

    public BatchBuilder setTimestamp(long value)
    {
        message.timestampSet = true;
        message.timestamp = (long) value;
        return this;
    }

    public BatchBuilder addItem(Record2 value)
    {
        if (value == null) throw new NullPointerException();
        if (message.items.isEmpty()) message.items = new ArrayList<Record2>();
        message.items.add(value);
        return this;
    }

    private Batch message;
}
