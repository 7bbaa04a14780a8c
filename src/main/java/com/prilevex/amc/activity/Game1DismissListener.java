/*
 * Dialog button listener for Game1Activity that only dismisses the dialog and leaves the game
 * state as it is.
 */
package com.prilevex.amc.activity;

import android.content.DialogInterface;

class Game1DismissListener implements DialogInterface.OnClickListener {
	final Game1Activity activity;

	Game1DismissListener(Game1Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
