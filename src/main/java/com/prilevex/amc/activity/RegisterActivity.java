/*
 * Shows the registration form: phone, password, confirmation, invite code and a verification code
 * with a send button. onCreate binds the views to package-visible fields, then attaches
 * SendCodeClickListener and RegisterButtonClickListener, each given this activity. countdownTimer,
 * countdownSeconds and the CodeCountdownHandler created at field initialization are
 * package-visible state shared with those same-package classes. onResume and onPause report the
 * page to the analytics agent.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.prilevex.amc.R;

import java.util.Timer;

public class RegisterActivity extends Activity {
	
	TextView titleView;
	
	EditText phoneInput;
	EditText passwordInput;
	EditText confirmPasswordInput;
	EditText inviteCodeInput;
	
	EditText verifyCodeInput;
	Button sendCodeButton;
	
	Timer countdownTimer;
	long countdownSeconds;
	
	Handler handler = new CodeCountdownHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		// Views must be bound first, because bindListeners reads sendCodeButton, which stays null
		// until bindViews runs.
		bindViews();
		bindListeners();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	private void bindViews() {
		titleView = (TextView) findViewById(R.id.title_tip);
		
		phoneInput = (EditText) findViewById(R.id.et_login_name);
		passwordInput = (EditText) findViewById(R.id.et_login_password);
		confirmPasswordInput = (EditText) findViewById(R.id.et_login_password_two);
		inviteCodeInput = (EditText) findViewById(R.id.et_register_invite_code);
		
		verifyCodeInput = (EditText) findViewById(R.id.et_invite_index);
		sendCodeButton = (Button) findViewById(R.id.send_verify_code);
	}
	
	private void bindListeners() {
		sendCodeButton.setOnClickListener(new SendCodeClickListener(this));
		findViewById(R.id.btn_register).setOnClickListener(new RegisterButtonClickListener(this));
		
	}
	
}
