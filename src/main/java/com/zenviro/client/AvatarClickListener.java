/*
 * Handles a tap in the avatar grid. It saves the drawable at the tapped position as the default
 * avatar, syncs it when the phone number is verified, tells the host activity, then pops the back
 * stack.
 */
package com.zenviro.client;

import android.view.View;
import android.widget.AdapterView;

import config.Prefs;
import profile.avatar.AvatarUploader;
import profile.avatar.AvatarUtils;

final class AvatarClickListener implements AdapterView.OnItemClickListener {
	final AvatarPickerFragment picker;

	AvatarClickListener(AvatarPickerFragment picker) {
		this.picker = picker;
	}

	@Override
	public void onItemClick(AdapterView<?> av, View view, int position, long id) {
		AvatarUtils.saveDefaultAvatar(picker.getActivity(), AvatarPickerFragment.avatarResIds[position]);
			
		if (Prefs.isPhoneNumberVerified()) {
			AvatarUploader.INSTANCE.syncAvatar();
		}

		if (picker.getActivity() != null) {
			((PickListenerHost) picker.getActivity()).onPicked();
		}

		picker.getActivity().getSupportFragmentManager().popBackStackImmediate();
	}
}
