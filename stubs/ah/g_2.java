/*
 * Stand-in for the protobuf-java 2.x runtime that the app was built against, renamed by ProGuard to
 * package "ah" (the real library is not available under these names). Only the members that
 * app/messages calls or overrides are here; the wire encoding is handed on to protobuf-java 2.6.1.
 */
package ah;

import com.google.protobuf.ByteString;

/** ByteString: an immutable byte sequence (ByteString's own constructors are not public). */
public final class g_2 {
    /** ByteString.EMPTY. */
    public static final g_2 axm = new g_2(ByteString.EMPTY);

    final ByteString bytes;

    g_2(ByteString bytes) {
        this.bytes = bytes;
    }
}
