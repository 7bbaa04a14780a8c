package com.prilevex.amc.fragment;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.activity.HelpActivity;

/**
 * Opens the help page.
 */
class HelpClickListener implements View.OnClickListener {

	final UserInfoFragment fragment;

	HelpClickListener(UserInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.activity, HelpActivity.class);
		fragment.activity.startActivity(intent);
	}

}
