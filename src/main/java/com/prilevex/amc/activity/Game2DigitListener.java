/*
 * Serves every key of Game2Activity's keypad, growing answerText by one label per tap.
 */
package com.prilevex.amc.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

/**
 * Appends the tapped button's label to the expression being typed.
 */
class Game2DigitListener implements OnClickListener {
	final Game2Activity activity;

	Game2DigitListener(Game2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Any view that is not a TextView throws ClassCastException here; no other check runs, so
		// the text grows exactly as typed.
		activity.answerText.setText(activity.answerText.getText().toString()
				+ ((TextView) view).getText());
	}
}
