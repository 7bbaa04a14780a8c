/*
 * Timer task that posts message 3 to the activity's handler, which shows the elapsed time on the
 * handler's thread.
 */
package com.prilevex.amc.activity;

import android.os.Message;

import java.util.TimerTask;

class CountPage1TickTask extends TimerTask {

    final CountPage1Activity activity;

    CountPage1TickTask(CountPage1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 3;
        activity.handler.sendMessage(msg);
    }

}
