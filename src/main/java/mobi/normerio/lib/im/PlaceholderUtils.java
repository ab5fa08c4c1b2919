/*
 * Final class with package-private access that declares no members.
 */
package mobi.normerio.lib.im;

final class PlaceholderUtils {
}
