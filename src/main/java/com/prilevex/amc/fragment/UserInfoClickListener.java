/*
 * A ScreenClickListener fixed to UserInfoActivity, built for a UserInfoFragment.
 */
package com.prilevex.amc.fragment;

import com.prilevex.amc.activity.UserInfoActivity;

class UserInfoClickListener extends ScreenClickListener {

	UserInfoClickListener(UserInfoFragment fragment) {
		super(fragment, UserInfoActivity.class);
	}

}
