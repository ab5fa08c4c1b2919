/*
 * Formats a count of seconds as minutes and zero-padded seconds, e.g. 125 gives 2:05.
 */
package mobi.normerio.lib.im;

public final class TimeFormatter {
	
	public static boolean enabled = false;
	
	/** Formats seconds as M:SS. */
	public static String formatTime(int seconds) {
		int min = seconds / 60;
		int sec = seconds % 60;
		return (String.format("%d", min) + ":" + 
			String.format("%02d", sec));
	}
}
