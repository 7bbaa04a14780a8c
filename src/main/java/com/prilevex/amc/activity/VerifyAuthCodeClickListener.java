/*
 * Validates the phone number and then the typed code on AuthCodeCheck, and starts
 * VerifyAuthCodeTask only when both pass.
 */
package com.prilevex.amc.activity;

import android.view.View;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.PhoneValidator;

class VerifyAuthCodeClickListener implements View.OnClickListener {

    final AuthCodeCheck activity;

    VerifyAuthCodeClickListener(AuthCodeCheck activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.phoneEdit.getText().toString();
        // A bad phone number is reported before the code is read, so only one red tip shows at a
        // time.
        if(!PhoneValidator.isValid(phone)) {
            activity.tipView.setText("您输入的手机号码格式不正确");
            activity.tipView.setTextColor(activity.getResources().getColor(R.color.red));
        } else {
            String code = activity.codeEdit.getText().toString();

            // Blank or whitespace-only codes are rejected, but the code is passed on untrimmed.
            if(code == null || "".equals(code.trim())) {
                activity.tipView.setText("您还没有输入验证码");
                activity.tipView.setTextColor(activity.getResources().getColor(R.color.red));
            } else {
                new VerifyAuthCodeTask(this, activity, phone, code).execute();
            }
        }
    }
}
