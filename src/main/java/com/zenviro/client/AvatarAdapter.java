/*
 * Supplies the avatar grid with one ImageView per entry of AvatarPickerFragment.avatarResIds, so
 * each grid position matches the same index in that array.
 */
package com.zenviro.client;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

final class AvatarAdapter extends BaseAdapter {
	final AvatarPickerFragment picker;

	AvatarAdapter(AvatarPickerFragment picker) {
		this.picker = picker;
	}

	@Override
	public int getCount() {
		return AvatarPickerFragment.avatarResIds.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView view;

		// Scale type and padding are set only on new views, because recycled views already carry
		// them.
		if (convertView == null) {
			view = new AvatarImageView(this, picker.getActivity());
			int padding = AvatarPickerFragment.getAvatarPadding();
			view.setScaleType(ImageView.ScaleType.FIT_XY);
			view.setPadding(padding, padding, padding, padding);
		} else {
			view = (ImageView) convertView;
		}

		// This is set on every call because a recycled view may still show another position's
		// avatar.
		view.setImageResource(AvatarPickerFragment.avatarResIds[position]);

		return view;
	}
}
