/*
 * Hosts the hero list layout in a support-library FragmentActivity, so the layout can hold support
 * fragments, and reports the page to the analytics agent on resume and pause.
 */
package com.prilevex.amc.activity;

import android.os.Bundle;

import com.prilevex.amc.R;

public class HeroListActivity extends android.support.v4.app.FragmentActivity {
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hero_list);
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
