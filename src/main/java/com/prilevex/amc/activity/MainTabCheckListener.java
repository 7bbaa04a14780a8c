/*
 * Switches the main screen's bottom tabs by showing one fragment in R.id.fragment and hiding the
 * others, all in a single transaction. A tab's fragment is created and added only the first time
 * its tab is checked. It is then kept in the activity's field, so later switches show the same
 * instance instead of making a new one.
 */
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

		android.support.v4.app.FragmentTransaction fragmentTransaction = activity.fragmentManager
				.beginTransaction();

		// Every fragment is hidden first, so only the one shown below stays visible.
		activity.hideFragments(fragmentTransaction);

		android.support.v4.app.Fragment f = null;
		switch (checkedId) {
		case R.id.rb_home:
			if (activity.homeFragment == null) {
				activity.homeFragment = new HomeFragment();
				fragmentTransaction.add(R.id.fragment, activity.homeFragment);
			}

			f = activity.homeFragment;
			break;

		case R.id.rb_study:
			if (activity.studyFragment == null) {
				// The study tab holds a ShopFragment.
				activity.studyFragment = new ShopFragment();
				fragmentTransaction.add(R.id.fragment, activity.studyFragment);
			}

			f = activity.studyFragment;
			break;

		case R.id.rb_grade:
			if (activity.gradeFragment == null) {
				activity.gradeFragment = new GradeFragment();
				fragmentTransaction.add(R.id.fragment, activity.gradeFragment);
			}

			f = activity.gradeFragment;
			break;

		case R.id.rb_mine:
			if (activity.mineFragment == null) {
				activity.mineFragment = new UserInfoFragment();
				fragmentTransaction.add(R.id.fragment, activity.mineFragment);
			}

			f = activity.mineFragment;
			break;
		}
		// Show and commit run for every branch, so a newly created fragment is added and shown in
		// the same commit.
		fragmentTransaction.show(f);
		fragmentTransaction.commit();
	}

}
