/*
 * Sends a tap to CountListenActivity.checkAnswer with code 1, the counterpart of
 * CountListenFinishListener's code 2.
 */
package com.prilevex.amc.activity;

import android.view.View;

class CountListenNextListener implements View.OnClickListener {

    final CountListenActivity activity;

    CountListenNextListener(CountListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Type 1 grades the answer and moves on to the next problem.
        activity.checkAnswer(1);
    }
}
