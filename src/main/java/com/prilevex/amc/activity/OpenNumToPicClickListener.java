/*
 * Opens KnowAbacusNumToPicActivity from the type choice screen when the attached view is clicked.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

class OpenNumToPicClickListener implements View.OnClickListener {

	final KnowAbacusTypeChooseActivity activity;

	OpenNumToPicClickListener(KnowAbacusTypeChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity,
				KnowAbacusNumToPicActivity.class));
	}

}
