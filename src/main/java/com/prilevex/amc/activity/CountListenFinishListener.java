/*
 * Sends a tap to CountListenActivity.checkAnswer with code 2; CountListenNextListener makes the
 * same call with code 1.
 */
package com.prilevex.amc.activity;

import android.view.View;

class CountListenFinishListener implements View.OnClickListener {

    final CountListenActivity activity;

    CountListenFinishListener(CountListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(2);
    }
}
