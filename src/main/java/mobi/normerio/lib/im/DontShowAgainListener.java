/*
 * Handles the OK button of the send tip dialog. When the checkbox is ticked, it stores false under
 * show_tip_direct_send in the default shared preferences, and showSendTip reads that key to decide
 * whether to show the dialog again.
 */
package mobi.normerio.lib.im;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.CheckBox;

final class DontShowAgainListener implements DialogInterface.OnClickListener {
	final VoiceRecorder recorder;
	final CheckBox checkBox;

	DontShowAgainListener(VoiceRecorder recorder, CheckBox checkbox) {
		this.recorder = recorder;
		this.checkBox = checkbox;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// An unticked box writes nothing, so the tip stays enabled.
		if (checkBox.isChecked()) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(recorder.getActivity());
			SharedPreferences.Editor editor = prefs.edit();
			editor.putBoolean("show_tip_direct_send", false);
			// commit writes to storage synchronously on the calling thread.
			editor.commit();
		}
	}
}
