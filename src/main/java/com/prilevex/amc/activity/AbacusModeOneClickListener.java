package com.prilevex.amc.activity;

import android.view.View;

class AbacusModeOneClickListener implements View.OnClickListener {

	final KnowAbacusPicToNumActivity activity;

	AbacusModeOneClickListener(KnowAbacusPicToNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.checkAnswer(1);
	}

}
