/*
 * Mode chooser for the abacus exercises: three views each get their own click listener, for
 * num-to-pic, pic-to-num and game 1, and each listener is built with this activity. Resume and
 * pause report the page to the analytics agent.
 */
package com.prilevex.amc.activity;

import android.os.Bundle;

import com.prilevex.amc.R;
import com.prilevex.amc.base.BaseActivity;

public class KnowAbacusTypeChooseActivity extends BaseActivity {
	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_know_abacus_mode_choose);
		findViewById(R.id.open_mode_1).setOnClickListener(new OpenNumToPicClickListener(this));
		findViewById(R.id.open_mode_2).setOnClickListener(new OpenPicToNumClickListener(this));
		findViewById(R.id.open_mode_3).setOnClickListener(new OpenGame1ClickListener(this));
	}
	@Override
	public void onResume(){
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	public void onPause(){
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
}
