package app.util;

public class Base642 {

    /**
     * getBytes() encodes with the platform default charset before decoding.
     */
    public static byte[] decode(String str, int flags) {
        return decode(str.getBytes(), flags);
    }
    
    public static byte[] decode(byte[] input, int flags) {
        return decode(input, 0, input.length, flags);
    }

    /**
     * Output buffer holds len*3/4 bytes, e.g. 8 input bytes give room for 6. Any decoder failure
     * throws IllegalArgumentException instead of returning partial data.
     */
    public static byte[] decode(byte[] input, int offset, int len, int flags) {
        // Allocate space for the most data the input could represent.
        // (It could contain less if it contains whitespace, etc.)
        Base64Decoder decoder = new Base64Decoder(flags, new byte[len*3/4]);

        if (!decoder.decode(input, offset, len, true)) {
            throw new IllegalArgumentException("bad base-64");
        }

        // Maybe we got lucky and allocated exactly enough output space.
        if (decoder.count == decoder.output.length) {
            return decoder.output;
        }

        // Need to shorten the array, so allocate a new one of the
        // right size and copy.
        byte[] temp = new byte[decoder.count];
        // Only the first count bytes are copied, so unused trailing slots never reach the caller.
        System.arraycopy(decoder.output, 0, temp, 0, decoder.count);
        return temp;
    }

    
    /**
     * Only static methods here, so no instances are made.
     */
    private Base642() { }
}
