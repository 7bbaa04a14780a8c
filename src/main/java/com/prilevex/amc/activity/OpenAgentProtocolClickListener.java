/*
 * Opens the agent protocol page in WebViewActivity when the attached view on the agent apply
 * screen is clicked, passing its fixed address under Constants.extraWebViewUrl.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.util.Constants;

class OpenAgentProtocolClickListener implements View.OnClickListener {

	final AgentApplyActivity activity;

	OpenAgentProtocolClickListener(AgentApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, WebViewActivity.class)
				.putExtra(Constants.extraWebViewUrl,
						"http://www.abacus-school.example/agentProtocol.html"));
	}

}
