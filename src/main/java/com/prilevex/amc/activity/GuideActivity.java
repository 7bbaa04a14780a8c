/*
 * Builds three full-screen vertical pages in code, each with its own background drawable, and puts
 * them in order into a ViewPager through ViewPagerAdapter. Only the third page takes clicks, which
 * it hands to GuideEnterListener along with this activity. Resume and pause report the page to the
 * analytics agent.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.prilevex.amc.R;
import com.prilevex.amc.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);

		// The pages are built here rather than inflated from a layout, and each one fills the
		// pager with MATCH_PARENT in both directions.
		LinearLayout p1 = new LinearLayout(this);
		p1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		p1.setOrientation(LinearLayout.VERTICAL);
		p1.setBackgroundDrawable(getResources().getDrawable(R.drawable.guide_pic_1));

		LinearLayout p2 = new LinearLayout(this);
		p2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		p2.setOrientation(LinearLayout.VERTICAL);
		p2.setBackgroundDrawable(getResources().getDrawable(R.drawable.guide_pic_2));

		LinearLayout p3 = new LinearLayout(this);
		p3.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		p3.setOrientation(LinearLayout.VERTICAL);
		p3.setBackgroundDrawable(getResources().getDrawable(R.drawable.guide_pic_3));

		// The order of the list sets the page order, with p1 first and p3 last.
		List<View> views = new ArrayList<View>();
		views.add(p1);
		views.add(p2);
		views.add(p3);
		
		ViewPager pager = (ViewPager) findViewById(R.id.quide_pager);
		pager.setAdapter(new ViewPagerAdapter(views));

		// Only the last page has a listener, so a tap does nothing until the user has swiped
		// through to the end.
		p3.setOnClickListener(new GuideEnterListener(this));
	}

	
	
	/**
	 * Opens the analytics page span under the simple class name, and onPause closes that same
	 * span.
	 */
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
