package com.prilevex.amc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.util.Constants;

public class UpdatePasswordActivity extends Activity{
	TextView titleView;
	
	EditText passwordInput;
	EditText confirmPasswordInput;
	
	String authToken;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_password);
		
		Intent intent = getIntent();
		// authToken holds the string stored under extraAuthToken; it is null when the launching intent
		// carries no such extra.
		authToken = intent.getStringExtra(Constants.extraAuthToken);
		
		// The fields are package-visible so the submit listener can read the inputs and authToken.
		titleView = (TextView) findViewById(R.id.title_tip);
		
		passwordInput = (EditText) findViewById(R.id.et_login_password);
		confirmPasswordInput = (EditText) findViewById(R.id.et_login_password_two);
		
		findViewById(R.id.btn_submit).setOnClickListener(new UpdatePasswordClickListener(this));
		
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
