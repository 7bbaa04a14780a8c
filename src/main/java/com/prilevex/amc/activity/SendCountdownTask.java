/*
 * Timer task for the send countdown. Each run posts a message with what set to 1 to
 * AuthCodeCheck's timerHandler, because the Timer thread must not touch views.
 */
package com.prilevex.amc.activity;

import android.os.Message;

import java.util.TimerTask;

class SendCountdownTask extends TimerTask {

    final SendAuthCodeTask task;

    SendCountdownTask(SendAuthCodeTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Message message = new Message();
        message.what = 1;
        task.listener.activity.timerHandler.sendMessage(message);
    }

}
