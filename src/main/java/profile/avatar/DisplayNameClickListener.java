package profile.avatar;

import android.view.View;

final class DisplayNameClickListener implements View.OnClickListener {
	final ProfileFragment profile;
	
	DisplayNameClickListener(ProfileFragment b){
		profile = b;
	}
	
	@Override
	public void onClick(View v) {
		// Opens the dialog, which saves only through its OK button.
		profile.showDisplayNameDialog();
	}
}
