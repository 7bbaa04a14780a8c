/*
 * Base for the Mine tab's row listeners: each subclass fixes the target class through the
 * constructor, and onClick starts it.
 */
package com.prilevex.amc.fragment;

import android.content.Intent;
import android.view.View;

/**
 * Opens one screen from a row of the Mine tab, through the fragment's stored activity.
 */
class ScreenClickListener implements View.OnClickListener {

	final UserInfoFragment fragment;

	private final Class<?> screen;

	ScreenClickListener(UserInfoFragment fragment, Class<?> screen) {
		this.fragment = fragment;
		this.screen = screen;
	}

	@Override
	public void onClick(View v) {
		// A plain Intent with no extras or flags.
		fragment.activity.startActivity(new Intent(fragment.activity, screen));
	}

}
