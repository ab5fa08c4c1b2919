/*
 * An empty package-private final class with no members.
 */
package mobi.normerio.lib.push;

final class PushUtil {
}
