/*
 * Forwards a tap to CountPage3Activity.checkAnswer(1); CountPage3FinishListener is the twin that
 * passes 2.
 */
package com.prilevex.amc.activity;

import android.view.View;
import android.view.View.OnClickListener;

class CountPage3NextListener implements OnClickListener {
	final CountPage3Activity activity;

	CountPage3NextListener(CountPage3Activity activity) {
		this.activity = activity;
	}

	/**
	 * The start button passes 1 to checkAnswer; the stop button passes 2.
	 */
	@Override
	public void onClick(View v) {
		activity.checkAnswer(1);
	}
}
