/*
 * Decrypts bytes read from the wrapped stream with an RC4 keystream built from the given key.
 * Keystream position advances by exactly the number of bytes read, so reads must follow the same
 * byte order as the encrypting side. close() also closes the wrapped stream.
 */
package app.crypto;

import java.io.IOException;
import java.io.InputStream;

/**
 * Input stream wrapper that decrypts with an RC4 keystream.
 */
public final class DecryptingInputStream extends InputStream {

    private byte[] singleByte;
    private Rc4Cipher cipher;
    private final InputStream in;

    public DecryptingInputStream(InputStream input, byte[] key) {
        singleByte = new byte[1];
        cipher = new Rc4Cipher();
        cipher.setKey(key);
        in = input;
    }

    @Override
    public void close() throws IOException {
        if (in != null)
            in.close();
        super.close();
    }

    @Override
    public int read() throws IOException {
        // Masks the byte to 0–255 so a decrypted 0xFF is not mistaken for end of stream.
        return read(singleByte) != -1 ? singleByte[0] & 0xff : -1;
    }

    @Override
    public int read(byte[] output, int offset, int length) throws IOException {
        // Reads up to length bytes into a temporary array and decrypts only the count actually
        // returned. End of stream is passed through as -1 without touching the cipher.
        byte[] ciphertext = new byte[length];
        int bytesRead = in.read(ciphertext);
        if (bytesRead == -1) {
            bytesRead = -1;
        } else {
            cipher.processBlock(ciphertext, 0, output, offset, bytesRead);
        }
        return bytesRead;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        return read(buffer, 0, buffer.length);
    }

    @Override
    public int available() throws IOException {
        return in.available();
    }
}
