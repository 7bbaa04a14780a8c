/*
 * Starts a round: sets playing so taps count, shows the current target number, hides the start
 * button, sets the deadline 60 seconds ahead and schedules Game1TickTask every 1000 ms starting at
 * once.
 */
package com.prilevex.amc.activity;

import android.view.View;
import android.view.View.OnClickListener;

import java.util.Timer;

class Game1StartListener implements OnClickListener {
	final Game1Activity activity;

	Game1StartListener(Game1Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.playing = true;
		activity.resultText.setText(activity.numbers.get(activity.targetIndex)
				.toString());
		activity.resultText.setVisibility(View.VISIBLE);
		activity.startButton.setVisibility(View.GONE);
		activity.deadline = System.currentTimeMillis() + 60 * 1000;
		activity.countdownTimer = new Timer();
		activity.countdownTimer.schedule(new Game1TickTask(this), 0, 1000);
	}
}
