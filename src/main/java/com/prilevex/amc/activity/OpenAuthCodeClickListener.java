/*
 * Opens the AuthCodeCheck screen from the login screen when the attached view is clicked.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

class OpenAuthCodeClickListener implements View.OnClickListener {

	final LoginActivity activity;

	OpenAuthCodeClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, AuthCodeCheck.class));
	}

}
