/*
 * Sends a tap to KnowAbacusPicToNumActivity.checkAnswer with code 1; AbacusFinishClickListener
 * makes the same call with code 2.
 */
package com.prilevex.amc.activity;

import android.view.View;

class AbacusNextClickListener implements View.OnClickListener {

	final KnowAbacusPicToNumActivity activity;

	AbacusNextClickListener(KnowAbacusPicToNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.checkAnswer(1);
	}

}
