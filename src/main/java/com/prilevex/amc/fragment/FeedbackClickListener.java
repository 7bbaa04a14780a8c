/*
 * Binds ScreenClickListener to FeedbackActivity; a tap starts it with no extras.
 */
package com.prilevex.amc.fragment;

import com.prilevex.amc.activity.FeedbackActivity;

/**
 * Opens the feedback form.
 */
class FeedbackClickListener extends ScreenClickListener {

	FeedbackClickListener(UserInfoFragment fragment) {
		super(fragment, FeedbackActivity.class);
	}

}
