/*
 * Record subtype carrying a title, subtitle and int version, with no behaviour of its own.
 */
package app.support;

final class Summary extends Record {
    String subtitle;
    String title;
    int version;
}
