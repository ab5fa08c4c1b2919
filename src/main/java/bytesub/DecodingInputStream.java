/*
 * Wraps a source stream and passes every byte read through PacketCipher.decode, so callers see
 * plain bytes.
 */
package bytesub;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a stream substituted with a PacketCipher and hands on the plain bytes.
 */
public final class DecodingInputStream extends InputStream {

    private final PacketCipher cipher;
    private final InputStream source;

    public DecodingInputStream(PacketCipher cipher, InputStream source) {
        this.cipher = cipher;
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        int value = source.read();
        // End of stream (-1) is passed on undecoded.
        if (value < 0) {
            return value;
        }
        // The mask keeps the result in 0..255, so a decoded 0xff is not read as -1, end of stream.
        return cipher.decode((byte) value) & 0xff;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int count = source.read(buffer, offset, length);
        // Only the count bytes actually read are decoded; at end of stream count is -1 and nothing
        // is touched.
        for (int i = 0; i < count; i++) {
            buffer[offset + i] = cipher.decode(buffer[offset + i]);
        }
        return count;
    }

    @Override
    public int available() throws IOException {
        return source.available();
    }

    @Override
    public void close() throws IOException {
        source.close();
    }
}
