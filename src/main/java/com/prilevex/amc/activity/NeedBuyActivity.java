/*
 * Shows the purchase screen with a pay button whose listener gets this activity. The
 * PayResultHandler is built with the activity at field initialization, so it exists before the
 * button can be pressed. price and buyOrder are package-visible for same-package helpers that hold
 * this activity.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.prilevex.amc.R;
import com.prilevex.amc.model.BuyOrder;

public class NeedBuyActivity extends Activity {
	private int count = 0;
	Handler handler = new PayResultHandler(this);
	
	Double price;
	BuyOrder buyOrder;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_need_buy);
		findViewById(R.id.button_pay).setOnClickListener(new PayClickListener(this));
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
