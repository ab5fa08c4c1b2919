package ui.modal;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Framework for primary dialog like features. 
 * 
 */
public final class ModalFragment extends Fragment {

	protected Boolean shouldBeRemoved = false;
	public LinearLayout contentContainer;
	public Button primaryButton;
	public Button secondaryButton;
	private RelativeLayout overlayView;
	public int actionMode = ModalAction.ACTION_NONE;
	private Handler handler = new Handler();
	/**
	 * The tag the fragment was added with (taken in onCreate), because ModalDismissTask looks the
	 * fragment up by it.
	 */
	String fragmentTag;

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		fragmentTag = getTag();
		// The instance is retained across configuration changes, so actionMode and a pending
		// shouldBeRemoved survive.
		setRetainInstance(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		// This completes a dismissal that was requested while the fragment was not resumed.
		if (shouldBeRemoved) {
			dismissModal();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(LayoutIds.base_modal_layout,
				container, false);

		overlayView = (RelativeLayout) view
				.findViewById(ViewIds.modal_surrounding_overlay);
		contentContainer = (LinearLayout) view
				.findViewById(ViewIds.content_container);

		primaryButton = (Button) view.findViewById(ViewIds.modal_action_primary);
		secondaryButton = (Button) view.findViewById(ViewIds.modal_action_secondary);
		primaryButton.setOnClickListener(new ModalPrimaryClick(this));
		// Only ACTION_SECONDARY shows and wires the second button; other modes leave it as the
		// layout defines it.
		if (actionMode == ModalAction.ACTION_SECONDARY) {
			setSecondaryVisibility(View.VISIBLE);
			secondaryButton.setOnClickListener(new ModalSecondaryClick(this));
		}

		overlayView.setOnClickListener(new ModalOverlayClick(this));

		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Stored as the compact code from actionModeCode, not the raw flag value.
		outState.putInt("actionMode", actionModeCode());
		outState.putBoolean("should_be_removed", shouldBeRemoved);

		super.onSaveInstanceState(outState);
	}

	public void dismissModal() {
		Activity activity = getActivity();
		if (activity != null) {
			// Removal runs through the handler only while resumed. Otherwise it is deferred to
			// onResume, because commit after the state is saved throws IllegalStateException.
			if (isResumed()) {
				handler.post(new ModalDismissTask(this));
			} else {
				shouldBeRemoved = true;
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public void dismiss() {
		dismissModal();
	}

	/**
	 * Maps ACTION_SECONDARY to 1; ACTION_NONE and every unknown value map to 0.
	 */
	protected int actionModeCode() {
		if (actionMode == ModalAction.ACTION_NONE) {
			return 0;
		} else if (actionMode == ModalAction.ACTION_SECONDARY) {
			return 1;
		}

		return 0;
	}

	public void onPrimaryAction() {
	}

	public void onSecondaryAction() {
	}

	public void onOverlayClick() {
	}

	public void setSecondaryVisibility(int visibility){
		secondaryButton.setVisibility(visibility);
	}
}
