/*
 * Checks each tapped cell against the number the player must find next; a match advances
 * targetIndex and shows the next target, and matching the last one opens Game1FinishActivity. Taps
 * before the start or on wrong cells do nothing.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.prilevex.amc.util.Constants;

class Game1ItemClickListener implements OnItemClickListener {
	final Game1Activity activity;

	Game1ItemClickListener(Game1Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (!activity.playing)
			return;

		// The cell id is cast to int and boxed, so it matches when it equals the target number.
		if (activity.numbers.get(activity.targetIndex).equals((int) id)) {
			activity.targetIndex++;
			if (activity.targetIndex < activity.numbers.size()) {
				activity.resultText.setText(activity.numbers.get(
						activity.targetIndex).toString());
			} else {
				// Seconds used are 60 minus whole seconds left; with the deadline 42.7 s away,
				// (int) 42700 / 1000 gives 42, so 18 is sent.
				activity.startActivity(new Intent(activity,
						Game1FinishActivity.class).putExtra(
						Constants.extraUseTime,
						60 - (int) ((activity.deadline - System
								.currentTimeMillis()) / 1000)));
				activity.finish();
			}
		}
	}
}
