package app.messages;

/**
 * Descriptor and field accessor table of ErrorInfo, LinkInfo, PageChunk and Settings4. Like the
 * other holders, every static stays null until something assigns it.
 */
public final class RunnableCallback
{
    static ah.bg_2 errorInfoDescriptor;

    static ah.cl errorInfoFieldAccessorTable;

    static ah.cl linkInfoAccessorTable;

    static ah.bg_2 linkInfoDescriptor;

    static ah.cl pageChunkAccessorTable;

    static ah.bg_2 pageChunkDescriptor;

    static ah.bg_2 settingsDescriptor;

    static ah.cl settingsFieldAccessorTable;
}
