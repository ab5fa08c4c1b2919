/*
 * Package-private base type with a public output byte array and an integer count.
 */
package app.util;

abstract class DecodeBuffer {
    public byte[] output;
    public int count;
}
