/*
 * Encrypts each byte written with an RC4 keystream and passes it to the wrapped stream.
 * Single-byte writes go through the array path, so the keystream advances once per byte in write
 * order. flush and close pass through to the wrapped stream.
 */
package app.crypto;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream wrapper that encrypts with an RC4 keystream.
 */
public final class EncryptingOutputStream extends OutputStream {

    private byte[] singleByte;
    private OutputStream out;
    private Rc4Cipher cipher;

    public EncryptingOutputStream(OutputStream output, byte[] key) {
        singleByte = new byte[1];
        out = output;
        cipher = new Rc4Cipher();
        cipher.setKey(key);
    }

    @Override
    public void close() throws IOException {
        if (out != null)
            out.close();
        super.close();
    }

    @Override
    public void write(int value) throws IOException {
        singleByte[0] = (byte) value;
        write(singleByte);
    }

    @Override
    public void write(byte[] input, int offset, int length) throws IOException {
        // Encrypts into a fresh array so the caller's input is left unchanged.
        byte[] ciphertext = new byte[length];
        cipher.transform(input, offset, ciphertext, 0, length);
        out.write(ciphertext, 0, length);
    }

    @Override
    public void write(byte[] input) throws IOException {
        write(input, 0, input.length);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }
}
