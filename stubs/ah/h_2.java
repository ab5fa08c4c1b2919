/*
 * Stand-in for the protobuf-java 2.x runtime that the app was built against, renamed by ProGuard to
 * package "ah" (the real library is not available under these names). Only the members that
 * app/messages calls or overrides are here; the wire encoding is handed on to protobuf-java 2.6.1.
 */
package ah;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * CodedInputStream (final in protobuf-java, so it is wrapped). The app's parsers declare no checked
 * exception, so a read failure leaves here as an UncheckedIOException; e_2.f/n turn it back into
 * the checked cw.
 */
public final class h_2 {
    /** The nesting depth CodedInputStream allows by default. */
    private static final int RECURSION_LIMIT = 64;

    final CodedInputStream in;
    private int recursionDepth;

    h_2(CodedInputStream in) {
        this.in = in;
    }

    /** readTag: 0 at the end of the input or of the current limit. */
    public int uA() {
        try {
            return in.readTag();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** readInt32. */
    public int uE() {
        try {
            return in.readInt32();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** readInt64. */
    public long uD() {
        try {
            return in.readInt64();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** readBool. */
    public boolean uH() {
        try {
            return in.readBool();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** readString. */
    public String readString() {
        try {
            return in.readString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** readDouble. */
    public double readDouble() {
        try {
            return in.readDouble();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** readBytes. */
    public g_2 uI() {
        try {
            return new g_2(in.readBytes());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** readRawVarint32. */
    public int uP() {
        try {
            return in.readRawVarint32();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** pushLimit: returns the old limit, for dP. */
    public int dO(int byteLimit) {
        try {
            return in.pushLimit(byteLimit);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** getBytesUntilLimit. */
    public int uU() {
        return in.getBytesUntilLimit();
    }

    /** popLimit. */
    public void dP(int oldLimit) {
        in.popLimit(oldLimit);
    }

    /** readMessage: a length-delimited message merged into the given builder. */
    public void a(da builder, cb_2 extensionRegistry) {
        try {
            int length = in.readRawVarint32();
            if (recursionDepth >= RECURSION_LIMIT) {
                throw new InvalidProtocolBufferException(
                    "Protocol message had too many levels of nesting.");
            }
            int oldLimit = in.pushLimit(length);
            ++recursionDepth;
            builder.c(this, extensionRegistry);
            in.checkLastTagWas(0);
            --recursionDepth;
            in.popLimit(oldLimit);
        } catch (UncheckedIOException e) {
            throw e;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
