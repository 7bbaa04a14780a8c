/*
 * Timer task that posts message code 1 to the activity's handler, so the elapsed-time label is
 * redrawn on the handler's thread instead of the timer thread.
 */
package com.prilevex.amc.activity;

import android.os.Message;

import java.util.TimerTask;

class CountPage3UpdateTask extends TimerTask {
	final CountPage3Activity activity;

	CountPage3UpdateTask(CountPage3Activity activity) {
		super();
		this.activity = activity;
	}

	public void run() {
		Message message = new Message();
		message.what = 1;
		activity.handler.sendMessage(message);
	}
}
