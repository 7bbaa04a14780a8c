/*
 * Checks the class form when submit is clicked and, if every check passes, starts a
 * CreateClassTask with the entered name, subject and password. Checks run in order and stop at the
 * first failure, which is shown in titleView in the msg_red colour.
 */
package com.prilevex.amc.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.prilevex.amc.R;

class CreateClassClickListener implements OnClickListener {
	final CreateOrUpdateClassActivity activity;

	CreateClassClickListener(CreateOrUpdateClassActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String name = activity.classNameInput.getText().toString();
		// Text made only of spaces counts as empty here, but the untrimmed values are what the
		// task receives.
		if (name == null || name.trim().equals("")) {
			activity.titleView.setText("您还没有输入班级名称");
			activity.titleView.setTextColor(activity.getResources().getColor(R.color.msg_red));
			return;
		}
		String subject = activity.subjectInput.getText().toString();
		if (subject == null || subject.trim().equals("")) {
			activity.titleView.setText("您还没有输入班级科目");
			activity.titleView.setTextColor(activity.getResources().getColor(R.color.msg_red));
			return;
		}
		String password = activity.passwordInput.getText().toString();
		if (password == null || password.trim().equals("")) {
			activity.titleView.setText("您还没有输入班级验证密码");
			activity.titleView.setTextColor(activity.getResources().getColor(R.color.msg_red));
			return;
		}
		String confirmPassword = activity.confirmPasswordInput.getText().toString();
		// The confirm field is compared exactly and untrimmed, so "abc" and "abc " differ and
		// block submission.
		if (!password.equals(confirmPassword)) {
			activity.titleView.setText("密码和确认密码不一致");
			activity.titleView.setTextColor(activity
					.getResources().getColor(R.color.msg_red));
			return;
		}

		new CreateClassTask(this, activity, name, subject, password).execute();
	}
}
