/*
 * Forwards a tap to CountPage3Activity.checkAnswer(2), the counterpart of CountPage3NextListener,
 * which passes 1.
 */
package com.prilevex.amc.activity;

import android.view.View;
import android.view.View.OnClickListener;

class CountPage3FinishListener implements OnClickListener {
	final CountPage3Activity activity;

	CountPage3FinishListener(CountPage3Activity activity) {
		this.activity = activity;
	}

	/**
	 * Same check as the start button, but with code 2.
	 */
	@Override
	public void onClick(View v) {
		activity.checkAnswer(2);
	}
}
