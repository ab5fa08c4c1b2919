/*
 * Loads the native library and opens the codec once, in the static initialiser. If either step
 * threw, later encode and decode calls do nothing.
 */
package mobi.normerio.lib.audio;

public class IlbcCodec {
	private static volatile boolean loaded = false;
	static {
		loadNativeLibrary();
	}
	
	private static void loadNativeLibrary() {
		try {
			// The flag becomes true only after both the load and the open succeed.
			loaded = false;
			System.loadLibrary("talkraytwo");
			open(20);
			loaded = true;
		} catch(Throwable e) {
			loaded = false;
		}
	}
	
	private static native int open(int pcm_style);
	private static native int decode(byte []in, short []out, int in_len);
	private static native int encode(short []in, int len, byte []out, int frame);
	
	public static void decodeFrame(byte[] in, short[] out, int len) {
		if(loaded)
			decode(in, out, len);
	}
	
	public static void encodeFrame(short[] in, int len, byte[] out, int frame){ 
		if(loaded)
			encode(in, len, out, frame);
	}
}
