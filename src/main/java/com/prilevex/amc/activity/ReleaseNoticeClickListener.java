/*
 * Opens ReleaseClassNoticeActivity for the current class of the list, passing the list's userClass
 * under extraClassInfo.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.util.Constants;

class ReleaseNoticeClickListener implements View.OnClickListener {

	final ClassNoticeListActivity activity;

	ReleaseNoticeClickListener(ClassNoticeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity,
				ReleaseClassNoticeActivity.class).putExtra(Constants.extraClassInfo, activity.userClass));
	}
}
