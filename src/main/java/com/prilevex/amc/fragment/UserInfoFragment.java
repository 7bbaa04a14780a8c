/*
 * Builds the user-info screen: onCreateView inflates the layout, keeps the host Activity,
 * registers a broadcast receiver for the grade-changed action, and gives each row or button its
 * own click listener, each built with this fragment. onDestroyView unregisters that receiver
 * through the same stored Activity, so registration and removal pair up once per view lifecycle.
 * onResume and onPause report page start and end to the analytics agent under the class's simple
 * name.
 */
package com.prilevex.amc.fragment;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prilevex.amc.R;
import com.prilevex.amc.activity.AboutUsActivity;
import com.prilevex.amc.activity.HelpActivity;
import com.prilevex.amc.view.UserInfoView;

public class UserInfoFragment extends android.support.v4.app.Fragment {

	Activity activity;

	UserInfoView userInfoView;

	private View rootView;

	private RefreshReceiver gradeReceiver = new RefreshReceiver(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_user_info, container,
				false);
		userInfoView = (UserInfoView) rootView.findViewById(R.id.view_user_info);
		activity = getActivity();

		// Registered on the Activity, not the fragment, so the matching unregister in
		// onDestroyView must go through the same Activity reference stored just above.
		activity.registerReceiver(gradeReceiver, new IntentFilter("prilevex.intent.action.GRADE_CHANGED"));

		rootView.findViewById(R.id.layout_info).setOnClickListener(
				new UserInfoClickListener(this));
		rootView.findViewById(R.id.layout_auth_code).setOnClickListener(
				new AuthCodeClickListener(this));
		rootView.findViewById(R.id.btn_referral_code).setOnClickListener(
				new InviteCodeClickListener(this));
		rootView.findViewById(R.id.layout_feedback).setOnClickListener(
				new FeedbackClickListener(this));
		rootView.findViewById(R.id.layout_compensate)
				.setOnClickListener(new ServiceInfoClickListener(this));
		rootView.findViewById(R.id.btn_logout).setOnClickListener(
				new LogoutClickListener(this));
		// The about-us and help rows use the generic listener, passing the target Activity class
		// directly.
		rootView.findViewById(R.id.layout_about_us).setOnClickListener(new ScreenClickListener(this, AboutUsActivity.class));
		rootView.findViewById(R.id.layout_help).setOnClickListener(new ScreenClickListener(this, HelpActivity.class));
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (gradeReceiver != null) {
			activity.unregisterReceiver(gradeReceiver);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Start and end must pair; onPause ends the page under the same name.
		com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
	}

}
