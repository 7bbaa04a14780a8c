/*
 * Handles a choice in the level list by saving the chosen position and its name to preferences,
 * then opening the next screen.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.util.Constants;

class LevelItemClickListener implements AdapterView.OnItemClickListener {

	final LevelListActivity activity;

	LevelItemClickListener(LevelListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		PrefsUtils.putInt2(activity, Constants.tempProLevelPref, position);
		PrefsUtils.putString2(activity, Constants.tempProLevelNamePref,
				activity.levelItems[position]);

		// Level 1 goes straight to CountPage2Activity; every other level goes through
		// TypeChooseActivity first.
		if (activity.level == 1) {
			activity.startActivity(new Intent(activity, CountPage2Activity.class));
		} else {
			activity.startActivity(new Intent(activity, TypeChooseActivity.class));
		}
	}

}
