package app.util;

import android.util.Base64;

/**
 * The decoder Base642 fills its output with; the decoding is handed on to android.util.Base64.
 */
class Base64Decoder extends DecodeBuffer {
    private final int flags;

    Base64Decoder(int flags, byte[] output) {
        this.flags = flags;
        this.output = output;
    }

    /**
     * Decodes len bytes of input from offset into output and sets count. False for input that
     * cannot be decoded. The whole input is given at once, so finish is always true.
     */
    boolean decode(byte[] input, int offset, int len, boolean finish) {
        byte[] decoded;
        try {
            decoded = Base64.decode(input, offset, len, flags);
        } catch (IllegalArgumentException e) {
            return false;
        }
        System.arraycopy(decoded, 0, output, 0, decoded.length);
        count = decoded.length;
        return true;
    }
}
