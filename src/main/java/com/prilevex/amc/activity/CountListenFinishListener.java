package com.prilevex.amc.activity;

import android.view.View;

class CountListenSelectSecondListener implements View.OnClickListener {

    final CountListenActivity activity;

    CountListenSelectSecondListener(CountListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.checkAnswer(2);
    }
}
