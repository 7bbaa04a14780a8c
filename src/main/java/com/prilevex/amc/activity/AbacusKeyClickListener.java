/*
 * Handles taps on the on-screen number keys of the pic-to-num activity by appending the tapped
 * key's text to the answer field.
 */
package com.prilevex.amc.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.prilevex.amc.R;

class AbacusKeyClickListener implements AdapterView.OnItemClickListener {

	final KnowAbacusPicToNumActivity activity;

	AbacusKeyClickListener(KnowAbacusPicToNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// After a wrong answer, the first key tap restores the normal colors, hides the wrong mark
		// and clears hasError, then replaces the field text instead of appending, so the tapped
		// digit begins a fresh answer.
		if (activity.hasError) {
			activity.answerText.setTextColor(Color.BLACK);
			activity.feedbackLayout.setBackgroundResource(R.color.answer_normal_bg);
			activity.wrongMark.setVisibility(View.GONE);
			activity.hasError = false;
			activity.answerText.setText(((TextView) view).getText().toString());
		} else {
			activity.answerText.setText(activity.answerText.getText().toString()
					+ ((TextView) view).getText().toString());
		}
	}

}
