/*
 * Requests a fresh auth code for the mobile of AuthCodeCheck2's user, then drives the button's
 * countdown. On success it sets 60 seconds and schedules ResendCountdownTask on a new Timer. A tip
 * shows in red and makes the button clickable again.
 */
package com.prilevex.amc.activity;

import android.content.Context;

import com.prilevex.amc.R;
import com.prilevex.amc.api.BaseApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;

import java.util.Timer;

class ResendCodeTask extends BaseApiTask<Object, Object, String> {

    final ResendCodeClickListener listener;

    ResendCodeTask(ResendCodeClickListener listener, Context context) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected ParseResult<String> loadInBackground(Object... args) {
        // The second argument, 2, is passed as given; SendAuthCodeTask passes the same value.
        return ServerApi.getApi().sendAuthCode(listener.activity.user.mobile, 2);
    }

    @Override
    protected void onSuccess(String data) {
        listener.activity.countdownSeconds = 60;
        listener.activity.countdownTimer = new Timer();
        // With zero delay and a 1000 ms period the first tick is immediate, so the button shows
        // the full count at once.
        listener.activity.countdownTimer.schedule(new ResendCountdownTask(this), 0, 1000);
    }

    @Override
    protected void onTip(String tip) {
        listener.activity.tipView.setText(tip);
        listener.activity.tipView.setTextColor(listener.activity.getResources().getColor(R.color.red));
        listener.activity.sendCodeButton.setClickable(true);
    }

    @Override
    protected void onFinished(ParseResult<String> result) {
        // Offline or without a reply no code went out and no countdown runs.
        if (result == null) {
            listener.activity.sendCodeButton.setClickable(true);
        }
    }
}
