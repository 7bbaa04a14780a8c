/*
 * Timer task that posts message 1 to the activity's handler, which updates the elapsed-time text
 * on the handler's thread.
 */
package com.prilevex.amc.activity;

import android.os.Message;

import java.util.TimerTask;

class CountListenTickTask extends TimerTask {

    final CountListenActivity activity;

    CountListenTickTask(CountListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 1;
        activity.handler.sendMessage(msg);
    }

}
