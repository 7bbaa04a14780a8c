package com.prilevex.amc.activity;

import android.os.Message;

import java.util.TimerTask;

class CountListenDoneTask extends TimerTask {

    final CountListenActivity activity;

    CountListenDoneTask(CountListenActivity activity) {
        this.activity = activity;
    }

    /**
     * Sends the same message 2 as CountListenDelayTask, which also ends in speakNextNumber.
     */
    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 2;
        activity.handler.sendMessage(msg);
    }

}
