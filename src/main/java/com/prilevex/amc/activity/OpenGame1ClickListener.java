/*
 * Opens Game1Activity from the type choice screen when the attached view is clicked.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

class OpenGame1ClickListener implements View.OnClickListener {

	final KnowAbacusTypeChooseActivity activity;

	OpenGame1ClickListener(KnowAbacusTypeChooseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity,
				Game1Activity.class));
	}

}
