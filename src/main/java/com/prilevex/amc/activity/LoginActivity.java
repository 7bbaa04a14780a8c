/*
 * Shows the login screen and wires its three actions: the login button, the register button and
 * the forgotten-password link each get a listener built with this activity. The title and both
 * inputs are package-visible fields, so those listeners can reach them through the activity.
 * onResume and onPause report the page to the analytics agent under the class's simple name.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.prilevex.amc.R;

public class LoginActivity extends Activity {
	TextView titleView;
	
	EditText usernameInput;
	EditText passwordInput;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		
		titleView = (TextView) findViewById(R.id.title_tip);
		usernameInput = (EditText) findViewById(R.id.et_login_name);
		passwordInput = (EditText) findViewById(R.id.et_login_password);
		
		findViewById(R.id.btn_login).setOnClickListener(new LoginButtonClickListener(this));
		findViewById(R.id.btn_registrate).setOnClickListener(new OpenRegisterClickListener(this));
		findViewById(R.id.tv_forget_password).setOnClickListener(new OpenAuthCodeClickListener(this));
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
}
