/*
 * Sends a tap to KnowAbacusPicToNumActivity.checkAnswer with code 2; AbacusNextClickListener makes
 * the same call with code 1.
 */
package com.prilevex.amc.activity;

import android.view.View;

class AbacusFinishClickListener implements View.OnClickListener {

	final KnowAbacusPicToNumActivity activity;

	AbacusFinishClickListener(KnowAbacusPicToNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.checkAnswer(2);
	}

}
