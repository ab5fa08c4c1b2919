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
     * Decodes len bytes of input from offset into a new array of exactly the decoded size. Any decoder failure
     * throws IllegalArgumentException instead of returning partial data.
     */
    public static byte[] decode(byte[] input, int offset, int len, int flags) {
        // android.util.Base64 does the decoding; it throws IllegalArgumentException("bad base-64")
        // for input it cannot decode.
        return android.util.Base64.decode(input, offset, len, flags);
    }

    
    /**
     * Only static methods here, so no instances are made.
     */
    private Base642() { }
}
