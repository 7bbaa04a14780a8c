/*
 * Offers the stroke counts 3 through 11 as nine centered, white, 80 by 45dp button-styled text
 * cells. getItem returns the count itself, while getItemId returns only the position.
 */
package com.prilevex.amc.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.DensityUtil;

/**
 * Display available stroke count choices, ranging from 3 to 11.
 */
public class StrokeCountAdapter extends BaseAdapter {
	private Context context;
	private Resources resources;
	/**
	 * Position maps to count by adding 3: position 0 is 3 and position 8 is 11.
	 */
	private int[] strokeCounts = {3, 4, 5, 6, 7, 8, 9, 10, 11};
	
	public StrokeCountAdapter(Context context) {
		this.context = context;
		this.resources = context.getResources();
	}

	@Override
	public int getCount() {
		return strokeCounts.length;
	}

	@Override
	public Object getItem(int position) {
		return strokeCounts[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Cells are styled once and reused, and only the text changes. Position 2, for example,
		// shows 5 followed by the 笔 suffix.
		if (convertView == null) {
			TextView tv = new TextView(context); 
			tv.setLayoutParams(new AbsListView.LayoutParams(
					DensityUtil.dpToPx(context, 80), 
					DensityUtil.dpToPx(context, 45)));
			tv.setBackgroundResource(R.drawable.selector_btn);
			tv.setTextSize(14);
			tv.setTextColor(Color.WHITE);
			tv.setGravity(Gravity.CENTER);
			
			convertView = tv;
		}
		((TextView) convertView).setText(strokeCounts[position] + "笔");
		
		return convertView;
	}

}
