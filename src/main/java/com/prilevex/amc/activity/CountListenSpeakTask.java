/*
 * Bridges CountListenActivity's Timer to its handler: each run happens on the Timer's thread,
 * where views must not be touched, so it only queues a message.
 */
package com.prilevex.amc.activity;

import android.os.Message;

import java.util.TimerTask;

class CountListenSpeakTask extends TimerTask {

    final CountListenActivity activity;

    CountListenSpeakTask(CountListenActivity activity) {
        this.activity = activity;
    }

    /**
     * Posts message 2, so the handler calls speakNextNumber on its own thread.
     */
    @Override
    public void run() {
        Message msg = new Message();
        msg.what = 2;
        activity.handler.sendMessage(msg);
    }

}
