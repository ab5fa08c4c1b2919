package ui.modal;

import android.view.View;

final class ModalSecondaryClick implements View.OnClickListener {
	final ModalFragment fragment;
	
	ModalSecondaryClick(ModalFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The hook runs before dismissal is requested.
		fragment.onSecondaryAction();
		fragment.dismissModal();
	}
}
