/*
 * Batch pairs a flagged long timestamp with a list of Record2 items. a(output) passes the
 * timestamp under field 10 and then each item under field 20, in list order. BatchBuilder fills
 * the package-private fields and hands the finished instance out, while cachedSize keeps the total
 * from uw() once it is computed.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Batch extends ah.cf_2
{
    private static final Batch defaultInstance = new Batch(true);

    @Override
    public ah.cy wg()
    {
        return newBuilderForType();
    }

    @Override
    public ah.cx wh()
    {
        return defaultInstance();
    }

    @Override
    public ah.da wi()
    {
        return toBuilder();
    }

    private int cachedSize = -1;

    Batch() {}

    private Batch(boolean noInit) {}

    public static Batch getDefaultInstance()
    {
        return defaultInstance;
    }

    public Batch defaultInstance()
    {
        return defaultInstance;
    }

    public static final ah.bg_2 descriptor()
    {
        return Descriptors2.batchDescriptor;
    }

    @Override
    protected ah.cl vP()
    {
        return Descriptors2.batchAccessorTable;
    }

    /*
     * required timestamp = 10
     */
    public boolean hasTimestamp()
    {
        return timestampSet;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    boolean timestampSet;
    /**
     * Zero is a valid assigned value; only timestampSet tells an assigned 0 apart from the
     * default.
     */
    long timestamp = 0L;

    /*
     * repeated items = 20
     */
    public List<Record2> getItemsList()
    {
        return items;
    }

    /**
     * Starts as the immutable empty list; BatchBuilder swaps in an ArrayList on the first add and
     * wraps the list read-only when building.
     */
    List<Record2> items = Collections.emptyList();

    @Override
    public final boolean isInitialized()
    {
        // The timestamp is required and every item must itself report initialized; an empty list
        // passes, so a Batch with only a timestamp is initialized.
        if (!timestampSet) return false;
        for (Record2 element : getItemsList())
        {
            if (!element.isInitialized()) return false;
        }
        return true;
    }

    @Override
    public void a(ah.i_2 output) throws IOException
    {
        uw();
        if (hasTimestamp())
        {
            output.g(10, getTimestamp());
        }
        // Every item goes out under the same field number 20, so three items give three field-20
        // entries in list order; uw() adds one ah.i_2.e term per item the same way.
        for (Record2 element : getItemsList())
        {
            output.b(20, element);
        }
        Cg().a(output);
    }

    @Override
    public int uw()
    {
        int size = cachedSize;
        if (size != -1) return size;

        size = 0;
        if (hasTimestamp())
        {
            size += ah.i_2.j(10, getTimestamp());
        }
        for (Record2 element : getItemsList())
        {
            size += ah.i_2.e(20, element);
        }
        size += Cg().uw();
        cachedSize = size;
        return size;
    }

    public static BatchBuilder newBuilder() { return BatchBuilder.create(); }
    public BatchBuilder newBuilderForType() { return newBuilder(); }
    public static BatchBuilder newBuilderFrom(Batch prototype)
    {
        return newBuilder().mergeFromBatch(prototype);
    }
    public BatchBuilder toBuilder() { return newBuilderFrom(this); }
}
