package com.prilevex.amc.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.prilevex.amc.util.Constants;
import com.prilevex.amc.util.TimeFormatter;

/**
 * Counts down to the deadline and ends the game when it passes.
 */
class Game1TimerHandler extends Handler {
	final Game1Activity activity;

	Game1TimerHandler(Game1Activity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		long restTime;
		switch (msg.what) {
		case 1:
			restTime = activity.deadline - System.currentTimeMillis();

			if (restTime > 0) {
				// shift the remaining time back by eight hours before formatting
				activity.timeText.setText(TimeFormatter.format(restTime
						- 8 * 3600 * 1000));
			} else {
				// Reaching the deadline reports 61, which is more than the 60 the
				// finish-by-tapping path can report.
				activity.startActivity(new Intent(activity,
						Game1FinishActivity.class).putExtra(
						Constants.extraUseTime, 61));
				activity.finish();
			}
			break;
		}
	}
}
