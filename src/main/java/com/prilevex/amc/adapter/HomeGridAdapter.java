/*
 * Builds the home grid cells in code, one per name in GameTypeNames.gameTypeNames. Each cell is a
 * vertical LinearLayout with a 50dp-tall icon above a 14sp label. A cell is created only when no
 * view is recycled. Every call then sets the icon, found by resource name from the position, and
 * the label.
 */
package com.prilevex.amc.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.amc.lib.DensityUtil;
import com.prilevex.amc.util.GameTypeNames;

public class HomeGridAdapter extends BaseAdapter {
	private Context context;
	private Resources resources;
	/**
	 * Count and labels follow this shared static array, so each added name needs a matching
	 * ic_home_grid_N drawable.
	 */
	private String[] labels = GameTypeNames.gameTypeNames;
	
	public HomeGridAdapter(Context context) {
		this.context = context;
		this.resources = context.getResources();
	}

	@Override
	public int getCount() {
		return labels.length;
	}

	@Override
	public Object getItem(int position) {
		return labels[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Child order matters: getView later reads child 0 as the ImageView and child 1 as the
			// TextView.
			LinearLayout ll = new LinearLayout(context);
			ll.setLayoutParams(
					new AbsListView.LayoutParams(
							AbsListView.LayoutParams.MATCH_PARENT,
							AbsListView.LayoutParams.WRAP_CONTENT));
			ll.setGravity(Gravity.CENTER_HORIZONTAL);
			ll.setOrientation(LinearLayout.VERTICAL);

			ImageView iv = new ImageView(context);
			iv.setLayoutParams(
					new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							DensityUtil.dpToPx(context, 50)));
			ll.addView(iv);
			
			TextView tv = new TextView(context);
			LinearLayout.LayoutParams lp = 
					new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
			// Puts a 12dp gap between the icon and the label.
			lp.topMargin = DensityUtil.dpToPx(context, 12);
			tv.setLayoutParams(lp);
			tv.setTextSize(14);
			ll.addView(tv);
			
			convertView = ll;
		}
		// A reused cell gets this position's icon and label too.
		ViewGroup cell = (ViewGroup) convertView;
		// Icons are looked up by position: ic_home_grid_0, ic_home_grid_1, ... Every index needs
		// one; a missing one gives id 0, and getDrawable throws Resources.NotFoundException.
		((ImageView) cell.getChildAt(0)).setImageDrawable(resources.getDrawable(
				resources.getIdentifier(
						context.getPackageName() + ":drawable/ic_home_grid_" + position
						, null, null)));
		((TextView) cell.getChildAt(1)).setText(labels[position]);
		
		return convertView;
	}

}
