package com.prilevex.amc.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.prilevex.amc.lib.ToastUtil;
import com.prilevex.amc.util.Calculator;

class Game2CheckListener implements OnClickListener {
	final Game2Activity activity;

	Game2CheckListener(Game2Activity activity) {
		this.activity = activity;
	}

	/**
	 * The typed expression is evaluated and counts as correct if it gives 24, up to rounding.
	 */
	@Override
	public void onClick(View v) {
		Double result = new Calculator().evaluate(activity.answerText.getText()
				.toString());
		if (Math.abs(result - 24.0) < 1e-9) {
			ToastUtil.showToast(activity, "恭喜您，作对了");
		}
		// A new set of numbers is dealt whether or not the answer was right.
		activity.randomizeNumbers();
	}
}
