/*
 * On each click, builds an intent with IntentFactory.tosIntent from the fragment's host activity
 * and starts it through the fragment.
 */
package com.zenviro.client;

import android.content.Intent;
import android.view.View;

import support.IntentFactory;

final class CountryListClickListener implements View.OnClickListener {
	final ProfileFragment fragment;
	
	CountryListClickListener(ProfileFragment fragment) {
		this.fragment = fragment;
	}
	
	public void onClick(View v) {
		Intent cl = IntentFactory.tosIntent(fragment.getActivity());
		fragment.startActivity(cl);
	}
}
