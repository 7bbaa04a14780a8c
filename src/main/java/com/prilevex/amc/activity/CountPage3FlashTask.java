/*
 * Runs on a Timer's thread and only queues a message to CountPage3Activity's handler, so any view
 * change happens on the handler's thread.
 */
package com.prilevex.amc.activity;

import android.os.Message;

import java.util.TimerTask;

/**
 * Posts code 2, which makes the handler show the next digit.
 */
class CountPage3FlashTask extends TimerTask {
	final CountPage3Activity activity;

	CountPage3FlashTask(CountPage3Activity activity) {
		super();
		this.activity = activity;
	}

	public void run() {
		Message message = new Message();
		message.what = 2;
		activity.handler.sendMessage(message);
	}
}
