/*
 * Receives SoundPool load-complete events for page two and ignores them, checking neither the
 * sample id nor the status.
 */
package com.prilevex.amc.activity;

import android.media.SoundPool;

class CountPage2SoundLoadListener implements SoundPool.OnLoadCompleteListener {

    final CountPage2Activity activity;

    CountPage2SoundLoadListener(CountPage2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadComplete(SoundPool arg0, int sampleId, int status) {
    }

}
