package com.prilevex.amc.fragment;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.activity.AboutUsActivity;

/**
 * Opens the about screen.
 */
class AboutUsClickListener implements View.OnClickListener {

	final UserInfoFragment fragment;

	AboutUsClickListener(UserInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.activity, AboutUsActivity.class);
		fragment.activity.startActivity(intent);
	}

}
