/*
 * Integer position, size and spacing fields plus an enabled flag, all defaulting to zero or false.
 */
package app.chat.model;

public final class Layout extends BaseRecord {
    public int x;
    public int y;
    public int z;
    public int width;
    public int height;
    public int spacing;
    public int depth;
    public boolean enabled;
    public int margin;
    public int padding;
}
