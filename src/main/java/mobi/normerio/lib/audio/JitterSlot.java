/*
 * An empty package-private class with no fields or methods.
 */
package mobi.normerio.lib.audio;

final class JitterSlot {
}
