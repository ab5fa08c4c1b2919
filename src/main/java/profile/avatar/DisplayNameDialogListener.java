package profile.avatar;

import android.content.DialogInterface;
import android.widget.EditText;

import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import support.ProfileSync;
import telephony.AccountSettings;

final class DisplayNameDialogListener implements DialogInterface.OnClickListener {
	final ProfileFragment profile;
	final EditText input;
	
	DisplayNameDialogListener(ProfileFragment profile, EditText input){
		this.profile = profile;
		this.input = input;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Trimmed input is stored with no further check. The view then shows the value read back
		// from settings.
		String newDisplayName = input.getText().toString().trim();
		AccountSettings.INSTANCE.setDisplayName(newDisplayName);
		profile.displayNameView.setText(AccountSettings.INSTANCE.getDisplayName());
		
		// Sync runs after every OK, even when the name is unchanged.
		ProfileSync.sync(profile.getActivity());
		
		// Metrics for display name set
		MetricsManager.INSTANCE.reportProfileSet("DisplayName");
	}
}
