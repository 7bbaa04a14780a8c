/*
 * Wires a button of CountPage2Activity to checkAnswer(2); CountPage2NextListener makes the same
 * call with 1.
 */
package com.prilevex.amc.activity;

import android.view.View;

class CountPage2FinishListener implements View.OnClickListener {

    final CountPage2Activity activity;

    CountPage2FinishListener(CountPage2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Type 2 grades the answer and ends the practice.
        activity.checkAnswer(2);
    }
}
