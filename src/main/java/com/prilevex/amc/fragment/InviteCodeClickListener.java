package com.prilevex.amc.fragment;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.activity.MyInviteCodeActivity;

/**
 * Opens the screen with the stored user's invite code.
 */
class InviteCodeClickListener implements View.OnClickListener {

	final UserInfoFragment fragment;

	InviteCodeClickListener(UserInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.activity, MyInviteCodeActivity.class);
		fragment.activity.startActivity(intent);
	}

}
