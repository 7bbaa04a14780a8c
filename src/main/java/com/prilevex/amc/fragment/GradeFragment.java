/*
 * Pages practice records into the grades tab: onCreateView wires the views, a scroll-to-bottom
 * listener and a GRADE_CHANGED receiver, then calls loadGrades, which starts GradeLoadTask.
 * showGrades appends one clickable row per record of any page it is given. The loading and
 * reachedEnd flags gate every load, whether it comes from the first call or from the scroll
 * listener.
 */
package com.prilevex.amc.fragment;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.BottomScrollView;
import com.prilevex.amc.model.ProblemGrade;
import com.prilevex.amc.util.Constants;
import com.prilevex.amc.util.TimeFormatter;
import com.prilevex.amc.view.UserInfoView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The grades tab: the user header and the practice records, ten a page. Its activity's
 * extraUserId names another user whose records come from the server; without it the user's own
 * records come from the local database.
 */
public class GradeFragment extends Fragment {

	View rootView;
	View scrollView;
	LinearLayout gradeContainer;
	UserInfoView userInfoView;

	Integer userId;
	/**
	 * Page counter, starting at 1; nothing in this class advances it.
	 */
	int currentPage = 1;
	/**
	 * loadGrades sets loading, but nothing in this class clears it, so later loads wait until it
	 * is reset from outside.
	 */
	boolean loading = false;
	boolean reachedEnd = false;
	boolean loaded = false;
	List<ProblemGrade> grades = new ArrayList<ProblemGrade>();

	private GradeRefreshReceiver gradeReceiver = new GradeRefreshReceiver(this);

	private View.OnClickListener itemClickListener = new GradeItemClickListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_grade, container, false);
		userInfoView = (UserInfoView) rootView.findViewById(R.id.view_user_info);
		scrollView = rootView.findViewById(R.id.gradeScrollView);
		((BottomScrollView) scrollView).setOnScrollToBottomListener(new GradeLoadMoreListener(this));
		gradeContainer = (LinearLayout) rootView.findViewById(R.id.gradeContainer);
		// getIntExtra returns -1 when the extra is absent, so userId is never null after this.
		userId = getActivity().getIntent().getIntExtra(Constants.extraUserId, -1);
		// Registered on each view creation and unregistered in onDestroyView, so the receiver
		// lives only as long as the view.
		getActivity().registerReceiver(gradeReceiver, new IntentFilter("prilevex.intent.action.GRADE_CHANGED"));
		loadGrades();
		return rootView;
	}

	void loadGrades() {
		// A scroll to the bottom while a load runs, or after reachedEnd is set, does nothing.
		if (!loading && !reachedEnd) {
			loading = true;
			new GradeLoadTask(this, getActivity()).execute();
		}
	}

	void showGrades(List<ProblemGrade> page) {
		// Runs on every call, even with an empty page, so any call hides the empty placeholder.
		rootView.findViewById(R.id.grade_empty_holder).setVisibility(View.GONE);
		scrollView.setVisibility(View.VISIBLE);
		for (ProblemGrade grade : page) {
			View row = LayoutInflater.from(getActivity()).inflate(R.layout.item_grade, gradeContainer, false);
			((TextView) row.findViewById(R.id.item_time)).setText(TimeFormatter.format(new Date(grade.lcdate)));
			((TextView) row.findViewById(R.id.item_result)).setText(grade.proTypeName);
			((TextView) row.findViewById(R.id.item_grade)).setText(grade.proLevelName);
			((TextView) row.findViewById(R.id.item_correct)).setText("正确：" + grade.rightCount + "题");
			((TextView) row.findViewById(R.id.item_use_time)).setText(TimeFormatter.format(grade.useTime * 1000L));
			// The tag hands the record to GradeItemClickListener when the row is tapped.
			row.setTag(grade);
			row.setOnClickListener(itemClickListener);
			gradeContainer.addView(row);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		getActivity().unregisterReceiver(gradeReceiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
	}
}
