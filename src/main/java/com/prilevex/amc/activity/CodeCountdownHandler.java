/*
 * Drives the register screen's send-code countdown, one step per what == 1 message.
 */
package com.prilevex.amc.activity;

import android.os.Handler;
import android.os.Message;

class CodeCountdownHandler extends Handler {

	final RegisterActivity activity;

	CodeCountdownHandler(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.sendCodeButton.setText(activity.countdownSeconds + "秒");
			// The button shows the value before the decrement, so starting from 60 it reads 60
			// down to 0; then the timer stops and the button becomes clickable again.
			activity.countdownSeconds--;
			if (activity.countdownSeconds < 0) {
				activity.countdownTimer.cancel();
				activity.sendCodeButton.setText("获取验证码");
				activity.sendCodeButton.setClickable(true);
			}
			break;
		}
		super.handleMessage(msg);
	}

}
