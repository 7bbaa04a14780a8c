package com.prilevex.amc.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

/**
 * Extends the answer expression with the tapped button's label.
 */
class Game2DigitListener4 implements OnClickListener {
	final Game2Activity activity;

	Game2DigitListener4(Game2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.answerText.setText(activity.answerText.getText().toString()
				+ ((TextView) view).getText());
	}
}
