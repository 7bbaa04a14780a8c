/*
 * Maps the three game radio buttons of the pic-to-num activity to startGame with 1, 2 or 3; any
 * other checked id starts nothing.
 */
package com.prilevex.amc.activity;

import android.widget.RadioGroup;

import com.prilevex.amc.R;

class AbacusCountCheckListener implements RadioGroup.OnCheckedChangeListener {

	final KnowAbacusPicToNumActivity activity;

	AbacusCountCheckListener(KnowAbacusPicToNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.game1:
			activity.startGame(1);
			break;

		case R.id.game2:
			activity.startGame(2);
			break;

		case R.id.game3:
			activity.startGame(3);
			break;
		}
	}

}
