/*
 * Stand-in for the protobuf-java 2.x runtime that the app was built against, renamed by ProGuard to
 * package "ah" (the real library is not available under these names). Only the members that
 * app/messages calls or overrides are here; the wire encoding is handed on to protobuf-java 2.6.1.
 */
package ah;

import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * GeneratedMessage.Builder as in protobuf-java 2.3: the builder owns the message it builds
 * (internalGetResult) and keeps the unknown fields on it.
 */
public abstract class ch_2 extends c_2 {

    protected ch_2() {}

    /** internalGetResult(). */
    protected abstract cf_2 wp();

    /** clone(). */
    public abstract ch_2 wq();

    /**
     * mergeFrom(Message). The app's builders take their own type field by field and hand only
     * other types here, which protobuf refuses.
     */
    @Override
    public c_2 a(cx other) {
        if (other.getClass() != wp().getClass()) {
            throw new IllegalArgumentException(
                "mergeFrom(Message) can only merge messages of the same type.");
        }
        return super.a(other);
    }

    /** getUnknownFields(). */
    public dh Cg() {
        return wp().unknownFields;
    }

    /** setUnknownFields(UnknownFieldSet). */
    public ch_2 e(dh unknownFields) {
        wp().unknownFields = unknownFields;
        return this;
    }

    /** mergeUnknownFields(UnknownFieldSet). */
    public ch_2 f(dh unknownFields) {
        cf_2 result = wp();
        result.unknownFields = new dh(UnknownFieldSet.newBuilder(result.unknownFields.set)
            .mergeFrom(unknownFields.set).build());
        return this;
    }

    /**
     * parseUnknownField: keeps the field in unknownFields. Returns false for an end-group tag,
     * which ends the message being parsed.
     */
    protected boolean a(h_2 input, dj unknownFields, cb_2 extensionRegistry, int tag) {
        try {
            return unknownFields.builder.mergeFieldFrom(tag, input.in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
