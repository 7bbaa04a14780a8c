/*
 * Dialog button listener that first dismisses the dialog and then calls anotherGame on
 * Game1Activity.
 */
package com.prilevex.amc.activity;

import android.content.DialogInterface;

class Game1RetryListener implements DialogInterface.OnClickListener {
	final Game1Activity activity;
	
	Game1RetryListener(Game1Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.anotherGame();
	}
}
