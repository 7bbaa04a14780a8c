/*
 * Shows a string array as a numbered list, inflating list_numbered_item only for new rows and
 * filling the number and content views on every call.
 */
package com.prilevex.amc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilevex.amc.R;

public class NumberedListAdapter extends BaseAdapter {
	private Context context;
	private String[] items;
	
	public NumberedListAdapter(Context context, String[] items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.length;
	}

	@Override
	public Object getItem(int position) {
		return items[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled rows keep their inflated views, so only the text is rewritten.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_numbered_item, null);
		}
		
		((TextView) convertView.findViewById(R.id.tvNumber))
			.setText(String.valueOf(position + 1));
		
		((TextView) convertView.findViewById(R.id.tvContent))
			.setText(items[position]);
		
		// Numbers are one-based, so position 0 shows "1" and position 4 shows "5".
		return convertView;
	}

}
