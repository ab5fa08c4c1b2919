/*
 * Stand-in for the protobuf-java 2.x runtime that the app was built against, renamed by ProGuard to
 * package "ah" (the real library is not available under these names). Only the members that
 * app/messages calls or overrides are here; the wire encoding is handed on to protobuf-java 2.6.1.
 */
package ah;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.UncheckedIOException;

/** AbstractMessage.Builder. */
public abstract class c_2 extends e_2 implements cy {

    /** mergeFrom(CodedInputStream, ExtensionRegistryLite). */
    public abstract c_2 a(h_2 input, cb_2 extensionRegistry) throws IOException;

    /** clone(). */
    public abstract c_2 ux();

    /**
     * mergeFrom(Message). Without descriptors there is no field-by-field reflection: the other
     * message's bytes are parsed into this builder, which merges exactly as the wire format does.
     */
    public c_2 a(cx other) {
        try {
            CodedInputStream input = CodedInputStream.newInstance(other.toByteArray());
            a(new h_2(input), cb_2.EMPTY);
            input.checkLastTagWas(0);
            return this;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** newUninitializedMessageException(Message). */
    protected static UninitializedMessageException b(cx message) {
        return new UninitializedMessageException(message);
    }
}
