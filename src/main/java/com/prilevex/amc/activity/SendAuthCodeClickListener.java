/*
 * Validates the phone number on AuthCodeCheck and, if PhoneValidator accepts it, starts
 * SendAuthCodeTask for that number.
 */
package com.prilevex.amc.activity;

import android.view.View;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.PhoneValidator;

/**
 * The phone number is read from phoneEdit.
 */
class SendAuthCodeClickListener implements View.OnClickListener {

    final AuthCodeCheck activity;

    SendAuthCodeClickListener(AuthCodeCheck activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String phone = activity.phoneEdit.getText().toString();
        if(!PhoneValidator.isValid(phone)) {
            activity.tipView.setText("您输入的手机号码格式不正确");
            activity.tipView.setTextColor(activity.getResources().getColor(R.color.red));
        } else {
            // The button is disabled before the request so repeat taps cannot start a second one.
            // SendAuthCodeTask enables it again on a tip or a null result.
            activity.sendCodeButton.setClickable(false);
            new SendAuthCodeTask(this, activity, phone).execute();
        }
    }
}
