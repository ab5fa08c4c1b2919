/*
 * Empty package-private class with no members.
 */
package app.util;

final class Reserved {
}
