/*
 * Stand-in for the protobuf-java 2.x runtime that the app was built against, renamed by ProGuard to
 * package "ah" (the real library is not available under these names). Only the members that
 * app/messages calls or overrides are here; the wire encoding is handed on to protobuf-java 2.6.1.
 */
package ah;

import java.util.Collections;

/**
 * UninitializedMessageException, the unchecked failure of build() on a message whose required
 * fields are not all set. The obfuscated name of this class never appears in the app. Without
 * descriptors the missing fields cannot be named, so the message type is given instead.
 */
public final class UninitializedMessageException
        extends com.google.protobuf.UninitializedMessageException {
    private static final long serialVersionUID = 1L;

    UninitializedMessageException(cx message) {
        super(Collections.singletonList("(a required field of " + message.getClass().getName() + ")"));
    }

    /** asInvalidProtocolBufferException(). */
    public cw CH() {
        cw e = new cw(getMessage());
        e.initCause(this);
        return e;
    }
}
