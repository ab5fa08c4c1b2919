/*
 * Stand-in for the protobuf-java 2.x runtime that the app was built against, renamed by ProGuard to
 * package "ah" (the real library is not available under these names). Only the members that
 * app/messages calls or overrides are here; the wire encoding is handed on to protobuf-java 2.6.1.
 */
package ah;

import com.google.protobuf.InvalidProtocolBufferException;

/** InvalidProtocolBufferException: a checked IOException. */
public class cw extends InvalidProtocolBufferException {
    private static final long serialVersionUID = 1L;

    public cw(String description) {
        super(description);
    }

    /** The checked form of a failure met while reading or merging. */
    static cw of(Throwable cause) {
        if (cause instanceof cw) {
            return (cw) cause;
        }
        cw e = new cw(cause.getMessage());
        e.initCause(cause);
        return e;
    }
}
