/*
 * Initializes the user on the server from StartActivity. It sends the cached user's award, level
 * and maxDefeated, or three nulls when no user was given. A reply carrying a token replaces the
 * cached user, and AppCookieStore then restores the saved session. A reply without a token changes
 * nothing.
 */
package com.prilevex.amc.activity;

import android.content.Context;

import com.prilevex.amc.api.AppCookieStore;
import com.prilevex.amc.api.BaseApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;

class StartUserLoadTask extends BaseApiTask<Object, Object, User> {

    final StartActivity activity;
    final User user;

    StartUserLoadTask(StartActivity activity, Context context, User user) {
        super(context);
        this.activity = activity;
        this.user = user;
    }

    @Override
    protected ParseResult<User> loadInBackground(Object... args) {
        // The field user decides the arguments here; in onSuccess the parameter of the same name
        // shadows it.
        if(user != null) {
            return ServerApi.getApi()
                    .initializeUser(user.award, user.level, user.maxDefeated);
        } else {
            return ServerApi.getApi().initializeUser(null, null, null);
        }
    }

    @Override
    protected void onSuccess(User user) {
        if(user != null && user.token != null) {
            PrefsUtils.putObject(activity, Constants.fixedUserPref, user);
            AppCookieStore.restoreSavedSession();
        }
    }
}
