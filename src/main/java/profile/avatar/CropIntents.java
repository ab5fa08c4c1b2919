package profile.avatar;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

import app.storage.FileUtils;
import mobi.normerio.lib.serverproxy.TiklService;
import telephony.DeviceInfo;

/**
 * Factory for cropping intents/Cropping activity wrapper.
 *
 */
public final class CropIntents {

		public static Intent cropAvatarIntent(Uri uri) {

			new StringBuilder("getCropMyAvatarIntent ").append(uri).append(", encoded: ").append(uri.getEncodedPath());
			// KitKat and later pass a file URI's decoded path as a file path; other URIs and older
			// platforms pass the URI itself. Both crop into the "myAvatar" path.
			if (DeviceInfo.isAtLeastKitKat() && (uri.getScheme() == null || "file".equals(uri.getScheme()))) {
				return cropIntentFromPath(uri.getPath(), FileUtils.getFilePath("myAvatar"));
			}else{
				return cropIntentFromUri(uri, FileUtils.getFilePath("myAvatar"));
			}
		}

		/**
		 * Treats srcPath as a local file path and wraps both the source and the destination as
		 * file URIs.
		 */
		public static Intent cropIntentFromPath(String srcPath, String dstPath) {
			File inputFile = new File(srcPath);
			File outputFile = new File(dstPath);

			com.android.camera.m_2 intent =
					new com.android.camera.m_2(256, 256,
							Uri.fromFile(outputFile)
					);

			intent.d(Uri.fromFile(inputFile));
			intent.P(true);
			return intent.q(TiklService.appContext);
		}

		/**
		 * Unlike cropIntentFromPath, the source URI is passed through unchanged.
		 */
		public static Intent cropIntentFromUri(Uri uri, String dstPath){
			File outputFile = new File(dstPath);

			com.android.camera.m_2 intent =
					new com.android.camera.m_2(256, 256,
							Uri.fromFile(outputFile)
					);

			intent.d(uri);
			intent.P(true);
			return intent.q(TiklService.appContext);

		}


}
