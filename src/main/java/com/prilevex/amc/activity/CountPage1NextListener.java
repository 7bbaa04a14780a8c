/*
 * Wires a button of CountPage1Activity to checkAnswer(1); CountPage1FinishListener makes the same
 * call with 2.
 */
package com.prilevex.amc.activity;

import android.view.View;

class CountPage1NextListener implements View.OnClickListener {

    final CountPage1Activity activity;

    CountPage1NextListener(CountPage1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Type 1 grades the answer and moves on to the next problem.
        activity.checkAnswer(1);
    }
}
