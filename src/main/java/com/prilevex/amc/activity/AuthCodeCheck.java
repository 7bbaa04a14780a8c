/*
 * Phone verification screen: onCreate binds the views, then attaches a send-code listener and a
 * verify listener, each given this activity. The countdown fields and timerHandler are shared
 * state for those helpers; this class never assigns countdownSeconds or countdownTimer itself.
 * Umeng page tracking covers each visible period.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.prilevex.amc.R;

import java.util.Timer;

/**
 * 验证手机号 + 验证码
 *
 */
public class AuthCodeCheck extends Activity {
    TextView tipView;
    EditText phoneEdit, codeEdit;
    Button sendCodeButton;
    long countdownSeconds;
    Timer countdownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_code_check);
        // initViews must run before setListeners, because setListeners dereferences
        // sendCodeButton, which is null until initViews assigns it.
        initViews();
        setListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    private void initViews() {
        this.tipView = (TextView) findViewById(R.id.text_countdown);
        this.phoneEdit = (EditText) findViewById(R.id.check_code_edit);
        this.codeEdit = (EditText) findViewById(R.id.edittext_phone);
        this.sendCodeButton = (Button) findViewById(R.id.button_send);
    }

    private void setListeners() {
        // 发送验证码
        this.sendCodeButton
            .setOnClickListener(new SendAuthCodeClickListener(this));

        // 验证手机号
        this.findViewById(R.id.button_verify).setOnClickListener(
            new VerifyAuthCodeClickListener(this));

    }

    /**
     * Built as a field initializer, so it exists as soon as the activity object is constructed,
     * before onCreate and before any click.
     */
    Handler timerHandler = new SendCodeCountdownHandler(this);
}
