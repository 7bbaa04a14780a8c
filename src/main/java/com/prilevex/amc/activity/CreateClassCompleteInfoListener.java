/*
 * Positive-button listener of the complete-info dialog: it dismisses the dialog and opens
 * UserInfoActivity from the form activity reached through the task's click listener.
 */
package com.prilevex.amc.activity;

import android.content.DialogInterface;
import android.content.Intent;

class CreateClassCompleteInfoListener implements
		DialogInterface.OnClickListener {

	final CreateClassTask task;

	CreateClassCompleteInfoListener(CreateClassTask task) {
		this.task = task;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		task.listener.activity.startActivity(new Intent(task.listener.activity,
				UserInfoActivity.class));
	}

}
