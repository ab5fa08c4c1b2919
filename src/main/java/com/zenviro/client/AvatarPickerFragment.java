/*
 * Shows a grid of built-in avatars and saves the tapped one, or a random one, as the default
 * avatar. The static avatarResIds array drives both steps: AvatarAdapter draws it by position, and
 * AvatarClickListener maps the tapped position back into it. Reordering its entries therefore
 * changes which avatar each cell saves.
 */
package com.zenviro.client;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import java.util.Random;

import app.resources.DrawableIds;
import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;
import app.screen.ScreenUtils;
import mobi.normerio.lib.serverproxy.TiklService;
import profile.avatar.AvatarUtils;

/**
 * Fragment to let user pick from a set of default avatars.
 */
public final class AvatarPickerFragment extends ToolbarFragment {
	/**
	 * The array length sets the grid's item count and the random range; 32 entries give indexes 0
	 * to 31.
	 */
	static final Integer[] avatarResIds = new Integer[] {
		DrawableIds.avatar_01,
		DrawableIds.avatar_02,
		DrawableIds.avatar_03,
		DrawableIds.avatar_04,
		
		DrawableIds.avatar_05,
		DrawableIds.avatar_06,
		DrawableIds.avatar_07,
		DrawableIds.avatar_08,
		
		DrawableIds.avatar_09,
		DrawableIds.avatar_10,
		DrawableIds.avatar_11,
		DrawableIds.avatar_12,
		
		DrawableIds.avatar_13,
		DrawableIds.avatar_14,
		DrawableIds.avatar_15,
		DrawableIds.avatar_16,
		
		DrawableIds.avatar_17,
		DrawableIds.avatar_18,
		DrawableIds.avatar_19,
		DrawableIds.avatar_20,

		DrawableIds.avatar_21,
		DrawableIds.avatar_22,
		DrawableIds.avatar_23,
		DrawableIds.avatar_24,
		
		DrawableIds.avatar_25,
		DrawableIds.avatar_26,
		DrawableIds.avatar_27,
		DrawableIds.avatar_28,
		
		DrawableIds.avatar_29,
		DrawableIds.avatar_30,
		DrawableIds.avatar_31,
		DrawableIds.avatar_32,
	};

	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	public static AvatarPickerFragment newInstance() {
		return new AvatarPickerFragment();
	}

	public static void pickRandomAvatar() {
		int lower = 0;
		int upper = avatarResIds.length - 1;
		// nextInt(upper - lower + 1) returns 0 to upper inclusive, so with 32 entries nextInt(32)
		// + 0 yields 0 to 31, always a valid index.
		int index = new Random().nextInt(upper - lower + 1) + lower;

		// Uses the application context from TiklService, so this needs no fragment or activity.
		AvatarUtils.saveDefaultAvatar(TiklService.appContext, avatarResIds[index]);
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(LayoutIds.avatar_picker, container, false);
		GridView grid = (GridView) view.findViewById(ViewIds.avatar_grid);

		grid.setAdapter(new AvatarAdapter(this));
		grid.setOnItemClickListener(new AvatarClickListener(this));
		
		setupToolbar(view, ViewIds.avatar_toolbar, null, true,
				StringIds.talkrayalert_setupprofile_missingavatar);

		return view;
	}

	static int getAvatarPadding() {
		return (int) ScreenUtils.dpToPx(4.0F);
	}
}
