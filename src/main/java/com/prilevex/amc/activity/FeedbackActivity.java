/*
 * Feedback form with a content field and a contact field. The submit button is handled by
 * FeedbackClickListener, which receives this activity, and page start, resume and pause are
 * reported to MobclickAgent.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.prilevex.amc.R;

/**
 * 意见反馈
 *
 */

public class FeedbackActivity extends Activity {

	EditText contentInput;
	EditText contactInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feedback);

		contentInput = (EditText) findViewById(R.id.content);
		contactInput = (EditText) findViewById(R.id.contact);

		findViewById(R.id.btn_submit).setOnClickListener(new FeedbackClickListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onPageStart(getClass().getSimpleName());
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd(getClass().getSimpleName());
		MobclickAgent.onPause(this);
	}

}
