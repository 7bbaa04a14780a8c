/*
 * Removes the last character of the page-two answer text on each click. An empty answer is left as
 * it is, so subSequence(0, -1) is never called.
 */
package com.prilevex.amc.activity;

import android.view.View;

class CountPage2BackspaceListener implements View.OnClickListener {

    final CountPage2Activity activity;

    CountPage2BackspaceListener(CountPage2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String result = activity.answerText.getText().toString();
        if (result != null && !result.equals("")) {
            activity.answerText.setText(result.subSequence(0, result.length() - 1));
        }
    }
}
