/*
 * Checks that a code was typed on AuthCodeCheck2, then verifies it against the current user's
 * mobile with ResetCodeVerifyTask.
 */
package com.prilevex.amc.activity;

import android.view.View;

import com.prilevex.amc.R;

class ResetCodeNextClickListener implements View.OnClickListener {

    final AuthCodeCheck2 activity;

    ResetCodeNextClickListener(AuthCodeCheck2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String code = activity.codeEdit.getText().toString();

        // Blank or whitespace-only input shows a red tip. The check trims, but the code is sent
        // untrimmed.
        if(code == null || "".equals(code.trim())) {
            activity.tipView.setText("您还没有输入验证码");
            activity.tipView.setTextColor(activity.getResources().getColor(R.color.red));
        } else {
            new ResetCodeVerifyTask(this, activity, code).execute();
        }
    }
}
