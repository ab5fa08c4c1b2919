package ui.modal;

import android.view.View;

final class ModalPrimaryClick implements View.OnClickListener {
	final ModalFragment fragment;
	
	ModalPrimaryClick(ModalFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// The hook runs before dismissal is requested.
		fragment.onPrimaryAction();
		fragment.dismissModal();
	}
}
