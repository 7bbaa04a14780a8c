/*
 * Validates the new password on UpdatePasswordActivity before starting UpdatePasswordTask. The
 * checks run in order and stop at the first failure with a red message in titleView: password
 * blank, confirmation blank, then mismatch.
 */
package com.prilevex.amc.activity;

import android.view.View;

import com.prilevex.amc.R;

class UpdatePasswordClickListener implements View.OnClickListener {

    final UpdatePasswordActivity activity;

    UpdatePasswordClickListener(UpdatePasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String password = activity.passwordInput.getText().toString();

        if(password == null || "".equals(password.trim())) {
            activity.titleView.setText("您还没有输入密码");
            activity.titleView.setTextColor(activity.getResources().getColor(R.color.red));
            return;
        }

        String confirmPassword = activity.confirmPasswordInput.getText().toString();

        if(confirmPassword == null || "".equals(confirmPassword.trim())) {
            activity.titleView.setText("您还没有输入确认密码");
            activity.titleView.setTextColor(activity.getResources().getColor(R.color.red));
            return;
        }

        // The comparison is exact and untrimmed, so "abc " and "abc" count as different, even
        // though the blank checks above trim.
        if(!password.equals(confirmPassword)) {
            activity.titleView.setText("您两次输入的密码不一致");
            activity.titleView.setTextColor(activity.getResources().getColor(R.color.red));
        } else {
            new UpdatePasswordTask(this, activity, password).execute();
        }
    }
}
