/*
 * Receives SoundPool load-complete events for page one and ignores them, checking neither the
 * sample id nor the status.
 */
package com.prilevex.amc.activity;

import android.media.SoundPool;

class CountPage1SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    final CountPage1Activity activity;

    CountPage1SoundLoadListener(CountPage1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadComplete(SoundPool arg0, int sampleId, int status) {
    }

}
