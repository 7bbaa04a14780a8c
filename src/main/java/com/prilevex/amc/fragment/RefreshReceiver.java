/*
 * Ignores the intent's action and extras: every broadcast delivered to it calls refresh on
 * UserInfoFragment's userInfoView.
 */
package com.prilevex.amc.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Refreshes the user header when a finished practice changes the stored user.
 */
class RefreshReceiver extends BroadcastReceiver {

	final UserInfoFragment fragment;

	RefreshReceiver(UserInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		fragment.userInfoView.refresh();
	}

}
