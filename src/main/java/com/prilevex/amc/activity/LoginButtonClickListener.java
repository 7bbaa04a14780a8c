/*
 * Validates the login form before starting a LoginTask: an invalid phone number or a blank
 * password writes a red message to the title view and stops there.
 */
package com.prilevex.amc.activity;

import android.view.View;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.PhoneValidator;

class LoginButtonClickListener implements View.OnClickListener {

	final LoginActivity activity;

	LoginButtonClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String phone = activity.usernameInput.getText().toString();

		if (!PhoneValidator.isValid(phone)) {
			activity.titleView.setText("您输入的手机号码格式不正确");
			activity.titleView.setTextColor(activity.getResources().getColor(
					R.color.red));
			return;
		}

		String pw = activity.passwordInput.getText().toString();
		// A password made only of spaces counts as blank, but the untrimmed value is the one sent
		// to the server.
		if (pw == null || "".equals(pw.trim())) {
			activity.titleView.setText("您还没有输入密码");
			activity.titleView.setTextColor(activity.getResources().getColor(
					R.color.red));
			return;
		}

		new LoginTask(this, activity, phone, pw).execute();
	}

}
