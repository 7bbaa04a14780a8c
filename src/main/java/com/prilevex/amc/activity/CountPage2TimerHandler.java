/*
 * Handles message code 3 on the handler's thread by writing the time elapsed since
 * activity.startTime, formatted by TimeFormatter, into timeText; any other code is ignored.
 */
package com.prilevex.amc.activity;

import android.os.Handler;
import android.os.Message;

import com.prilevex.amc.util.TimeFormatter;

class CountPage2TimerHandler extends Handler {
	final CountPage2Activity activity;

	CountPage2TimerHandler(CountPage2Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 3:
			activity.timeText.setText(TimeFormatter
					.format(System.currentTimeMillis() - activity.startTime));
			break;
		}
	}
}
