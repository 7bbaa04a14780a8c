/*
 * Pages through a fixed list of prebuilt views. instantiateItem adds the page's view to the
 * container and returns that same view as the page key, and destroyItem removes it.
 */
package com.prilevex.amc.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
	private List<View> pages;
	
	public ViewPagerAdapter(List<View> pages) {
		super();
		this.pages = pages;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(pages.get(position));
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Each view is added at index 0 of the container's children.
		container.addView(pages.get(position), 0);
		return pages.get(position);
	}

	@Override
	public int getCount() {
		return pages.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because the key returned for each page is the page view
		// itself.
		return view == object;
	}

}
