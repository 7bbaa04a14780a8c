/*
 * Leaves the guide screen: opens MainActivity when a saved user object is found in preferences
 * under Constants.fixedUserPref, otherwise LoginActivity, and finishes the guide so back does not
 * return to it.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.util.Constants;

class GuideEnterListener implements OnClickListener {
	final GuideActivity activity;
	GuideEnterListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Object user = PrefsUtils.getObject(activity,
				Constants.fixedUserPref);
		if (user != null) {
			activity.startActivity(new Intent(activity, MainActivity.class));
		} else {
			activity.startActivity(new Intent(activity, LoginActivity.class));
		}
		activity.finish();
	}
}
