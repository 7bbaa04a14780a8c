package com.prilevex.amc.activity;

import android.view.View;

class CountPage2SelectSecondListener implements View.OnClickListener {

    final CountPage2Activity activity;

    CountPage2SelectSecondListener(CountPage2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passes choice 2 to checkAnswer.
        activity.checkAnswer(2);
    }
}
