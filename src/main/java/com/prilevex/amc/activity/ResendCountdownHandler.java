/*
 * Runs each countdown tick on the handler's own thread, where the button's views can be updated,
 * rather than on the Timer's background thread.
 */
package com.prilevex.amc.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Counts down on sendCodeButton, which also serves as the resend button.
 */
class ResendCountdownHandler extends Handler {

    final AuthCodeCheck2 activity;

    ResendCountdownHandler(AuthCodeCheck2 activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The count is shown before it drops. From 60, the ticks show 60 down to 1. On the
                // 61st tick 0 is shown, the count drops to -1, the timer is cancelled, and the
                // label and clickability are restored straight away.
                activity.sendCodeButton.setText(activity.countdownSeconds + "秒");
                activity.countdownSeconds --;
                if(activity.countdownSeconds < 0) {
                    activity.countdownTimer.cancel();
                    activity.sendCodeButton.setText("获取验证码");
                    activity.sendCodeButton.setClickable(true);
                }
                break;
        }
        super.handleMessage(msg);
    }
}
