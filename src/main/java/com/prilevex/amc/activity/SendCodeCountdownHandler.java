/*
 * Reads and lowers AuthCodeCheck's countdownSeconds and, once it passes zero, cancels its
 * countdownTimer and re-enables sendCodeButton; it runs on the thread whose Looper it was created
 * with.
 */
package com.prilevex.amc.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Drives the send-code countdown, one message per second.
 */
class SendCodeCountdownHandler extends Handler {

    final AuthCodeCheck activity;

    SendCodeCountdownHandler(AuthCodeCheck activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what 1 is acted on; other codes go straight to the base handleMessage.
        switch (msg.what) {
            case 1:
                // Shows the count before decrementing. From 60 the labels run 60 to 0, and the
                // tick that reaches -1 ends it.
                activity.sendCodeButton.setText(activity.countdownSeconds + "秒");
                activity.countdownSeconds --;
                if(activity.countdownSeconds < 0) {
                    // Only at the end is the Timer stopped and the button label and click
                    // restored.
                    activity.countdownTimer.cancel();
                    activity.sendCodeButton.setText("获取验证码");
                    // This handler only ever sets clickable to true; it never turns it off.
                    activity.sendCodeButton.setClickable(true);
                }
                break;
        }
        super.handleMessage(msg);
    }
}
