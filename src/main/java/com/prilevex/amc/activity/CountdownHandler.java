/*
 * Refreshes the pic-to-num timer text on each what == 1 tick and ends the round once the deadline
 * has passed.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.prilevex.amc.util.Constants;
import com.prilevex.amc.util.TimeFormatter;

class CountdownHandler extends Handler {

	final KnowAbacusPicToNumActivity activity;

	CountdownHandler(KnowAbacusPicToNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			long left = activity.deadline - System.currentTimeMillis();
			if (left > 0) {
				// Eight hours in milliseconds are subtracted from the remaining time before it is
				// formatted.
				activity.timerText.setText(TimeFormatter.format(left
						- 8 * 60 * 60 * 1000));
			} else {
				// At or past the deadline the finish screen opens with 61 as the use-time extra,
				// and this activity closes.
				activity.startActivity(new Intent(activity,
						KnowAbacusFinishActivity.class).putExtra(
						Constants.extraUseTime, 60 + 1));
				activity.finish();
			}
			break;
		}
	}

}
