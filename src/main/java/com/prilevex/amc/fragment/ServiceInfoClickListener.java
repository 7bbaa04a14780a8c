package com.prilevex.amc.fragment;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.activity.APPServiceInfoActivity;

/**
 * Opens the service period screen.
 */
class ServiceInfoClickListener implements View.OnClickListener {

	final UserInfoFragment fragment;

	ServiceInfoClickListener(UserInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.activity, APPServiceInfoActivity.class);
		fragment.activity.startActivity(intent);
	}

}
