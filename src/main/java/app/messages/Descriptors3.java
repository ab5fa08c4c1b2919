/*
 * Declares an empty package-private final class with no members.
 */
package app.messages;

final class Descriptors3 {
}
