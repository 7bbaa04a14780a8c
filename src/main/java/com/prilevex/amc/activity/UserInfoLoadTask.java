/*
 * Loads the current user's profile from the server and fills UserInfoActivity's form with it. The
 * nickname, gender and mobile are always written; the optional fields are written only when
 * present.
 */
package com.prilevex.amc.activity;

import android.content.Context;
import android.widget.RadioButton;

import com.prilevex.amc.R;
import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.model.User;

class UserInfoLoadTask extends DialogApiTask<Object, Object, User> {

    final UserInfoActivity activity;

    UserInfoLoadTask(UserInfoActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected ParseResult<User> loadInBackground(Object... params) {
        return ServerApi.getApi().getUserInfo();
    }

    @Override
    protected void onSuccess(User result) {
        // The nickname comes from getUserName(), not directly from a field.
        activity.nicknameInput.setText(result.getUserName());

        // A missing sex or code 1 checks male, and any other code checks female, matching
        // GenderCheckListener's 1 and 2. Checking a button fires the group's change listener if
        // one is attached, so the activity's gender can follow the loaded value.
        if(result.sex == null || result.sex.byteValue() == 1) {
            RadioButton rb = (RadioButton) activity.findViewById(R.id.male_rb);
            rb.setChecked(true);
        } else {
            RadioButton rb = (RadioButton) activity.findViewById(R.id.female_rb);
            rb.setChecked(true);
        }

        activity.mobileText.setText(result.mobile);

        // Null fields leave their view's current text as is.
        if(result.birthday != null) {
            activity.birthdayInput.setText(result.birthday);
        }

        if(result.address != null) {
            activity.addressInput.setText(result.address);
        }

        if(result.weiXin != null) {
            activity.weiXinInput.setText(result.weiXin);
        }

        if(result.email != null) {
            activity.emailInput.setText(result.email);
        }
    }
}
