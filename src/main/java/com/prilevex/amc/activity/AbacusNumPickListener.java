/*
 * Appends a tapped grid key's label to the activity's promptText, keeping the entry at two
 * characters at most; after an answer has been shown, the next tap starts a new entry instead of
 * appending.
 */
package com.prilevex.amc.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.TextView;

class AbacusNumPickListener implements OnItemClickListener {
	final KnowAbacusNumToPicActivity activity;

	AbacusNumPickListener(KnowAbacusNumToPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		String txt = "";

		// answered is set by AbacusNumShowListener; clearing it leaves txt empty so the shown
		// number is replaced, even when this tap is then ignored.
		if (activity.answered) {
			activity.answered = false;
		} else {
			txt = activity.promptText.getText().toString();
		}

		// Only positions 0 to 9 append.
		if (position > 9) {
			return;
		} else if (txt.length() >= 2) {
			return;
		}

		txt += ((TextView) view).getText().toString();

		activity.promptText.setText(txt);
	}
}
