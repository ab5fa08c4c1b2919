package profile.avatar;

import android.content.DialogInterface;

final class EmailCancelListener implements DialogInterface.OnClickListener {
	final ProfileFragment profile;
	
	EmailCancelListener(ProfileFragment profile){
		this.profile = profile;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Cancel only closes the dialog; the stored email stays unchanged.
		dialog.cancel();
	}
}
