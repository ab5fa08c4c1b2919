/*
 * Mutable record of label, size, url and path; each instance's timeout starts at
 * CrashConfig.defaultTimeout().
 */
package app.support;

final class StoredEntry {
    String label;
    long size;
    String url;
    String path;
    int timeout = CrashConfig.defaultTimeout();
}
