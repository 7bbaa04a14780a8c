/*
 * Maps the five delay radio buttons to timer periods and restarts the activity's timer with the
 * chosen period, from 1000 ms up to 3000 ms in 500 ms steps.
 */
package com.prilevex.amc.activity;

import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;

import com.prilevex.amc.R;

class CountPage3DelayListener implements OnCheckedChangeListener {
	final CountPage3Activity activity;

	CountPage3DelayListener(CountPage3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// For example, checking delay_3 restarts with 2000 ms; an id matching no case leaves the
		// timer as it is.
		switch (checkedId) {
		case R.id.delay_1:
			activity.restartTimer(1000L);
			break;

		case R.id.delay_2:
			activity.restartTimer(1500L);
			break;

		case R.id.delay_3:
			activity.restartTimer(2000L);
			break;

		case R.id.delay_4:
			activity.restartTimer(2500L);
			break;

		case R.id.delay_5:
			activity.restartTimer(3000L);
			break;
		}
	}
}
