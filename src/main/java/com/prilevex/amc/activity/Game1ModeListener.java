/*
 * Restarts Game1Activity's game whenever the mode radio group changes, passing the checked
 * button's id straight to startGame.
 */
package com.prilevex.amc.activity;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

class Game1ModeListener implements OnCheckedChangeListener {
	final Game1Activity activity;
	Game1ModeListener(Game1Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup arg0, int which) {
		activity.startGame(which);
	}
}
