/*
 * Sends the edited profile to the server. On success it copies the new nickname into the cached
 * user and closes the screen. Gender is read from the activity when the request runs, so it
 * reflects the last radio check.
 */
package com.prilevex.amc.activity;

import android.content.Context;

import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;

class SaveUserInfoTask extends DialogApiTask<Object, Object, String> {

    final SaveUserInfoClickListener listener;
    final String nickname;
    final String birthday;
    final String address;
    final String weixin;
    final String email;

    SaveUserInfoTask(SaveUserInfoClickListener listener, Context context, String nickname,
                          String birthday, String address, String weixin, String email) {
        super(context);
        this.listener = listener;
        this.nickname = nickname;
        this.birthday = birthday;
        this.address = address;
        this.weixin = weixin;
        this.email = email;
    }

    @Override
    protected ParseResult<String> loadInBackground(Object... params) {
        return ServerApi.getApi().updateUserInfo(nickname, birthday, address, weixin,
                email, listener.activity.gender);
    }

    @Override
    protected void onSuccess(String result) {
        // Expects a user cached under fixedUserPref. Only its username is updated here; birthday,
        // address, contact fields and gender keep their cached values until the next full load.
        User user = (User) PrefsUtils.getObject(listener.activity, Constants.fixedUserPref);
        user.username = nickname;
        PrefsUtils.putObject(listener.activity, Constants.fixedUserPref, user);
        listener.activity.finish();
    }
}
