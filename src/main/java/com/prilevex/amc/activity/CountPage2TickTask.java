/*
 * Timer task that posts message 3 to the activity's handler each time it runs, creating a new
 * Message for every post.
 */
package com.prilevex.amc.activity;

import android.os.Message;

import java.util.TimerTask;

class CountPage2TickTask extends TimerTask {

    final CountPage2Activity activity;

    CountPage2TickTask(CountPage2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 3;
        activity.handler.sendMessage(msg);
    }

}
