package profile.avatar;

import android.content.DialogInterface;

final class DisplayNameCancelListener implements DialogInterface.OnClickListener {
	final ProfileFragment profile;
	
	DisplayNameCancelListener(ProfileFragment profile){
		this.profile = profile;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Cancel only closes the dialog; the stored name stays unchanged.
		dialog.cancel();
	}
}
