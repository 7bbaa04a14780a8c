package com.prilevex.amc.activity;

import android.os.Message;

import java.util.TimerTask;

/**
 * Posts the same code 2 as the finish task, so both lead to the next digit.
 */
class CountPage3TimeoutTask extends TimerTask {
	final CountPage3Activity activity;

	CountPage3TimeoutTask(CountPage3Activity activity) {
		super();
		this.activity = activity;
	}

	public void run() {
		Message message = new Message();
		message.what = 2;
		activity.handler.sendMessage(message);
	}
}
