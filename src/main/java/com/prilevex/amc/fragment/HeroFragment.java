/*
 * Lists challenge opponents in pages of ten: onCreateView reads type, level and count length from
 * the temp prefs, then loadHeroes fetches a page from ServerApi.getHeroes at the current offset
 * and appends a tappable row per hero.
 */
package com.prilevex.amc.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.BottomScrollView;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.Hero;
import com.prilevex.amc.util.Constants;

import java.util.List;

/**
 * The opponents of a challenge for the chosen type, level and count of numbers, ten at a time
 * from the local hero table; tapping one starts the practice.
 */
public class HeroFragment extends Fragment {

	Activity activity;
	int proType;
	int proLevel;
	int countNumLength;
	boolean loading = false;
	boolean noMoreData = false;

	private int offset = 0;
	private LinearLayout heroContainer;
	private View.OnClickListener heroClickListener = new HeroClickListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_hero, container, false);
		activity = getActivity();
		// Missing prefs fall back to 0 for all three filters.
		proType = PrefsUtils.getInt2(activity, Constants.tempProTypePref, 0);
		proLevel = PrefsUtils.getInt2(activity, Constants.tempProLevelPref, 0);
		countNumLength = PrefsUtils.getInt2(activity, Constants.tempCountNumLengthPref, 0);
		heroContainer = (LinearLayout) rootView.findViewById(R.id.heroContainer);
		((BottomScrollView) rootView.findViewById(R.id.heroScrollView)).setOnScrollToBottomListener(new HeroLoadMoreListener(this));
		loadHeroes();
		return rootView;
	}

	/**
	 * Runs synchronously on the calling thread, so loading is true only during this call; it
	 * checks neither loading nor noMoreData itself.
	 */
	void loadHeroes() {
		loading = true;
		List<Hero> heroes = ServerApi.getHeroes(proType, proLevel, countNumLength, offset, 10);
		for (Hero hero : heroes) {
			View row = LayoutInflater.from(activity).inflate(R.layout.item_hero, heroContainer, false);
			((TextView) row.findViewById(R.id.heroName)).setText(hero.username);
			((TextView) row.findViewById(R.id.heroLevel)).setText(hero.userLevel);
			((TextView) row.findViewById(R.id.heroTime)).setText("用时" + hero.gradeTime + "秒");
			// The tag hands the Hero to HeroClickListener on tap.
			row.setTag(hero);
			row.setOnClickListener(heroClickListener);
			heroContainer.addView(row);
		}
		// offset counts the rows received; with 23 matching heroes three calls return 10, 10 and
		// 3, leaving offset at 23.
		offset += heroes.size();
		// A short page ends the list; with exactly 20 heroes, the third call returns 0 and sets
		// the flag.
		noMoreData = heroes.size() < 10;
		loading = false;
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
