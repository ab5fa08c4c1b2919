/*
 * Mutable int holder whose no-arg constructor forwards to a private one taking a byte.
 */
package app.support;

final class Holder {
    int value;

    Holder() {
        this((byte) 0);
    }

    private Holder(byte marker) {
    }
}
