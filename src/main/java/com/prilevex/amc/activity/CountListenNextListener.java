package com.prilevex.amc.activity;

import android.view.View;

class CountListenSelectFirstListener implements View.OnClickListener {

    final CountListenActivity activity;

    CountListenSelectFirstListener(CountListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passes choice 1 to checkAnswer. The second-choice listener passes 2.
        activity.checkAnswer(1);
    }
}
