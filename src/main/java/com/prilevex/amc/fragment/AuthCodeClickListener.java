package com.prilevex.amc.fragment;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.activity.AuthCodeCheck2;

/**
 * Opens the change-password screen, which sends a code to the stored user's mobile.
 */
class AuthCodeClickListener implements View.OnClickListener {

	final UserInfoFragment fragment;

	AuthCodeClickListener(UserInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.activity, AuthCodeCheck2.class);
		fragment.activity.startActivity(intent);
	}

}
