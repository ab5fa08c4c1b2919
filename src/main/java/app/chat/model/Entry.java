/*
 * Row of three final strings, with the label argument stored as subtitle; it does not extend
 * BaseRecord.
 */
package app.chat.model;

public final class Entry {
    
    public final String title;
    public final String subtitle;
    public final String detail;

    public Entry(String title, String label, String detail) {
        this.title = title;
        this.subtitle = label;
        this.detail = detail;
    }
}
