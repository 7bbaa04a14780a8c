package com.prilevex.amc.activity;

import android.view.View;

class AbacusModeTwoClickListener implements View.OnClickListener {

	final KnowAbacusPicToNumActivity activity;

	AbacusModeTwoClickListener(KnowAbacusPicToNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.checkAnswer(2);
	}

}
