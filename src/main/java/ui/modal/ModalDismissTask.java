package ui.modal;

import android.support.v4.app.Fragment;

final class ModalDismissTask implements Runnable {
	final ModalFragment fragment;
	
	ModalDismissTask(ModalFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public void run() {
		// Finds the fragment by fragmentTag and removes it in a single commit.
		Fragment frag = fragment.getActivity().getSupportFragmentManager().findFragmentByTag(fragment.fragmentTag);
		fragment.getActivity().getSupportFragmentManager().beginTransaction().remove(frag).commit();
	}
}
