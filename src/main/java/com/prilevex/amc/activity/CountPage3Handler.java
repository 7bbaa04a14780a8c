/*
 * Does CountPage3Activity's timed work on the handler's thread: code 1 refreshes the elapsed-time
 * label from startTime, and code 2 advances to the next shown digit; any other code is ignored.
 */
package com.prilevex.amc.activity;

import android.os.Handler;
import android.os.Message;

import com.prilevex.amc.util.TimeFormatter;

class CountPage3Handler extends Handler {
	final CountPage3Activity activity;

	CountPage3Handler(CountPage3Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.timeText.setText(TimeFormatter
					.format(System.currentTimeMillis() - activity.startTime));
			break;
		// Code 2 is posted by the flash task.
		case 2:
			activity.showNextDigit();
			break;
		}
	}
}
