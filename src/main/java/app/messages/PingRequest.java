/*
 * Holds a message with one required int field, id, numbered 10, along with a shared default
 * instance in which id is unset. PingRequestBuilder fills a fresh instance by writing its
 * package-private fields directly. a(output) writes the message and uw() computes its size, and
 * both emit id only when hasId is set. isInitialized reports false until id has been given.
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

public final class PingRequest extends cf_2 {
    /**
     * Called only for the shared default instance. PingRequestBuilder.create uses the
     * package-private constructor instead.
     */
    private PingRequest(boolean noInit) {}

    PingRequest() {}

    private static final PingRequest defaultInstance = new PingRequest(true);
    public static PingRequest getDefaultInstance() {
        return defaultInstance;
    }

    public PingRequest getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * wg, wh and wi each return what a typed member of this class returns. Callers holding the
     * parent type therefore reach the typed builder and the default instance.
     */
    public cy wg() {
        return newBuilderForType();
    }

    public cx wh() {
        return getDefaultInstanceForType();
    }

    public da wi() {
        return toBuilder();
    }

    public static final bg_2 getDescriptor() {
        return Descriptors2.pingRequestDescriptor;
    }

    protected cl vP() {
        return Descriptors2.pingRequestFieldAccessorTable;
    }

    // required field 10: id
    boolean hasId;
    /**
     * Stays 0 until setId runs. hasId, not the value, tells whether the field was given, so an
     * explicit 0 and an unset id differ only in hasId.
     */
    int id = 0;
    public boolean hasId() {
        return hasId;
    }
    public int getId() {
        return id;
    }

    public final boolean isInitialized() {
        if (!hasId) return false;
        return true;
    }

    public void a(i_2 output)
            throws IOException {
        // Fills memoizedSize before anything is written. After that, Cg().a(output) follows the id
        // field.
        uw();
        if (hasId()) {
            output.ae(10, getId());
        }
        Cg().a(output);
    }

    /**
     * -1 means the size is not yet computed. Once uw() stores a sum, later calls return it
     * unchanged, so field changes made after that point are not counted.
     */
    private int memoizedSize = -1;
    public int uw() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (hasId()) {
            size += i_2
                    .ai(10, getId());
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }

    public static PingRequestBuilder newBuilder() { return PingRequestBuilder.create(); }
    public PingRequestBuilder newBuilderForType() { return newBuilder(); }
    public static PingRequestBuilder toBuilder(PingRequest prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public PingRequestBuilder toBuilder() { return toBuilder(this); }
}
