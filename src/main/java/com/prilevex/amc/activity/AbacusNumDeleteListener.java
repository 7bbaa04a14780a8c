/*
 * Removes the last typed character from the activity's promptText when the delete button is
 * clicked, and does nothing when the text is already empty.
 */
package com.prilevex.amc.activity;

import android.view.View;
import android.view.View.OnClickListener;

class AbacusNumDeleteListener implements OnClickListener {
	final KnowAbacusNumToPicActivity activity;

	AbacusNumDeleteListener(KnowAbacusNumToPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String s = activity.promptText.getText().toString();
		if (s == null || s.equals("")) {
			return;
		}
		activity.promptText.setText(s.subSequence(0, s.length() - 1));
	}
}
