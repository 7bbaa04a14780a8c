/*
 * Requests a verification code for the phone in the background and, on success, starts the button
 * countdown at 60. A Timer runs SendCodeTimerTask immediately and then every 1000 ms, and each run
 * posts a message to the activity's handler. A tip or a null result makes the button clickable
 * again so the user can retry.
 */
package com.prilevex.amc.activity;

import android.content.Context;

import com.prilevex.amc.R;
import com.prilevex.amc.api.BaseApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;

import java.util.Timer;

class SendCodeTask extends BaseApiTask<Object, Object, String> {

	final String phone;
	final SendCodeClickListener listener;

	SendCodeTask(SendCodeClickListener listener, Context cxt, String phone) {
		super(cxt);
		this.listener = listener;
		this.phone = phone;
	}

	@Override
	protected ParseResult<String> loadInBackground(Object... params) {
		return ServerApi.getApi().sendAuthCode(phone, 1);
	}

	@Override
	protected void onSuccess(String result) {
		// countdownSeconds has to be set before scheduling, because the first tick runs at once
		// with a delay of 0.
		listener.activity.countdownSeconds = 60;

		listener.activity.countdownTimer = new Timer();
		listener.activity.countdownTimer.schedule(new SendCodeTimerTask(this),
				0, 1000);
	}

	@Override
	protected void onTip(String tip) {
		listener.activity.titleView.setText(tip);
		listener.activity.titleView.setTextColor(listener.activity
				.getResources().getColor(R.color.red));
		// Makes the button clickable again after the click listener disabled it.
		listener.activity.sendCodeButton.setClickable(true);
	}

	@Override
	protected void onFinished(ParseResult<String> result) {
		// Offline or without a reply no code went out and no countdown runs.
		if (result == null) {
			listener.activity.sendCodeButton.setClickable(true);
		}
	}
}
