/*
 * Receives SoundPool load-complete callbacks for CountPage3Activity and ignores them, so a
 * sample's load status, success or failure, changes nothing.
 */
package com.prilevex.amc.activity;

import android.media.SoundPool;
import android.media.SoundPool.OnLoadCompleteListener;

class CountPage3SoundLoadListener implements OnLoadCompleteListener {
	final CountPage3Activity activity;

	CountPage3SoundLoadListener(CountPage3Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
	}
}
