/*
 * Opens AgentApplyActivity from the invite-code screen when the attached view is clicked.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

class OpenAgentApplyClickListener implements View.OnClickListener {

	final MyInviteCodeActivity activity;

	OpenAgentApplyClickListener(MyInviteCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, AgentApplyActivity.class));
	}

}
