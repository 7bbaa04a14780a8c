/*
 * Validates the phone number; if it is valid, disables the send-code button and starts a
 * SendCodeTask, otherwise shows a red message in the title view.
 */
package com.prilevex.amc.activity;

import android.view.View;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.PhoneValidator;

class SendCodeClickListener implements View.OnClickListener {

	final RegisterActivity activity;

	SendCodeClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String value = activity.phoneInput.getText().toString();

		if (!PhoneValidator.isValid(value)) {
			activity.titleView.setText("您输入的手机号码格式不正确");
			activity.titleView
					.setTextColor(activity.getResources().getColor(R.color.red));
			return;
		}

		// Disabling the button before the request stops a second tap from asking for another code
		// while the first request is pending.
		activity.sendCodeButton.setClickable(false);

		new SendCodeTask(this, activity, value).execute();
	}

}
