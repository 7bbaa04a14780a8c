/*
 * Plays each queued sound id in order on a background thread, half a second apart. It then asks
 * the handler to speak the next number after timeLimit milliseconds.
 */
package com.prilevex.amc.activity;

import android.os.Message;

class CountListenSoundThread extends Thread {

    final CountListenActivity activity;

    CountListenSoundThread(CountListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        for (int i = 0; i < activity.speechQueue.size(); i++) {
            activity.soundPool.play(activity.speechQueue.get(i), 1F, 1F, 0, 0, 1F);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The message goes through the handler so that speakNextNumber runs on the handler's
        // thread, not on this one.
        Message msg = new Message();
        msg.what = 2;
        activity.handler.sendMessageDelayed(msg, activity.timeLimit);
    }
}
