/*
 * Declares the native calls for audio I/O, codec frames and configuration, backed by the library
 * loaded in the static block; that library must load before any native method runs. The only Java
 * logic maps speaker mode onto setMobileConfig.
 */
package mobi.normerio.lib.audio;

public class NativeAudio {
	static private final short[] frameBuffer = new short[160]; 
	static { System.loadLibrary("talkraytwo"); }
	public native int open(int inputChannels, int outputChannels, int callMode, int sampleRate);
	public native int setMobileConfig(short delay, short level, int callMode);
    public native int getEchoStatus(int streams);
    public native int getEchoMetric(int streams);
    public native int write(short[] in, int streams);
    public native int read(short[] out, int streams);
    public native int close(int streams);
    public native int readIlbcFrame(byte[] in);
    public native int writeIlbcFrameWithSeq(byte[] in, short frameLen, int seqNo);
    public native int writeOpusFrameWithSeq(byte[] in, short frameLen, int seqNo);
    public native int readOpusFrame(byte[] in);
    public native int setOpusBitrate(int bitrate);
    public native int setLatencyOffset(short offset);
    
    /**
     * Both cases pass call mode 0 and level 0; only the delay argument differs between speaker and
     * non-speaker.
     */
    public void setSpeakerMode(boolean speaker) {
        if(speaker) {
        	setMobileConfig((short)4, (short)0, 0);
        }
        else {
        	setMobileConfig((short)1, (short)0, 0);
        }
    }
}
