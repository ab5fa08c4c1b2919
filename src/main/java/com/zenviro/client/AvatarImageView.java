package com.zenviro.client;

import android.content.Context;
import android.widget.ImageView;

/**
 * A cell of the stock avatar grid: as tall as the grid column is wide, so every avatar shows as a
 * square whatever the screen width.
 */
final class AvatarImageView extends ImageView {
	final AvatarAdapter adapter;

	AvatarImageView(AvatarAdapter adapter, Context context) {
		super(context);
		this.adapter = adapter;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth();
		setMeasuredDimension(width, width);
	}
}
