/*
 * Supplies the twelve keys of a keypad grid, the digits 0 to 9 followed by two symbol keys, as
 * white centred 14-size TextViews of 50 by 50 dp on the normal_bg background.
 */
package com.prilevex.amc.activity;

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

class CountPage3KeypadAdapter extends BaseAdapter {
	final CountPage3Activity activity;
	/**
	 * The array order fixes each key's position, so positions 0 to 9 are the digits of the same
	 * value; CountPage3KeypadClickListener reads the label back from the view.
	 */
	private String[] keys = new String[] {
        "0",
        "1",
        "2",
        "3",
        "4",
        "5",
        "6",
        "7",
        "8",
        "9",
        "余",
        "."
	};
	
	private Resources resources;
	
	public CountPage3KeypadAdapter(CountPage3Activity activity) {
		this.activity = activity;
		resources = this.activity.getResources();
	}

	@Override
	public int getCount() {
		return keys.length;
	}

	@Override
	public Object getItem(int position) {
		return keys[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a newly created view gets its label and style; a recycled convertView is returned
		// as it is, keeping the text it was first built with.
		if(convertView == null) {
			TextView textView = new TextView(activity);
			convertView = textView;
			textView.setLayoutParams(new AbsListView.LayoutParams(DensityUtil.dpToPx(activity, 50), DensityUtil.dpToPx(activity, 50)));
			textView.setBackgroundResource(R.drawable.normal_bg);
			textView.setText(keys[position]);
			textView.setTextSize(14);
			textView.setTextColor(Color.WHITE);
			textView.setGravity(Gravity.CENTER);
		}
		return convertView;
	}
	
}
