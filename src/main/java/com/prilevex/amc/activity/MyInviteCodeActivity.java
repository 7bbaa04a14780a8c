/*
 * Shows the stored user's invite code and opens the agent application from the title's right
 * button. The user is read back from preferences under fixedUserPref and must be present, since
 * its field is read without a null check. When inviteCode is null, the text view keeps its layout
 * text.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;

public class MyInviteCodeActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_invite_code);
		
		User fixedUser = (User) PrefsUtils.getObject(this, Constants.fixedUserPref);
		if(fixedUser.inviteCode != null)
			((TextView) findViewById(R.id.tv_invite_code)).setText(fixedUser.inviteCode);
		
		findViewById(R.id.title_right).setOnClickListener(new OpenAgentApplyClickListener(this));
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
