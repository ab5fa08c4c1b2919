package profile.avatar;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.File;

import org.apache.http.entity.FileEntity;

import app.storage.FileUtils;
import app.transfer.S3Uploader;
import mobi.normerio.lib.im.ChatManager;
import mobi.normerio.lib.net.ServerConnection;
import telephony.InvalidNumberException;

public enum AvatarUploader {
	INSTANCE;

	/**
	 * Set when a number update is sent for an existing avatar, and cleared when an upload starts.
	 * It is volatile so other threads see the change.
	 */
	public static volatile boolean uploadPending = false;

	public void syncAvatar() {
		File avatarFile = FileUtils.getFile("myAvatar");
		// Without an avatar file nothing is sent. If InvalidNumberException is thrown, the flag
		// stays true.
		if (avatarFile.exists()) {
			try {
				uploadPending = true;
				ServerConnection.getInstance().sendNumberUpdate();
			} catch (InvalidNumberException e) {

			}
		}
	}

	/**
	 * Upload avatar using {@link S3Uploader}.
	 * @param fileId
	 */
	public void uploadAvatar(String fileId) {
		// Get avatar file
		File avatarFile = FileUtils.getFile("myAvatar");
		if (avatarFile.exists()) {
			// The flag clears before the upload. The upload's result is not checked, and contacts
			// are notified either way.
			uploadPending = false;

			// Upload
			FileEntity entity = new FileEntity(avatarFile, "image/jpeg");
			S3Uploader.putEntity(fileId, true, entity);
			// Send avatar changed update
			ChatManager.INSTANCE.sendAvatarChangeToContacts();
		}
	}
	
	/**
	 * Return type of avatar source used.
	 * 
	 * @param context
	 * @return The avatar source. (Camera, Album, or Stock Photos)
	 */
	public String getAvatarUpdateType(Context context) {
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Returns "Invalid" when no type has ever been stored.
		return settings.getString("avatar_update_type",
				"Invalid");
	}
	
	/**
	 * Mark the avatar update type.  Only accepts three values: "Camera", "Album", or "Stock Photos".
	 * 
	 * @param context
	 * @param type - must be either "Camera", "Album", or "Stock Photos"
	 */
	public void setAvatarUpdateType(Context context, String type) {
		SharedPreferences settings = PreferenceManager
				.getDefaultSharedPreferences(context);
		
		SharedPreferences.Editor editor = settings.edit();
		// Any other string is stored as "Invalid", so readers only ever see four values. A null
		// type throws NullPointerException here.
		if (type.equals("Camera") || type.equals("Album") || type.equals("Stock Photos") ) {
			editor.putString("avatar_update_type", type);
		} else {
			editor.putString("avatar_update_type", "Invalid");
		}
		
		// commit writes synchronously before returning.
		editor.commit();
	}
}
