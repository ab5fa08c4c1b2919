/*
 * Stand-in for the protobuf-java 2.x runtime that the app was built against, renamed by ProGuard to
 * package "ah" (the real library is not available under these names). Only the members that
 * app/messages calls or overrides are here; the wire encoding is handed on to protobuf-java 2.6.1.
 */
package ah;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** AbstractMessageLite.Builder. */
public abstract class e_2 implements da {

    /** mergeFrom(CodedInputStream, ExtensionRegistryLite). */
    public abstract e_2 b(h_2 input, cb_2 extensionRegistry) throws IOException;

    /** clone(). */
    public abstract e_2 uy();

    /** mergeFrom(InputStream): reads the stream to its end. */
    public e_2 f(InputStream input) throws cw {
        return mergeAll(CodedInputStream.newInstance(input));
    }

    /** mergeFrom(byte[]). */
    public e_2 n(byte[] data) throws cw {
        return mergeAll(CodedInputStream.newInstance(data));
    }

    private e_2 mergeAll(CodedInputStream input) throws cw {
        try {
            b(new h_2(input), cb_2.EMPTY);
            input.checkLastTagWas(0);
            return this;
        } catch (UncheckedIOException e) {
            throw cw.of(e.getCause());
        } catch (IOException e) {
            throw cw.of(e);
        }
    }
}
