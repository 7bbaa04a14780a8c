/*
 * Checks the phone number and code typed on AuthCodeCheck with the server. When the reply is a
 * non-blank string, it opens the password update screen with that string as the auth token. Unlike
 * ResetCodeVerifyTask, the phone used is the one typed, not a logged-in user's mobile.
 */
package com.prilevex.amc.activity;

import android.content.Context;
import android.content.Intent;

import com.prilevex.amc.R;
import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.util.Constants;

class VerifyAuthCodeTask extends DialogApiTask<Object, Object, String> {

    final VerifyAuthCodeClickListener listener;
    final String phone;
    final String code;

    VerifyAuthCodeTask(VerifyAuthCodeClickListener listener, Context context, String phone, String code) {
        super(context);
        this.listener = listener;
        this.phone = phone;
        this.code = code;
    }

    @Override
    protected ParseResult<String> loadInBackground(Object... params) {
        return ServerApi.getApi().checkAuthCode(phone, code);
    }

    @Override
    protected void onSuccess(String result) {
        // A null or blank reply opens nothing and shows no tip. This screen stays on the stack.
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
