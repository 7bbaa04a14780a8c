package com.prilevex.amc.fragment;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.activity.UserInfoActivity;

/**
 * Opens UserInfoActivity using the fragment's stored activity, which is set when the fragment's
 * view is created.
 */
class UserInfoClickListener implements View.OnClickListener {

	final UserInfoFragment fragment;

	UserInfoClickListener(UserInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.activity, UserInfoActivity.class);
		fragment.activity.startActivity(intent);
	}

}
