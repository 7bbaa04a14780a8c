/*
 * Builds the typed answer from keypad taps: when replaceAnswer is set, the first tap restores
 * answerText's black text, normal background and hidden icon and replaces the text with the key's
 * label; later taps append labels.
 */
package com.prilevex.amc.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

import com.prilevex.amc.R;

class CountPage3KeypadClickListener implements OnItemClickListener {
	final CountPage3Activity activity;

	CountPage3KeypadClickListener(CountPage3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (activity.replaceAnswer) {
			activity.answerText.setTextColor(Color.BLACK);
			activity.answerBackground.setBackgroundResource(R.color.answer_normal_bg);
			activity.answerIcon.setVisibility(View.GONE);
			activity.replaceAnswer = false;
			activity.answerText
					.setText(((TextView) view).getText().toString());
		} else {
			// While replaceAnswer is false, each label is appended to whatever answerText already
			// holds.
			activity.answerText
					.setText(activity.answerText.getText().toString()
							+ ((TextView) view).getText().toString());
		}
	}
}
