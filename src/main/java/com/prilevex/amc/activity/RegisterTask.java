/*
 * Sends the registration request in the background behind the DialogApiTask progress dialog. On
 * success it ends the same way as login: the returned user is saved, the saved session is
 * restored, and the main screen replaces the whole task. Tip messages appear in red in the
 * register title view.
 */
package com.prilevex.amc.activity;

import android.content.Context;
import android.content.Intent;

import com.prilevex.amc.R;
import com.prilevex.amc.api.AppCookieStore;
import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;

class RegisterTask extends DialogApiTask<Object, Object, User> {

	final RegisterButtonClickListener listener;
	final String phone;
	final String password;
	final String authCode;
	final String inviteCode;

	RegisterTask(RegisterButtonClickListener listener, Context cxt,
			String phone, String password, String authCode,
			String inviteCode) {
		super(cxt);

		this.listener = listener;
		this.phone = phone;
		this.password = password;
		this.authCode = authCode;
		this.inviteCode = inviteCode;
	}

	@Override
	protected ParseResult<User> loadInBackground(Object... params) {
		return ServerApi.getApi().register(phone, password, authCode,
				inviteCode);
	}

	@Override
	protected void onSuccess(User result) {
		// The user is saved before the session is restored and MainActivity starts.
		PrefsUtils.putObject(listener.activity, Constants.fixedUserPref, result);
		AppCookieStore.restoreSavedSession();

		// NEW_TASK together with CLEAR_TASK removes every earlier screen in the task, so Back does
		// not lead to the registration or login screens.
		listener.activity.startActivity(new Intent(listener.activity,
				MainActivity.class).setFlags(
				Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		listener.activity.finish();
	}

	@Override
	protected void onTip(String tip) {
		listener.activity.titleView.setText(tip);
		listener.activity.titleView.setTextColor(listener.activity
				.getResources().getColor(R.color.red));
	}

}
