package com.prilevex.amc.adapter;

import android.content.Context;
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
 * The answer keypad: keys 0 to 9 at their own positions, then "余" for remainders and ".". The
 * key listeners cast each cell to TextView and append its text.
 */
public class ImageGridAdapter extends BaseAdapter {

	private String[] keys = new String[] { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "余", "." };

	private Context context;

	public ImageGridAdapter(Context context) {
		this.context = context;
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
		if (convertView == null) {
			TextView keyItemView = new TextView(context);
			keyItemView.setLayoutParams(new AbsListView.LayoutParams(DensityUtil.dpToPx(context, 50), DensityUtil.dpToPx(context, 50)));
			keyItemView.setBackgroundResource(R.drawable.shape_circle_gray);
			keyItemView.setText(keys[position]);
			keyItemView.setTextSize(14F);
			keyItemView.setTextColor(Color.WHITE);
			keyItemView.setGravity(Gravity.CENTER);
			convertView = keyItemView;
		}
		return convertView;
	}
}
