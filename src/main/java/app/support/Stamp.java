/*
 * Immutable byte code with a long time; toString renders time 1000 and code 7 as "[1000] 7",
 * printing the code signed.
 */
package app.support;

final class Stamp {
    final byte code;
    final long time;

    Stamp(byte code, long time) {
        this.code = code;
        this.time = time;
    }

    @Override
    public final String toString() {
        return "[" + time + "] " + ((int) code);
    }
}
