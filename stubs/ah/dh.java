/*
 * Stand-in for the protobuf-java 2.x runtime that the app was built against, renamed by ProGuard to
 * package "ah" (the real library is not available under these names). Only the members that
 * app/messages calls or overrides are here; the wire encoding is handed on to protobuf-java 2.6.1.
 */
package ah;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/** UnknownFieldSet: the fields a parse met but did not know, kept so that they are written again. */
public final class dh {
    /** getDefaultInstance(). */
    static final dh EMPTY = new dh(UnknownFieldSet.getDefaultInstance());

    final UnknownFieldSet set;

    dh(UnknownFieldSet set) {
        this.set = set;
    }

    /** newBuilder(UnknownFieldSet copyFrom). */
    public static dj h(dh copyFrom) {
        return new dj(UnknownFieldSet.newBuilder(copyFrom.set));
    }

    /** writeTo(CodedOutputStream). */
    public void a(i_2 output) throws IOException {
        set.writeTo(output.out);
    }

    /** getSerializedSize(). */
    public int uw() {
        return set.getSerializedSize();
    }
}
