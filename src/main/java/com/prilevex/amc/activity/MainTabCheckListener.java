package com.prilevex.amc.activity;

import android.widget.RadioGroup;

import com.prilevex.amc.R;
import com.prilevex.amc.fragment.GradeFragment;
import com.prilevex.amc.fragment.HomeFragment;
import com.prilevex.amc.fragment.ShopFragment;
import com.prilevex.amc.fragment.UserInfoFragment;

class MainTabCheckListener implements RadioGroup.OnCheckedChangeListener {

	final MainActivity activity;

	MainTabCheckListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		android.support.v4.a.ak fragmentTransaction = activity.fragmentManager
				.a();

		activity.detachFragments(fragmentTransaction);

		android.support.v4.a.n f = null;
		switch (checkedId) {
		case R.id.tab_home:
			if (activity.homeFragment == null) {
				activity.homeFragment = new HomeFragment();
				fragmentTransaction.a(R.id.fragment, activity.homeFragment);
			}

			f = activity.homeFragment;
			break;

		case R.id.tab_study:
			if (activity.studyFragment == null) {
				activity.studyFragment = new ShopFragment();
				fragmentTransaction.a(R.id.fragment, activity.studyFragment);
			}

			f = activity.studyFragment;
			break;

		case R.id.tab_grade:
			if (activity.gradeFragment == null) {
				activity.gradeFragment = new GradeFragment();
				fragmentTransaction.a(R.id.fragment, activity.gradeFragment);
			}

			f = activity.gradeFragment;
			break;

		case R.id.tab_mine:
			if (activity.mineFragment == null) {
				activity.mineFragment = new UserInfoFragment();
				fragmentTransaction.a(R.id.fragment, activity.mineFragment);
			}

			f = activity.mineFragment;
			break;
		}
		fragmentTransaction.b(f);
		fragmentTransaction.a();
	}

}
