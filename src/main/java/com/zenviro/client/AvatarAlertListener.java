package com.zenviro.client;

import android.content.DialogInterface;

import app.resources.ViewIds;
import mobi.normerio.lib.im.MediaHelper;
import mobi.normerio.lib.serverproxy.TiklService;
import profile.avatar.AvatarUploader;

/**
 * The setup screen's answer to the missing-avatar list (0 Camera, 1 Album, 2 Stock Photos), as
 * the profile's avatar list does it: the source is recorded, then the camera or album is opened
 * through the setup activity (its result comes back to SetupActivity.handleResult) or the stock
 * picker is shown in the setup container. Any other index does nothing.
 */
final class AvatarAlertListener implements DialogInterface.OnClickListener {
	final SetupActivity activity;

	AvatarAlertListener(SetupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
			AvatarUploader.INSTANCE.setAvatarUpdateType(TiklService.appContext, "Camera");
			MediaHelper.sendCapturedFile(activity, "myAvatar");
			break;
		case 1:
			AvatarUploader.INSTANCE.setAvatarUpdateType(TiklService.appContext, "Album");
			MediaHelper.requestMediaCapture(activity);
			break;
		case 2:
			AvatarUploader.INSTANCE.setAvatarUpdateType(TiklService.appContext, "Stock Photos");
			new FragmentNavigator(activity).showAvatarPicker(ViewIds.zenviro_setup_container);
			break;
		default:
			break;
		}
	}
}
