/*
 * Runs a background timer for CircleFlowIndicator's fade-out. The sleeping loop runs off the UI
 * thread, and the fade animation is started in onPostExecute, on the UI thread.
 */
package com.prilevex.amc.view.viewflow;

import android.os.AsyncTask;
import android.view.animation.AnimationUtils;

/**
 * Waits the indicator's fade delay, restarted by each scroll, then fades the indicator out.
 */
class FadeOutTask extends AsyncTask<Void, Void, Void> {

	final CircleFlowIndicator indicator;

	volatile boolean running = true;

	/**
	 * Volatile because resetTimer writes it from the caller's thread while doInBackground reads it
	 * from the worker thread.
	 */
	private volatile long fadeAt;

	FadeOutTask(CircleFlowIndicator indicator) {
		this.indicator = indicator;
		resetTimer();
	}

	void resetTimer() {
		fadeAt = System.currentTimeMillis() + indicator.fadeDelay;
	}

	@Override
	protected Void doInBackground(Void... params) {
		long wait;
		// The wait is recomputed on every pass, so a reset during a sleep extends it. With
		// fadeDelay 2000 and a reset 1500 ms in, the loop wakes at 2000 and sleeps about 1500
		// more. An interrupt ends the wait early but still leads to the fade.
		while ((wait = fadeAt - System.currentTimeMillis()) > 0) {
			try {
				Thread.sleep(wait);
			} catch (InterruptedException e) {
				break;
			}
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		running = false;
		indicator.fadeAnimation = AnimationUtils.loadAnimation(indicator.getContext(), android.R.anim.fade_out);
		indicator.fadeAnimation.setAnimationListener(indicator.animationListener);
		indicator.startAnimation(indicator.fadeAnimation);
	}
}
