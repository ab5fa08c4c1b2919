/*
 * Holds one descriptor and one field accessor table for each of several message types (item,
 * item2, page info, page list, record, section, title message and one more) as package-visible,
 * non-final static fields, so any class in the package can read or assign them.
 */
package app.messages;

public final class Descriptors
{
    //~ Static fields/initializers ---------------------------------------------

    static ah.bg_2          descriptor;

    static ah.cl fieldAccessorTable;

    static ah.bg_2 item2Descriptor;

    static ah.cl item2FieldTable;

    static ah.bg_2 itemDescriptor;

    static ah.cl itemFieldAccessorTable;

    static ah.bg_2 pageInfoDescriptor;

    static ah.cl pageInfoFieldTable;

    static ah.bg_2 pageListDescriptor;

    static ah.cl pageListFieldTable;

    static ah.bg_2 recordDescriptor;

    static ah.cl recordFieldAccessorTable;

    static ah.bg_2 sectionDescriptor;

    static ah.cl sectionFieldAccessorTable;

    static ah.bg_2 titleMessageDescriptor;

    static ah.cl titleMessageFieldAccessorTable;
}
