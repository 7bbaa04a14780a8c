/*
 * Shows the splash layout and starts two asynchronous tasks at once, StartUserLoadTask and
 * SplashDelayTask. Both are given the user read back from preferences under fixedUserPref. The
 * user is passed on without a check, and this class does not set any order between the two tasks.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.os.Bundle;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;

public class StartActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		
		User localUser = (User) PrefsUtils.getObject(this, Constants.fixedUserPref);
		new StartUserLoadTask(this, this, localUser).execute();
		
		new SplashDelayTask(this, localUser).execute();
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
