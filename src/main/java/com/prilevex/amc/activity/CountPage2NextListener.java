/*
 * Wires a button of CountPage2Activity to checkAnswer(1); CountPage2FinishListener makes the same
 * call with 2.
 */
package com.prilevex.amc.activity;

import android.view.View;

class CountPage2NextListener implements View.OnClickListener {

    final CountPage2Activity activity;

    CountPage2NextListener(CountPage2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Type 1 grades the answer and moves on to the next problem.
        activity.checkAnswer(1);
    }
}
