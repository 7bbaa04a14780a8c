/*
 * Wires a button of CountPage1Activity to checkAnswer(2); CountPage1NextListener makes the same
 * call with 1.
 */
package com.prilevex.amc.activity;

import android.view.View;

class CountPage1FinishListener implements View.OnClickListener {

    final CountPage1Activity activity;

    CountPage1FinishListener(CountPage1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Type 2 grades the answer and ends the practice.
        activity.checkAnswer(2);
    }
}
