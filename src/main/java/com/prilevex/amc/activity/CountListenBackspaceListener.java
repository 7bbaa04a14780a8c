/*
 * Removes the last character of the listening drill's answer text on each click.
 */
package com.prilevex.amc.activity;

import android.view.View;

class CountListenBackspaceListener implements View.OnClickListener {

    final CountListenActivity activity;

    CountListenBackspaceListener(CountListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String result = activity.answerView.getText().toString();
        // An empty answer is left as it is, which keeps subSequence(0, -1) from throwing.
        if (result != null && !result.equals("")) {
            activity.answerView.setText(result.subSequence(0, result.length() - 1));
        }
    }
}
