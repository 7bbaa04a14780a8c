package com.prilevex.amc.activity;

import android.view.View;

class CountPage2SelectFirstListener implements View.OnClickListener {

    final CountPage2Activity activity;

    CountPage2SelectFirstListener(CountPage2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Passes choice 1 to checkAnswer. The second-choice listener passes 2.
        activity.checkAnswer(1);
    }
}
