/*
 * Binds ScreenClickListener to APPServiceInfoActivity, which is started from the fragment's
 * activity with no extras.
 */
package com.prilevex.amc.fragment;

import com.prilevex.amc.activity.APPServiceInfoActivity;

/**
 * Opens the service period screen.
 */
class ServiceInfoClickListener extends ScreenClickListener {

	ServiceInfoClickListener(UserInfoFragment fragment) {
		super(fragment, APPServiceInfoActivity.class);
	}

}
