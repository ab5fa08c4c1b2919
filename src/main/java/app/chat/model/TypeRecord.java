/*
 * Record that adds only an integer type to BaseRecord's fields.
 */
package app.chat.model;

public final class TypeRecord extends BaseRecord{
    public int type;
}
