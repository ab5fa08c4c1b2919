/*
 * Maps each packet kind to the 16-bit code that Packet writes at header bytes 4 and 5.
 */
package session;

public enum PacketType{
    CONTROL_SESSION_INFO((short)0x0000),
    P2P_CONTROL_INFO((short)0x0010),
    DATA_AUDIO_AMR_NB((short)0x0040),
    DATA_AUDIO_ILBC((short)0x0041),
    DATA_AUDIO_OPUS((short)0x0042),
    DATA_VIDEO_VP8((short)0x0050);

    short code;

    PacketType(short code){
        this.code = code;
    }
}
