package com.prilevex.amc.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

/**
 * Adds the tapped button's text to the end of the typed expression.
 */
class Game2DigitListener3 implements OnClickListener {
	final Game2Activity activity;

	Game2DigitListener3(Game2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.answerText.setText(activity.answerText.getText().toString()
				+ ((TextView) view).getText());
	}
}
