/*
 * Handles the resend tap on AuthCodeCheck2. It disables the button first, so repeat taps cannot
 * start a second request, then starts ResendCodeTask.
 */
package com.prilevex.amc.activity;

import android.view.View;

class ResendCodeClickListener implements View.OnClickListener {

    final AuthCodeCheck2 activity;

    ResendCodeClickListener(AuthCodeCheck2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.sendCodeButton.setClickable(false);
        new ResendCodeTask(this, activity).execute();
    }
}
