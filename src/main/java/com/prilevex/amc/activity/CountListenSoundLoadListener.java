/*
 * Receives SoundPool load-complete events for the listening drill and ignores them, checking
 * neither the sample id nor the status.
 */
package com.prilevex.amc.activity;

import android.media.SoundPool;

class CountListenSoundLoadListener implements SoundPool.OnLoadCompleteListener {

    final CountListenActivity activity;

    CountListenSoundLoadListener(CountListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadComplete(SoundPool arg0, int sampleId, int status) {
    }

}
