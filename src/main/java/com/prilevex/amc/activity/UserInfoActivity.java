/*
 * Profile editing screen. onCreate binds the input fields, attaches the gender and save listeners,
 * and then starts UserInfoLoadTask with this activity. Binding runs first, so the fields are set
 * before the listeners or the load task are created.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.prilevex.amc.R;

public class UserInfoActivity extends Activity {

    EditText nicknameInput;
    EditText birthdayInput;
    EditText addressInput;
    EditText weiXinInput;
    EditText emailInput;
    TextView mobileText;

    /**
     * This class never assigns it, so it stays 0 unless code that is handed this activity sets it.
     */
    byte gender;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);

        bindViews();
        setListeners();

        loadUserInfo();
    }

    private void bindViews() {
        nicknameInput = (EditText) findViewById(R.id.et_nick);
        mobileText = (TextView) findViewById(R.id.tv_t);
        birthdayInput = (EditText) findViewById(R.id.et_phone);
        addressInput = (EditText) findViewById(R.id.et_email);
        weiXinInput = (EditText) findViewById(R.id.et_address);
        emailInput = (EditText) findViewById(R.id.et_remark);
    }

    /**
     * Both listeners get this activity, so they work on the fields bound just before.
     */
    private void setListeners() {
        ((RadioGroup) findViewById(R.id.user_info_gender_group))
                .setOnCheckedChangeListener(new GenderCheckListener(this));
        findViewById(R.id.tv_userinfo_save).setOnClickListener(
                new SaveUserInfoClickListener(this));
    }

    private void loadUserInfo() {
        new UserInfoLoadTask(this, this).execute();
    }
}
