/*
 * Holds one optional string, message, and requires it: hasMessage tracks presence, and
 * isInitialized stays false until that flag is set. The size method uw() adds field 1 and the Cg()
 * part, computing the total once and caching it. The writer a(output) calls uw() before it writes.
 * StatusBuilder creates instances and copies them through newBuilder and newBuilderFrom.
 */
package app.messages;

import java.io.IOException;

public final class ErrorInfo extends ah.cf_2 {

    /**
     * Shared empty instance. Its hasMessage is false, so it reports itself uninitialized.
     */
    private  static final ErrorInfo defaultInstance = new ErrorInfo(true);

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

    public ErrorInfo getDefaultInstanceForType() {
        return defaultInstance;

    }

    public static final ah.bg_2 getDescriptor() {
        return RunnableCallback.errorInfoDescriptor;

    }

    @Override
    protected ah.cl vP() {
        return RunnableCallback.errorInfoFieldAccessorTable;
    }

    boolean hasMessage;
    String message = "";
    ErrorInfo() {
    }

    private ErrorInfo(boolean noInit) {
    }

    public static ErrorInfo getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * -1 means the size has not been computed yet. After the first call, uw() returns the stored
     * value without looking at the fields again.
     */
    private int memoizedSize = -1;

    public boolean hasMessage() {
        return hasMessage;
    }
    public String getMessage() {
        return message;
    }

    @Override
    public final boolean isInitialized() {
        if (!hasMessage) return false;
        return true;
    }

    @Override
    public void a(ah.i_2 output)
            throws IOException {
        // Sizes first so the cache is filled before any bytes are written; the returned value is
        // not used here.
        uw();
        if (hasMessage()) {
            output.g(1, getMessage());
        }
        Cg().a(output);
    }

    @Override
    public int uw() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (hasMessage()) {
            size += ah.i_2
                    .h(1, getMessage());
        }
        size += Cg().uw();
        memoizedSize = size;
        return size;
    }

    public static StatusBuilder newBuilder() { return StatusBuilder.create(); }
    public StatusBuilder newBuilderForType() { return newBuilder(); }
    public static StatusBuilder newBuilderFrom(ErrorInfo prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public StatusBuilder toBuilder() { return newBuilderFrom(this); }
}
