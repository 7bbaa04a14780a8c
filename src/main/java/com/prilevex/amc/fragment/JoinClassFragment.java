/*
 * Inflates the join-class layout, keeps its number, password and status views in package-private
 * fields, and gives the join and create buttons listeners built with this fragment.
 */
package com.prilevex.amc.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prilevex.amc.R;

/**
 * The second tab of the classes screen: join a class by its number and password, or create one.
 */
public class JoinClassFragment extends Fragment {

	/**
	 * Set only in onCreateView, so these are null until the view exists.
	 */
	EditText classNumberInput;
	EditText classPasswordInput;
	TextView statusText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_join_class, container, false);
		classNumberInput = (EditText) rootView.findViewById(R.id.classNumberInput);
		classPasswordInput = (EditText) rootView.findViewById(R.id.classPasswordInput);
		statusText = (TextView) rootView.findViewById(R.id.joinClassStatus);
		rootView.findViewById(R.id.joinClassButton).setOnClickListener(new JoinClassClickListener(this));
		rootView.findViewById(R.id.createClassButton).setOnClickListener(new CreateClassClickListener(this));
		return rootView;
	}

	@Override
	public void onResume() {
		// Page start on resume and page end on pause are reported under the simple class name; the
		// two calls must stay paired.
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
	}

	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
	}
}
