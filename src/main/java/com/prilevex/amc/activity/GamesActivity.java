/*
 * Menu of games: tapping an item opens WebViewActivity on the address held in that view's tag,
 * while the 24 game opens Game2Activity instead, and resume and pause report the screen to the
 * analytics agent under its simple class name.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.prilevex.amc.R;
import com.prilevex.amc.base.BaseActivity;
import com.prilevex.amc.util.Constants;

public class GamesActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_games);
	}

	/**
	 * Each view wired to this handler must carry a non-null tag, since its string form is passed
	 * on as the URL extra.
	 */
	public void itemOnClick(View v){
		startActivity(new Intent(this, WebViewActivity.class)
		.putExtra(Constants.extraWebViewUrl, v.getTag().toString()));
	}
	
	/**
	 * The 24 game is played in the app, not on a page.
	 */
	public void game24OnClick(View v) {
		startActivity(new Intent(this, Game2Activity.class));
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
