/*
 * Checks the registration form in a fixed order before starting a RegisterTask: phone format,
 * password, confirmation, whether the two passwords match, then the verification code. The first
 * check that fails writes its message in red to the title view and returns, so only one message
 * shows at a time.
 */
package com.prilevex.amc.activity;

import android.view.View;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.PhoneValidator;

class RegisterButtonClickListener implements View.OnClickListener {

	final RegisterActivity activity;

	RegisterButtonClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String phone = activity.phoneInput.getText().toString();

		if (!PhoneValidator.isValid(phone)) {
			activity.titleView.setText("您输入的手机号码格式不正确");
			activity.titleView
					.setTextColor(activity.getResources().getColor(R.color.red));
			return;
		}

		String pw = activity.passwordInput.getText().toString();
		if (pw == null || "".equals(pw.trim())) {
			activity.titleView.setText("您还没有输入密码");
			activity.titleView
					.setTextColor(activity.getResources().getColor(R.color.red));
			return;
		}

		String repw = activity.confirmPasswordInput.getText().toString();
		if (repw == null || "".equals(repw.trim())) {
			activity.titleView.setText("您还没有输入确认密码");
			activity.titleView
					.setTextColor(activity.getResources().getColor(R.color.red));
			return;
		}

		// The match compares untrimmed strings, so a trailing space in only one of the fields
		// makes it fail.
		if (!pw.equals(repw)) {
			activity.titleView.setText("您两次输入的密码不一致");
			activity.titleView
					.setTextColor(activity.getResources().getColor(R.color.red));
			return;
		}

		String code = activity.verifyCodeInput.getText().toString();
		if (code == null || "".equals(code.trim())) {
			activity.titleView.setText("您还没有输入验证码");
			activity.titleView
					.setTextColor(activity.getResources().getColor(R.color.red));
			return;
		}

		// The invite code is not checked and may be empty.
		String invitecode = activity.inviteCodeInput.getText().toString();

		// repw is passed as the password; after the equality check it holds the same text as pw.
		new RegisterTask(this, activity, phone, repw, code, invitecode).execute();
	}

}
