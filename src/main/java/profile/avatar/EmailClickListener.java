package profile.avatar;

import android.view.View;

final class EmailClickListener implements View.OnClickListener {
	
	final ProfileFragment profile;
	
	EmailClickListener(ProfileFragment b){
		profile = b;
	}

	@Override
	public void onClick(View v) {
		profile.showEmailDialog();
	}
}
