/*
 * Binds ScreenClickListener to AuthCodeCheck2, so a tap starts that screen from the fragment's
 * activity.
 */
package com.prilevex.amc.fragment;

import com.prilevex.amc.activity.AuthCodeCheck2;

/**
 * Opens the change-password screen, which sends a code to the stored user's mobile.
 */
class AuthCodeClickListener extends ScreenClickListener {

	AuthCodeClickListener(UserInfoFragment fragment) {
		super(fragment, AuthCodeCheck2.class);
	}

}
