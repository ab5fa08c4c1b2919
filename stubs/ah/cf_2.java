/*
 * Stand-in for the protobuf-java 2.x runtime that the app was built against, renamed by ProGuard to
 * package "ah" (the real library is not available under these names). Only the members that
 * app/messages calls or overrides are here; the wire encoding is handed on to protobuf-java 2.6.1.
 */
package ah;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

/**
 * GeneratedMessage. toString, equals and hashCode stay Object's: the descriptors they would need
 * are never assigned.
 */
public abstract class cf_2 implements cx {

    /** Set by the builder (ch_2.e/f) while it owns this message. */
    dh unknownFields = dh.EMPTY;

    protected cf_2() {}

    /** newBuilderForType(). */
    public abstract cy wg();

    /** getDefaultInstanceForType(). */
    public abstract cx wh();

    /** toBuilder(). */
    public abstract da wi();

    /** internalGetFieldAccessorTable(). */
    protected abstract cl vP();

    /** getUnknownFields(). */
    public dh Cg() {
        return unknownFields;
    }

    /** toByteArray(). */
    @Override
    public byte[] toByteArray() {
        try {
            byte[] result = new byte[uw()];
            CodedOutputStream output = CodedOutputStream.newInstance(result);
            a(new i_2(output));
            output.checkNoSpaceLeft();
            return result;
        } catch (IOException e) {
            throw new RuntimeException(
                "Serializing to a byte array threw an IOException (should never happen).", e);
        }
    }
}
