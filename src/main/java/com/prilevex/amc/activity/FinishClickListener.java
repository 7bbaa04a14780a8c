/*
 * Closes the pay-success screen when the attached view is clicked.
 */
package com.prilevex.amc.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

	final PaySuccessActivity activity;

	FinishClickListener(PaySuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
