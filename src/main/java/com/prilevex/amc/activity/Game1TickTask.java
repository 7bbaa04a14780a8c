/*
 * Timer task that posts message code 1 to Game1Activity's handler on each tick, reaching the
 * activity through its start listener.
 */
package com.prilevex.amc.activity;

import android.os.Message;

import java.util.TimerTask;

class Game1TickTask extends TimerTask {

	final Game1StartListener listener;

	Game1TickTask(Game1StartListener listener) {
		this.listener = listener;
	}

	public void run() {
		Message message = new Message();
		message.what = 1;
		listener.activity.handler.sendMessage(message);
	}
}
