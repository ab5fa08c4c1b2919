/*
 * Stand-in for the protobuf-java 2.x runtime that the app was built against, renamed by ProGuard to
 * package "ah" (the real library is not available under these names). Only the members that
 * app/messages calls or overrides are here; the wire encoding is handed on to protobuf-java 2.6.1.
 */
package ah;

import com.google.protobuf.UnknownFieldSet;

/** UnknownFieldSet.Builder. */
public final class dj {
    final UnknownFieldSet.Builder builder;

    dj(UnknownFieldSet.Builder builder) {
        this.builder = builder;
    }

    /** build(). */
    public dh CO() {
        return new dh(builder.build());
    }
}
