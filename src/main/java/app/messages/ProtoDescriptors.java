package app.messages;

/**
 * Descriptor and field accessor table of RegionInfo, RegionInfoList and ChannelInfo. Like the other
 * holders, every static stays null until something assigns it.
 */
public final class ProtoDescriptors
{
    static ah.bg_2 channelInfoDescriptor;

    static ah.cl channelInfoFieldAccessorTable;

    static ah.bg_2 regionInfoDescriptor;

    static ah.cl regionInfoFieldAccessorTable;

    static ah.bg_2 regionInfoListDescriptor;

    static ah.cl regionInfoListFieldAccessorTable;
}
