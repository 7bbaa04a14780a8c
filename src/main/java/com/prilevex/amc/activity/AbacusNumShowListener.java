/*
 * Parses the number in promptText and shows its ones and tens digits as images on the two rods,
 * then marks the activity answered so the next key tap starts a new entry.
 */
package com.prilevex.amc.activity;

import android.view.View;
import android.view.View.OnClickListener;

class AbacusNumShowListener implements OnClickListener {
	final KnowAbacusNumToPicActivity activity;

	AbacusNumShowListener(KnowAbacusNumToPicActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		String txt = activity.promptText.getText().toString();

		Integer num = 0;
		// Empty text shows 0 on both rods; a one-digit entry such as 5 shows 5 on the ones rod and
		// 0 on the tens rod.
		if (txt == null || txt.length() < 1) {
			num = 0;
		} else {
			num = Integer.parseInt(txt);
		}

		// The tens rod (abacus_pick) stands left of the ones rod (abacus_show), so 47 reads 4 then 7.
		activity.onesImage.setImageResource(activity.digitDrawable(num % 10));
		activity.tensImage.setImageResource(activity.digitDrawable(num / 10 % 10));

		activity.answered = true;
	}
}
