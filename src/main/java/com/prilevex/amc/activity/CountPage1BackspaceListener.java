/*
 * Removes the last character of the page-one answer text on each click. An empty answer is left as
 * it is, so subSequence(0, -1) is never called.
 */
package com.prilevex.amc.activity;

import android.view.View;

class CountPage1BackspaceListener implements View.OnClickListener {

    final CountPage1Activity activity;

    CountPage1BackspaceListener(CountPage1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String result = activity.answerView.getText().toString();
        if (result != null && !result.equals("")) {
            activity.answerView.setText(result.subSequence(0, result.length() - 1));
        }
    }
}
