/*
 * Result screen for the abacus quiz: reads the time used, in seconds, from the intent and either
 * shows it formatted as a pass or, past 60 seconds, swaps in the failure image and messages.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.util.Constants;
import com.prilevex.amc.util.TimeFormatter;

public class KnowAbacusFinishActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_know_abacus_finish);

		Intent intent = getIntent();
		// Defaults to 0 when the extra is missing, and 0 counts as a pass.
		int useTime = intent.getIntExtra(Constants.extraUseTime, 0);
		// Up to 60 seconds is a pass: 45 becomes 45000 ms, less the fixed offset, before
		// formatting, while 61 or more takes the failure branch.
		if (useTime <= 60) {
			TextView time = (TextView) findViewById(R.id.finish_time);
			time.setText(TimeFormatter.format(useTime * 1000L - 28800000L));
		} else {
			ImageView pass = (ImageView) findViewById(R.id.new_record_star);
			pass.setImageResource(R.drawable.no);
			((TextView)findViewById(R.id.finish_time_title)).setText("时间到了，没有过关哦");
			TextView time = (TextView) findViewById(R.id.finish_time);
			time.setText("继续努力吧");
		}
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
