/*
 * Practice screen that links digits to abacus pictures: a GridView of ImageGridAdapter cells feeds
 * AbacusNumPickListener, and two buttons go to AbacusNumDeleteListener and AbacusNumShowListener,
 * each given this activity. Fields without private, such as the two images, the prompt text, the
 * answered flag and digitDrawable, are package-visible and so reachable from those listeners.
 */
package com.prilevex.amc.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.adapter.ImageGridAdapter;
import com.prilevex.amc.base.BaseActivity;

public class KnowAbacusNumToPicActivity extends BaseActivity {
	ImageView onesImage;
	ImageView tensImage;
	private GridView gridView;
	private Button deleteButton;
	private Button nextButton;
	TextView promptText;

	boolean answered = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_know_abacus_picture);
		// initViews must run first, because setupAdapter and bindListeners use the grid and button
		// fields it fills, which are null until then.
		initViews();
		setupAdapter();
		bindListeners();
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
	
	private void initViews() {
		onesImage = (ImageView) findViewById(R.id.abacus_show);
		tensImage = (ImageView) findViewById(R.id.abacus_pick);
		promptText = ((TextView)findViewById(R.id.answer));
		
		gridView = (GridView) findViewById(R.id.grid_picture);
		deleteButton = (Button) findViewById(R.id.btn_confirm);
		nextButton = (Button) findViewById(R.id.next);
	}

	private void setupAdapter() {
		gridView.setAdapter(new ImageGridAdapter(this));
	}

	private void bindListeners() {
		gridView.setOnItemClickListener(new AbacusNumPickListener(this));
		deleteButton
				.setOnClickListener(new AbacusNumDeleteListener(this));
		nextButton.setOnClickListener(new AbacusNumShowListener(this));
	}

	/**
	 * 数字对应的算盘表面的图片
	 */
	int digitDrawable(int digit) {
		// Digits 0 to 9 map to drawables, with 0 mapping to the point image; any other value falls
		// through and returns -1, so callers should pass a single digit.
		int drawable = -1;
		switch (digit) {
		case 0:
			drawable = R.drawable.point;
			break;
		case 1:
			drawable = R.drawable.n1;
			break;
		case 2:
			drawable = R.drawable.n2;
			break;
		case 3:
			drawable = R.drawable.n3;
			break;
		case 4:
			drawable = R.drawable.n4;
			break;
		case 5:
			drawable = R.drawable.n5;
			break;
		case 6:
			drawable = R.drawable.n6;
			break;
		case 7:
			drawable = R.drawable.n7;
			break;
		case 8:
			drawable = R.drawable.n8;
			break;
		case 9:
			drawable = R.drawable.n9;
			break;
		}

		return drawable;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
