/*
 * Requests an auth code for the phone typed on AuthCodeCheck and starts the button's countdown. On
 * success it sets countdownSeconds to 60 and schedules SendCountdownTask every second on a new
 * Timer. A tip is shown in red and the button is made clickable again.
 */
package com.prilevex.amc.activity;

import android.content.Context;

import com.prilevex.amc.R;
import com.prilevex.amc.api.BaseApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;

import java.util.Timer;

class SendAuthCodeTask extends BaseApiTask<Object, Object, String> {

    final SendAuthCodeClickListener listener;
    final String phone;

    SendAuthCodeTask(SendAuthCodeClickListener listener, Context context, String phone) {
        super(context);
        this.listener = listener;
        this.phone = phone;
    }

    @Override
    protected ParseResult<String> loadInBackground(Object... args) {
        // Uses the number captured at click time, not the field's current text, so edits made
        // during the request have no effect.
        return ServerApi.getApi().sendAuthCode(phone, 2);
    }

    @Override
    protected void onSuccess(String data) {
        listener.activity.countdownSeconds = 60;
        listener.activity.countdownTimer = new Timer();
        listener.activity.countdownTimer.schedule(new SendCountdownTask(this), 0, 1000);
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
