/*
 * Click listener that finishes the Activity it was given; TitleViewCommon attaches it to its back
 * button. The title view reference is only stored.
 */
package com.prilevex.amc.lib;

import android.app.Activity;
import android.view.View;

class FinishActivityListener implements View.OnClickListener {

	final TitleViewCommon titleView;

	final Activity activity;

	FinishActivityListener(TitleViewCommon titleView, Activity activity) {
		this.titleView = titleView;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
