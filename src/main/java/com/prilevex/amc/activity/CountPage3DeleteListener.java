/*
 * Removes the last character of answerText when the delete key is clicked; an empty answer is
 * returned early, so subSequence never gets a negative end.
 */
package com.prilevex.amc.activity;

import android.view.View;
import android.view.View.OnClickListener;

class CountPage3DeleteListener implements OnClickListener {
	final CountPage3Activity activity;

	CountPage3DeleteListener(CountPage3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String s = activity.answerText.getText().toString();
		if (s == null || s.equals(""))
			return;
		activity.answerText.setText(s.subSequence(0, s.length() - 1));
	}
}
