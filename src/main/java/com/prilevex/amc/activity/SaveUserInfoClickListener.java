/*
 * Gathers the profile form of UserInfoActivity and starts SaveUserInfoTask. Only the nickname is
 * required.
 */
package com.prilevex.amc.activity;

import android.view.View;

import com.prilevex.amc.lib.ToastUtil;

class SaveUserInfoClickListener implements View.OnClickListener {

    final UserInfoActivity activity;

    SaveUserInfoClickListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String username = activity.nicknameInput.getText().toString();

        // A blank nickname stops here with a toast. The other fields are sent as typed, empty
        // strings included, and gender is read from the activity's field inside the task.
        if(username == null || username.trim().equals("")) {
            ToastUtil.showToast(activity, "您还没有输入昵称");
            return;
        }

        String birthday = activity.birthdayInput.getText().toString();
        String address = activity.addressInput.getText().toString();
        String weixin = activity.weiXinInput.getText().toString();
        String email = activity.emailInput.getText().toString();

        new SaveUserInfoTask(this, activity, username, birthday, address, weixin, email).execute();
    }
}
