/*
 * Shows the result of a completed payment: the end date of app use and the amount paid, both read
 * from the launching intent, plus a title button whose listener finishes the screen. The amount is
 * a double appended as text, so 98 shows as "￥ 98.0" and a missing extra as 0.0.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.util.Constants;
import com.prilevex.amc.util.TimeFormatter;

import java.util.Date;

public class PaySuccessActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_success);
		
		Intent intent = getIntent();
		// A missing extra yields 0 ms, the epoch, which is then formatted through TimeFormatter.
		Date date = new Date(intent.getLongExtra(Constants.extraAppEndUseDate, 0L));
		((TextView) findViewById(R.id.tv_deadline))
			.setText("截止使用日期:" + TimeFormatter.format(date));
		
		((TextView) findViewById(R.id.tv_amount))
			.setText("￥ " + intent.getDoubleExtra(Constants.extraPayAmount, 0.0));
		
		findViewById(R.id.title_right).setOnClickListener(new FinishClickListener(this));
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
