package ui.modal;

import android.view.View;

final class ModalOverlayClick implements View.OnClickListener {
	final ModalFragment fragment;
	
	ModalOverlayClick(ModalFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		// The hook runs before dismissal is requested.
		fragment.onOverlayClick();
		fragment.dismissModal();		
	}
}
