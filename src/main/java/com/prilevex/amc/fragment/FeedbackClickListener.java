package com.prilevex.amc.fragment;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.activity.FeedbackActivity;

/**
 * Opens the feedback form.
 */
class FeedbackClickListener implements View.OnClickListener {

	final UserInfoFragment fragment;

	FeedbackClickListener(UserInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(fragment.activity, FeedbackActivity.class);
		fragment.activity.startActivity(intent);
	}

}
