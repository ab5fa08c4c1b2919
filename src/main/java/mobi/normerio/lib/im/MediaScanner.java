/*
 * Asks the Android media scanner to index one file. scanFile opens a MediaScannerConnection on the
 * service's app context, onMediaScannerConnected scans the stored path, and onScanCompleted
 * disconnects. The connection and path fields are shared by these callbacks, so a second scanFile
 * before the first completes replaces them.
 */
package mobi.normerio.lib.im;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import mobi.normerio.lib.serverproxy.TiklService;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {

	private MediaScannerConnection scannerConnection;
	private String path;

	@Override
	public void onMediaScannerConnected() {
		StringBuilder sb = new StringBuilder();
		sb.append("Sample Media Scanner is Connected...scanning ");
		sb.append(path);
		// With a null MIME type, the scanner infers the type from the file extension.
		scannerConnection.scanFile(path, null);
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		scannerConnection.disconnect();

	}

	public void scanFile(String filepath) {
        Context context = TiklService.appContext;
        // Without an app context, no connection is made and no callback follows.
        if (context != null) {
            scannerConnection = new MediaScannerConnection(context, this);
            this.path = filepath;
            scannerConnection.connect();
        }
	}
}
