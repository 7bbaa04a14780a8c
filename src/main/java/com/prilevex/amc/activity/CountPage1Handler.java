/*
 * Handles timer messages on the handler's thread. Message 3 sets the tip text to the time since
 * startTime, formatted by TimeFormatter, and any other message code is ignored.
 */
package com.prilevex.amc.activity;

import android.os.Handler;
import android.os.Message;

import com.prilevex.amc.util.TimeFormatter;

class CountPage1Handler extends Handler {

    final CountPage1Activity activity;

    CountPage1Handler(CountPage1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 3:
            activity.tipView.setText(TimeFormatter.format(System.currentTimeMillis() - activity.startTime));
            break;
        }
    }
}
