/*
 * Screen for picking a length from a grid: the title comes from prefs, StrokeCountAdapter fills
 * the grid, and separate listener objects that receive this activity handle item taps and the
 * confirm click.
 */
package com.prilevex.amc.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;

import com.prilevex.amc.R;
import com.prilevex.amc.adapter.StrokeCountAdapter;
import com.prilevex.amc.base.BaseActivity;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.lib.TitleViewCommon;
import com.prilevex.amc.util.Constants;

public class CountNumLengthChoose extends BaseActivity{
	private GridView lengthGrid;
	Button confirmButton;
	/**
	 * Package-private, like confirmButton, so code in this package can reach it; this class itself
	 * never writes or reads it.
	 */
	int selectedLength;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_count_length_chose);
		TitleViewCommon titleView = (TitleViewCommon) findViewById(R.id.title_view);
		titleView.setTitleTip(PrefsUtils.getString2(this, Constants.tempProTypeNamePref,"") + PrefsUtils.getString2(this,Constants.tempProTrainNamePref,""));
		
		confirmButton = (Button) findViewById(R.id.btn_confirm);
		lengthGrid = (GridView) findViewById(R.id.grid_length);
		// A transparent selector hides the default highlight on tapped cells.
		lengthGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
		lengthGrid.setAdapter(new StrokeCountAdapter(this));
		
		lengthGrid.setOnItemClickListener(new CountNumLengthItemListener(this));
		confirmButton.setOnClickListener(new CountNumLengthConfirmListener(this));
		
		// Confirm starts disabled, and nothing in this class enables it again.
		confirmButton.setEnabled(false);
	
	}
	
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	
}
