/*
 * Declares an empty package-private final class with no members.
 */
package mobi.normerio.lib.net;

final class EmptyHolder {
}
