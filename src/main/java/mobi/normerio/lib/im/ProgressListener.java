/*
 * Callback interface that reports progress as a single int value.
 */
package mobi.normerio.lib.im;

public interface ProgressListener {
	public void onProgress(int progress);
}
