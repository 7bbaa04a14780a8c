/*
 * Removes the last character of Game2Activity's answerText when the delete button is clicked, and
 * does nothing when the answer is already empty.
 */
package com.prilevex.amc.activity;

import android.view.View;
import android.view.View.OnClickListener;

class Game2DeleteListener implements OnClickListener {
	final Game2Activity activity;

	Game2DeleteListener(Game2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String s = activity.answerText.getText().toString();
		if (s == null || s.equals("")) {
			return;
		}
		activity.answerText.setText(s.subSequence(0, s.length() - 1));
	}
}
