/*
 * Deletes the last character of the pic-to-num activity's answer field when the backspace view is
 * clicked, and does nothing when the field is already empty.
 */
package com.prilevex.amc.activity;

import android.view.View;

class AbacusBackspaceListener implements View.OnClickListener {

	final KnowAbacusPicToNumActivity activity;

	AbacusBackspaceListener(KnowAbacusPicToNumActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String oldText = activity.answerText.getText().toString();
		if (oldText == null || oldText.equals(""))
			return;

		activity.answerText.setText(oldText.subSequence(0, oldText.length() - 1));
	}

}
