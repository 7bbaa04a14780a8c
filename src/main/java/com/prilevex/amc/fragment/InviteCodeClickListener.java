package com.prilevex.amc.fragment;

import com.prilevex.amc.activity.MyInviteCodeActivity;

/**
 * Opens the screen with the stored user's invite code.
 */
class InviteCodeClickListener extends ScreenClickListener {

	InviteCodeClickListener(UserInfoFragment fragment) {
		super(fragment, MyInviteCodeActivity.class);
	}

}
