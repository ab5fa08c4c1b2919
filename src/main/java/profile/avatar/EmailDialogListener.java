package profile.avatar;

import android.content.DialogInterface;
import android.widget.EditText;

import app.resources.StringIds;
import mobi.normerio.app.ptt.client.metrics.MetricsManager;
import mobi.normerio.lib.ui.Toasts;
import support.ProfileSync;
import telephony.AccountSettings;

final class EmailDialogListener implements DialogInterface.OnClickListener {
	final ProfileFragment profile;
	final EditText input;
	
	EmailDialogListener(ProfileFragment profile, EditText input){
		this.profile = profile;
		this.input = input;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		String newEmail = input.getText().toString().trim();
        // An invalid address is not stored and a toast is shown instead. Sync still runs in both
        // cases.
        if (ProfileFragment.isValidEmail(newEmail)) {
            AccountSettings.INSTANCE.setEmailAddress(newEmail);
            profile.emailView.setText(AccountSettings.INSTANCE
                    .getEmailAddress());

            // Metrics for email set
            MetricsManager.INSTANCE.reportProfileSet("Email");
        } else {
            Toasts.showToastAtTop(profile.getActivity(),
                    profile.getString(StringIds.invalid_email));
        }
        ProfileSync
                .sync(profile.getActivity());
	}
}
