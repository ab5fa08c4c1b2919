/*
 * Reads and writes one theme record over DataInput and DataOutput in a fixed field order. The base
 * block is a type byte, the title, two longs, the author, then three unsigned-short/int pairs with
 * the source and label strings between them. writeAll appends a boolean flag and, when it is set,
 * an extended block of notes, two short/int/text groups, a short and 37 ints; readAll mirrors that
 * exactly. The stream constructor reads the base block only.
 */
package app.support;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

final class ThemeRecord extends Record {
    String author;
    String label;
    String title;
    /**
     * The three Units fields are read with readUnsignedShort, giving 0 to 65535, but written with
     * writeShort, which keeps only the low 16 bits, so 70000 would be written as 4464.
     */
    int widthUnits;
    int widthValue;
    int heightUnits;
    int heightValue;
    int depthUnits;
    int depthValue;
    String source;
    byte type;
    long createdAt;
    private long updatedAt;

    /**
     * Package-visible extended ints; like every extended field they stay 0 or null until
     * readExtended fills them.
     */
    int extraInt8;
    int extraInt9;
    int extraInt10;
    int extraInt11;
    int extraInt20;

    private String notes;
    private String extraText1;
    private String extraText2;

    private int extraInt1;
    private int extraInt2;
    private int extraInt3;
    private int extraInt4;
    private int extraInt5;
    private int extraInt6;
    private int extraInt7;
    private int extraInt12;
    private int extraInt13;
    private int extraInt14;
    private int extraInt15;
    private int extraInt16;
    private int extraInt17;
    private int extraInt18;
    private int extraInt19;
    private int extraInt21;
    private int extraInt22;
    private int extraInt23;
    private int extraInt24;
    private int extraInt25;
    private int extraInt26;
    private int extraInt27;
    private int extraInt28;
    private int extraInt29;
    private int extraInt30;
    private int extraInt31;
    private int extraInt32;
    private int extraInt33;
    private int extraInt34;
    private int extraInt35;
    private int extraInt36;
    private int extraInt37;
    private int extraInt38;
    /**
     * The extraShort fields follow the same 16-bit rule as the Units fields.
     */
    private int extraShort1;
    private int extraShort2;
    private int extraShort3;
    private int extraInt39;

    /**
     * Taken from the stream flag in readAll or set by readExtended; writeAll emits the extended
     * block only when it is true.
     */
    private boolean extended;

    ThemeRecord() {
    }

    /**
     * Consumes no flag byte, so the stream position ends right after depthValue.
     */
    ThemeRecord(DataInput in) throws IOException {
        readBase(in);
    }

    /**
     * Reads 35 fixed bytes plus four UTF strings, each a 2-byte length and then its bytes, so a
     * title of "Hi" takes 4 bytes; this order must match the start of writeAll.
     */
    private void readBase(DataInput in) throws IOException {
        type = in.readByte();
        title = in.readUTF();
        createdAt = in.readLong();
        updatedAt = in.readLong();
        author = in.readUTF();
        widthUnits = in.readUnsignedShort();
        widthValue = in.readInt();
        source = in.readUTF();
        heightUnits = in.readUnsignedShort();
        heightValue = in.readInt();
        label = in.readUTF();
        depthUnits = in.readUnsignedShort();
        depthValue = in.readInt();
    }

    /**
     * Reads the extended block with no preceding flag; its order must match writeAll field for
     * field, including extraInt39 after extraShort2 and extraInt1, extraInt2 and extraInt3 inside
     * the int run.
     */
    final void readExtended(DataInput in) throws IOException {
        notes = in.readUTF();

        extraShort1 = in.readUnsignedShort();
        extraInt4 = in.readInt();
        extraText1 = in.readUTF();

        extraShort2 = in.readUnsignedShort();
        extraInt39 = in.readInt();
        extraText2 = in.readUTF();

        // After extraShort3 come 37 ints (148 bytes), giving the block 162 fixed bytes plus its
        // three strings.
        extraShort3 = in.readUnsignedShort();
        extraInt5 = in.readInt();
        extraInt6 = in.readInt();
        extraInt7 = in.readInt();
        extraInt8 = in.readInt();
        extraInt9 = in.readInt();
        extraInt10 = in.readInt();
        extraInt11 = in.readInt();
        extraInt12 = in.readInt();
        extraInt13 = in.readInt();
        extraInt14 = in.readInt();
        extraInt15 = in.readInt();
        extraInt16 = in.readInt();
        extraInt17 = in.readInt();
        extraInt18 = in.readInt();
        extraInt19 = in.readInt();
        extraInt20 = in.readInt();
        extraInt21 = in.readInt();
        extraInt22 = in.readInt();
        extraInt23 = in.readInt();
        extraInt24 = in.readInt();
        extraInt25 = in.readInt();
        extraInt26 = in.readInt();
        extraInt27 = in.readInt();
        extraInt28 = in.readInt();
        extraInt1 = in.readInt();
        extraInt29 = in.readInt();
        extraInt30 = in.readInt();
        extraInt31 = in.readInt();
        extraInt32 = in.readInt();
        extraInt2 = in.readInt();
        extraInt33 = in.readInt();
        extraInt3 = in.readInt();
        extraInt34 = in.readInt();
        extraInt35 = in.readInt();
        extraInt36 = in.readInt();
        extraInt37 = in.readInt();
        extraInt38 = in.readInt();

        extended = true;
    }

    /**
     * The extended block is read only when the flag byte is nonzero.
     */
    final void readAll(DataInput in) throws IOException {
        readBase(in);
        extended = in.readBoolean();
        if (extended) {
            readExtended(in);
        }
    }

    /**
     * writeUTF throws UTFDataFormatException for any string whose encoded form exceeds 65535
     * bytes, so every written string must fit that limit.
     */
    final void writeAll(DataOutput out) throws IOException {
        out.writeByte(type);
        out.writeUTF(title);
        out.writeLong(createdAt);
        out.writeLong(updatedAt);
        out.writeUTF(author);
        out.writeShort(widthUnits);
        out.writeInt(widthValue);
        out.writeUTF(source);
        out.writeShort(heightUnits);
        out.writeInt(heightValue);
        out.writeUTF(label);
        out.writeShort(depthUnits);
        out.writeInt(depthValue);
        // A record from the no-arg constructor writes only the base block and a false flag byte.
        out.writeBoolean(extended);
        if (extended) {
            out.writeUTF(notes);

            out.writeShort(extraShort1);
            out.writeInt(extraInt4);
            out.writeUTF(extraText1);

            out.writeShort(extraShort2);
            out.writeInt(extraInt39);
            out.writeUTF(extraText2);

            out.writeShort(extraShort3);
            out.writeInt(extraInt5);
            out.writeInt(extraInt6);
            out.writeInt(extraInt7);
            out.writeInt(extraInt8);
            out.writeInt(extraInt9);
            out.writeInt(extraInt10);
            out.writeInt(extraInt11);
            out.writeInt(extraInt12);
            out.writeInt(extraInt13);
            out.writeInt(extraInt14);
            out.writeInt(extraInt15);
            out.writeInt(extraInt16);
            out.writeInt(extraInt17);
            out.writeInt(extraInt18);
            out.writeInt(extraInt19);
            out.writeInt(extraInt20);
            out.writeInt(extraInt21);
            out.writeInt(extraInt22);
            out.writeInt(extraInt23);
            out.writeInt(extraInt24);
            out.writeInt(extraInt25);
            out.writeInt(extraInt26);
            out.writeInt(extraInt27);
            out.writeInt(extraInt28);
            out.writeInt(extraInt1);
            out.writeInt(extraInt29);
            out.writeInt(extraInt30);
            out.writeInt(extraInt31);
            out.writeInt(extraInt32);
            out.writeInt(extraInt2);
            out.writeInt(extraInt33);
            out.writeInt(extraInt3);
            out.writeInt(extraInt34);
            out.writeInt(extraInt35);
            out.writeInt(extraInt36);
            out.writeInt(extraInt37);
            out.writeInt(extraInt38);
        }
    }
}
