package profile.avatar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.zenviro.client.IntentLauncher;

import app.storage.FileUtils;
import mobi.normerio.lib.ui.AlertDialogs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class AvatarUtils {
	public static void showAvatarPicker(Activity activity, int fragmentContainerId) {
		// A null activity shows nothing and throws nothing.
		if (activity != null) {
			final Activity hostActivity = activity;
			// Both interfaces are checked up front, so a wrong host fails here with a named class.
			// The listener later casts to both types.
			if (!(hostActivity instanceof IntentLauncher)) {
				throw new ClassCastException("Activity " + hostActivity.getClass().toString() + " does not implement IntentLauncherInterface");
			}
			if (!(hostActivity instanceof FragmentActivity)) {
				throw new ClassCastException("Activity " + hostActivity.getClass().toString() + " does not implement FragmentActivity");
			}
			
			final IntentLauncher launcher = (IntentLauncher) activity;				
			AlertDialogs.missingAvatarAlert(activity, new AvatarPickListener(launcher, activity, fragmentContainerId)).show();
		}
	}
	
	/**
	 * Save default avatar using {@link FileUtils}.
	 */
	public static void saveDefaultAvatar(Context c, int defaultAvatar) {
		// Decodes the resource and writes it as JPEG at quality 100 into "myAvatar". On an I/O
		// failure nothing is reported, and the file may stay incomplete.
		FileUtils.createFile("myAvatar");
		File myAvatarFile = FileUtils.getFile("myAvatar");
		Bitmap avatarBitmap = BitmapFactory.decodeResource(c.getResources(), defaultAvatar);
		try {
			FileOutputStream out = new FileOutputStream(myAvatarFile);
			try {
				avatarBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
				out.flush();
			} finally {
				out.close();
			}
		} catch (FileNotFoundException e) {

		} catch (IOException e) {

		}
	}
	
	public static boolean hasAvatar() {
		return FileUtils.getFile("myAvatar").exists();
	}
	
	/**
	 * Get Uri from avatar file name
	 * @return the avatar file's Uri, or null if there is no avatar file
	 */
	public static Uri getAvatarUri() {
		File myAvatarFile = FileUtils.getFile("myAvatar");
		// Callers must handle null, because no file means no avatar.
		if (!myAvatarFile.exists()) {
			// No avatar file
			return null;
		}
		
		return Uri.fromFile(myAvatarFile);
	}
}
