package profile.avatar;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;

import com.zenviro.client.FragmentNavigator;
import com.zenviro.client.IntentLauncher;

import mobi.normerio.lib.im.MediaHelper;
import mobi.normerio.lib.serverproxy.TiklService;

final class AvatarPickListener implements DialogInterface.OnClickListener {
	final IntentLauncher launcher;
	final Activity activity;
	final int fragmentContainerId;
	
	AvatarPickListener(IntentLauncher launcher, Activity activity, int fragmentContainerId) {
		this.launcher = launcher;
		this.activity = activity;
		this.fragmentContainerId = fragmentContainerId;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The item index selects the source: 0 Camera, 1 Album, 2 Stock Photos. Any other index
		// does nothing. The type is stored before the source is opened, and these labels must
		// match the three that setAvatarUpdateType accepts.
		switch (which) {
		case 0:
			AvatarUploader.INSTANCE.setAvatarUpdateType(TiklService.appContext, "Camera");
			MediaHelper.sendCapturedFile(launcher, "myAvatar");
			break;
		case 1:
			AvatarUploader.INSTANCE.setAvatarUpdateType(TiklService.appContext, "Album");
			MediaHelper.requestMediaCapture(launcher);
			break;
		case 2:
			AvatarUploader.INSTANCE.setAvatarUpdateType(TiklService.appContext, "Stock Photos");
			new FragmentNavigator((FragmentActivity) activity).showAvatarPicker(fragmentContainerId);
			break;
		default:
			break;
		}
	}
}
