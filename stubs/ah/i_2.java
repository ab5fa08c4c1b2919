/*
 * Stand-in for the protobuf-java 2.x runtime that the app was built against, renamed by ProGuard to
 * package "ah" (the real library is not available under these names). Only the members that
 * app/messages calls or overrides are here; the wire encoding is handed on to protobuf-java 2.6.1.
 */
package ah;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/** CodedOutputStream (final in protobuf-java, so it is wrapped). */
public final class i_2 {
    final CodedOutputStream out;

    i_2(CodedOutputStream out) {
        this.out = out;
    }

    /** writeInt32. */
    public void ae(int fieldNumber, int value) throws IOException {
        out.writeInt32(fieldNumber, value);
    }

    /** writeInt64. */
    public void g(int fieldNumber, long value) throws IOException {
        out.writeInt64(fieldNumber, value);
    }

    /** writeString. */
    public void g(int fieldNumber, String value) throws IOException {
        out.writeString(fieldNumber, value);
    }

    /** writeBool. */
    public void n(int fieldNumber, boolean value) throws IOException {
        out.writeBool(fieldNumber, value);
    }

    /** writeDouble. */
    public void a(int fieldNumber, double value) throws IOException {
        out.writeDouble(fieldNumber, value);
    }

    /** writeBytes. */
    public void a(int fieldNumber, g_2 value) throws IOException {
        out.writeBytes(fieldNumber, value.bytes);
    }

    /** writeMessage: tag, length, then the message's own fields. */
    public void b(int fieldNumber, cx value) throws IOException {
        out.writeTag(fieldNumber, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeRawVarint32(value.uw());
        value.a(this);
    }

    /** computeInt32Size. */
    public static int ai(int fieldNumber, int value) {
        return CodedOutputStream.computeInt32Size(fieldNumber, value);
    }

    /** computeInt64Size. */
    public static int j(int fieldNumber, long value) {
        return CodedOutputStream.computeInt64Size(fieldNumber, value);
    }

    /** computeStringSize. */
    public static int h(int fieldNumber, String value) {
        return CodedOutputStream.computeStringSize(fieldNumber, value);
    }

    /** computeBoolSize. */
    public static int o(int fieldNumber, boolean value) {
        return CodedOutputStream.computeBoolSize(fieldNumber, value);
    }

    /** computeDoubleSize. */
    public static int b(int fieldNumber, double value) {
        return CodedOutputStream.computeDoubleSize(fieldNumber, value);
    }

    /** computeBytesSize. */
    public static int c(int fieldNumber, g_2 value) {
        return CodedOutputStream.computeBytesSize(fieldNumber, value.bytes);
    }

    /** computeMessageSize. */
    public static int e(int fieldNumber, cx value) {
        int size = value.uw();
        return CodedOutputStream.computeTagSize(fieldNumber)
            + CodedOutputStream.computeRawVarint32Size(size) + size;
    }

    /** computeStringSizeNoTag. */
    public static int de(String value) {
        return CodedOutputStream.computeStringSizeNoTag(value);
    }

    /** computeInt32SizeNoTag. */
    public static int dZ(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }
}
