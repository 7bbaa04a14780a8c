/*
 * Opens RegisterActivity from the login screen when the attached view is clicked.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

class OpenRegisterClickListener implements View.OnClickListener {

	final LoginActivity activity;

	OpenRegisterClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, RegisterActivity.class));
	}

}
