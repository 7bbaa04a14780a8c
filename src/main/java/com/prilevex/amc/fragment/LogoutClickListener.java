/*
 * Runs from a row of UserInfoFragment and works only through the fragment's activity field.
 */
package com.prilevex.amc.fragment;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.activity.LoginActivity;
import com.prilevex.amc.api.AppCookieStore;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.util.Constants;

/**
 * Forgets the stored user and the session cookie, then opens the login screen in a new task.
 */
class LogoutClickListener implements View.OnClickListener {

	final UserInfoFragment fragment;

	LogoutClickListener(UserInfoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// clearTempPrefs keeps the pref_fixed_ keys, so the stored user needs its own removal
		// next.
		PrefsUtils.clearTempPrefs(fragment.activity);
		PrefsUtils.removeValue(fragment.activity, Constants.fixedUserPref);
		AppCookieStore.getInstance().getCookieStore().clear();
		// NEW_TASK with CLEAR_TASK empties the back stack, so Back cannot return to a logged-in
		// screen.
		fragment.activity.startActivity(new Intent(fragment.activity, LoginActivity.class)
				.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		fragment.activity.finish();
	}

}
