/*
 * Code-entry step of the reset flow: onCreate loads the stored User, binds the countdown text, the
 * code field and the send button, then wires a resend listener and a next-step listener to this
 * activity. Countdown state and timerHandler are left to those helpers; this class sets neither
 * countdownSeconds nor countdownTimer.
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
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;

import java.util.Timer;

/**
 * 验证手机号 + 验证码
 * 
 * 
 */
public class AuthCodeCheck2 extends Activity {
    TextView tipView;
    EditText codeEdit;
    Button sendCodeButton;
    long countdownSeconds;
    Timer countdownTimer;
    User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_phone);
        // Loaded before the listeners are attached, so user is already set when either click
        // handler runs.
        this.user = (User)PrefsUtils.getObject(this, Constants.fixedUserPref);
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
        this.codeEdit = (EditText) findViewById(R.id.edittext_phone);
        this.sendCodeButton = (Button) findViewById(R.id.button_send);
    }

    /**
     * Relies on initViews having run first, since sendCodeButton is dereferenced here.
     */
    private void setListeners() {
        // 重发验证码
        this.sendCodeButton
            .setOnClickListener(new ResendCodeClickListener(this));

        // 重置密码
        this.findViewById(R.id.button_verify).setOnClickListener(
            new ResetCodeNextClickListener(this));

    }

    /**
     * Created with the activity object, before onCreate.
     */
    Handler timerHandler = new ResendCountdownHandler(this);
}
