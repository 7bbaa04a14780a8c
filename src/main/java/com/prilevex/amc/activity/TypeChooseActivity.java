/*
 * Lets the user pick an exercise mode for the type stored in preferences. The title and type come
 * from the same preference keys that LevelListActivity reads. The training and challenge buttons
 * are always wired, each listener getting this activity. onResume and onPause report the page to
 * the analytics agent.
 */
package com.prilevex.amc.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.prilevex.amc.R;
import com.prilevex.amc.base.BaseActivity;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.lib.TitleViewCommon;
import com.prilevex.amc.util.Constants;

public class TypeChooseActivity extends BaseActivity {
	int type;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_type_choose);
		
		TitleViewCommon titleView = (TitleViewCommon) findViewById(R.id.titleView);
		titleView.setTitleTip(PrefsUtils.getString2(this, Constants.tempProTypeNamePref, ""));
		
		type = PrefsUtils.getInt2(this, Constants.tempProTypePref, 0);
		
		findViewById(R.id.btn_training_mode).setOnClickListener(new TrainModeClickListener(this));
		findViewById(R.id.btn_shuzhan_mode).setOnClickListener(new ChallengeModeClickListener(this));
		
		// Only type 2 shows and wires the flashExercise and audioExercise buttons; in
		// LevelListActivity, type 2's labels are addition and subtraction by digit count. For
		// other types these buttons keep their layout visibility and get no listener here.
		if(type == 2) {
			Button flashExercise = (Button) findViewById(R.id.btn_shanchuang_mode);
			flashExercise.setVisibility(View.VISIBLE);
			flashExercise.setOnClickListener(new FlashCalcClickListener(this));
			
			Button audioExercise = (Button) findViewById(R.id.btn_tingsuan_mode);
			audioExercise.setVisibility(View.VISIBLE);
			audioExercise.setOnClickListener(new ListenCalcClickListener(this));
		}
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
