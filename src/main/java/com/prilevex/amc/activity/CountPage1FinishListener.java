package com.prilevex.amc.activity;

import android.view.View;

class CountPage1SelectSecondListener implements View.OnClickListener {

    final CountPage1Activity activity;

    CountPage1SelectSecondListener(CountPage1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passes choice 2 to checkAnswer.
        activity.checkAnswer(2);
    }
}
