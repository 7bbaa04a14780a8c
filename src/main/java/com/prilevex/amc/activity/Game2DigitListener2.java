package com.prilevex.amc.activity;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

/**
 * Appends the tapped label to the answer expression, as the other digit listeners do.
 */
class Game2DigitListener2 implements OnClickListener {
	final Game2Activity activity;

	Game2DigitListener2(Game2Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.answerText.setText(activity.answerText.getText().toString()
				+ ((TextView) view).getText());
	}
}
