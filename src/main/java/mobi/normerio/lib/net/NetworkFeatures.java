/*
 * Fixed switches for the alternate port and padding; both return false.
 */
package mobi.normerio.lib.net;

public final class NetworkFeatures {
    public static boolean isAlternatePortEnabled() {
        return false;
    }

    public static boolean isPaddingEnabled() {
        return false;
    }
}
