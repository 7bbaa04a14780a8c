/*
 * Opens KnowAbacusPicToNumActivity from the type choice screen when the attached view is clicked.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

class OpenPicToNumClickListener implements View.OnClickListener {

	final KnowAbacusTypeChooseActivity activity;

	OpenPicToNumClickListener(KnowAbacusTypeChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity,
				KnowAbacusPicToNumActivity.class));
	}

}
