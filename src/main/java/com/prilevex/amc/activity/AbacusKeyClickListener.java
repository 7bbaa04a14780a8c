package com.prilevex.amc.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class AbacusKeyClickListener implements AdapterView.OnItemClickListener {

	final KnowAbacusPicToNumActivity activity;

	AbacusKeyClickListener(KnowAbacusPicToNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (activity.hasError) {
			activity.answerText.setTextColor(Color.BLACK);
			activity.feedbackLayout.setBackgroundResource(2131492930);
			activity.wrongMark.setVisibility(View.GONE);
			activity.hasError = false;
			activity.answerText.setText(((TextView) view).getText().toString());
		} else {
			activity.answerText.setText(activity.answerText.getText().toString()
					+ ((TextView) view).getText().toString());
		}
	}

}
