/*
 * Named block entry read from a binary stream as a UTF name and two byte ids; the stream
 * constructor leaves the ThemeRecord field unset.
 */
package app.support;

import java.io.DataInput;
import java.io.IOException;

final class BlockTheme extends Record {
    byte blockId;
    String name;
    ThemeRecord theme;
    byte themeId;

    BlockTheme() {
    }

    /**
     * The reads must stay in this order, name then blockId then themeId, or every later field is
     * misaligned.
     */
    BlockTheme(DataInput in) throws IOException {
        this.name = in.readUTF();
        this.blockId = in.readByte();
        this.themeId = in.readByte();
    }

    @Override
    public final String toString() {
        return "{name: " + this.name + ", blockId: " + this.blockId + ", themeId: " + this.themeId;
    }
}
