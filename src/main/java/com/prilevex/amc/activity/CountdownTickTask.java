/*
 * Posts a what == 1 message to the activity's uiHandler on each timer run, so the countdown UI is
 * updated on that handler's thread.
 */
package com.prilevex.amc.activity;

import android.os.Message;

import java.util.TimerTask;

class CountdownTickTask extends TimerTask {

	final KnowAbacusPicToNumActivity activity;

	CountdownTickTask(KnowAbacusPicToNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Message msg = new Message();
		msg.what = 1;
		activity.uiHandler.sendMessage(msg);
	}

}
