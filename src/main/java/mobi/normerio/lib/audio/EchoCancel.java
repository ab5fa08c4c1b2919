/*
 * A thin wrapper over native echo-cancellation calls. Its only Java logic maps speaker mode to one
 * of two fixed native configurations.
 */
package mobi.normerio.lib.audio;

public class EchoCancel {
	static private final short[] frameBuffer = new short[160]; 
	public native int open(int streams, int frameSize, int level);
	public native int setMobileConfig(short delay, short level);
    public native int setIncomingAudio(short []in);
    public native int echoCancelOutgoingAudio(short[] in, short[] out, short streams, int level);
    public native void close();
    
    /**
     * Speaker on and speaker off pass different delay values, both with level 0.
     */
    public void setSpeakerMode(boolean speaker) {
        if(speaker) {
        	setMobileConfig((short)4, (short)0);
        }
        else {
        	setMobileConfig((short)1, (short)0);
        }
    }
}
