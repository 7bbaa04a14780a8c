package com.prilevex.amc.activity;

import android.os.Bundle;

import com.prilevex.amc.R;

public class HeroListActivity extends android.support.v4.a.q {
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hero_list);
	}
		
	@Override
	public void onResume(){
		super.onResume();
		// As in the other screens, these calls run in the reverse order of onPause.
		com.c.a.b.a(getClass().getSimpleName());
		com.c.a.b.b(this);
	}

	@Override
	public void onPause(){
		super.onPause();
		com.c.a.b.b(getClass().getSimpleName());
		com.c.a.b.a(this);
	}
}
