/*
 * Submits the new password with the auth token from the code check and, on success, clears the
 * task stack into the right start screen. A cached user keeps its profile but takes the returned
 * token, and the saved session is restored before the main screen opens. With no cached user, a
 * toast confirms the change and the login screen opens. A tip appears in red in titleView.
 */
package com.prilevex.amc.activity;

import android.content.Context;
import android.content.Intent;

import com.prilevex.amc.R;
import com.prilevex.amc.api.AppCookieStore;
import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.lib.ToastUtil;
import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;

/**
 * Sends the new password for activity.authToken. The next screen depends on whether a user is cached.
 */
class UpdatePasswordTask extends DialogApiTask<Object, Object, User> {

    final UpdatePasswordClickListener listener;
    final String password;

    UpdatePasswordTask(UpdatePasswordClickListener listener, Context context, String password) {
        super(context);
        this.listener = listener;
        this.password = password;
    }

    @Override
    protected ParseResult<User> loadInBackground(Object... params) {
        return ServerApi.getApi().resetPassword(listener.activity.authToken, password);
    }

    @Override
    protected void onSuccess(User result) {
        User user = (User) PrefsUtils.getObject(listener.activity, Constants.fixedUserPref);

        if(user != null) {
            // Only the token is copied from the reply; every other cached field stays as it was.
            user.token = result.token;
            PrefsUtils.putObject(listener.activity, Constants.fixedUserPref, user);
            AppCookieStore.restoreSavedSession();
            // NEW_TASK together with CLEAR_TASK removes every activity below, so the back key
            // cannot return to the code or password screens.
            listener.activity.startActivity(new Intent(listener.activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            listener.activity.finish();
        } else {
            ToastUtil.showToast(listener.activity, "修改成功");
            listener.activity.startActivity(new Intent(listener.activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            listener.activity.finish();
        }
    }

    @Override
    protected void onTip(String tip) {
        listener.activity.titleView.setText(tip);
        listener.activity.titleView.setTextColor(listener.activity.getResources().getColor(R.color.red));
    }
}
