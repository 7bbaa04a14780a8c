/*
 * Verifies the typed auth code for the mobile of AuthCodeCheck2's user and, on a usable reply,
 * opens the password update screen. The server's string reply is passed on as the auth token that
 * UpdatePasswordTask later sends with the new password.
 */
package com.prilevex.amc.activity;

import android.content.Context;
import android.content.Intent;

import com.prilevex.amc.R;
import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.util.Constants;

class ResetCodeVerifyTask extends DialogApiTask<Object, Object, String> {

    final ResetCodeNextClickListener listener;
    final String code;

    ResetCodeVerifyTask(ResetCodeNextClickListener listener, Context context, String code) {
        super(context);
        this.listener = listener;
        this.code = code;
    }

    @Override
    protected ParseResult<String> loadInBackground(Object... params) {
        return ServerApi.getApi().checkAuthCode(listener.activity.user.mobile, code);
    }

    @Override
    protected void onSuccess(String result) {
        // A null or blank reply opens nothing and shows no tip. This screen is not finished, so
        // the back key returns here.
        if(result != null && !result.trim().equals("")) {
            listener.activity.startActivity(new Intent(listener.activity, UpdatePasswordActivity.class)
                    .putExtra(Constants.extraAuthToken, result));
        }
    }

    @Override
    protected void onTip(String tip) {
        listener.activity.tipView.setText(tip);
        listener.activity.tipView.setTextColor(listener.activity.getResources().getColor(R.color.red));
    }
}
