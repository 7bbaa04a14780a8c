/*
 * Negative-button listener of CreateClassTask's complete-info dialog; it only dismisses the dialog
 * and starts no other screen.
 */
package com.prilevex.amc.activity;

import android.content.DialogInterface;

class CreateClassCancelListener implements DialogInterface.OnClickListener {

	final CreateClassTask task;

	CreateClassCancelListener(CreateClassTask task) {
		this.task = task;
	}

	public void onClick(DialogInterface dialog, int whichButton) {
		dialog.dismiss();
	}
}
