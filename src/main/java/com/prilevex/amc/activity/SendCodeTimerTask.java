/*
 * Posts a what == 1 message to the register activity's handler each time the timer runs, once per
 * second.
 */
package com.prilevex.amc.activity;

import android.os.Message;

import java.util.TimerTask;

class SendCodeTimerTask extends TimerTask {

	final SendCodeTask task;

	SendCodeTimerTask(SendCodeTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		Message msg = new Message();
		msg.what = 1;
		task.listener.activity.handler.sendMessage(msg);
	}

}
