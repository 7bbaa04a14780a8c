/*
 * Lists users as grid cells built in code: a vertical LinearLayout with a 50dp avatar above a 14sp
 * name. A UserViewHolder kept in the cell's tag holds both views, so recycled cells need no child
 * lookups. Each call rebinds the name, then loads the avatar from the user path when the user has
 * a photo or resets it to the default.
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

import com.prilevex.amc.R;
import com.prilevex.amc.lib.DensityUtil;
import com.prilevex.amc.lib.ImageLoader;
import com.prilevex.amc.model.User;

import java.util.List;

public class UserAdapter extends BaseAdapter {
	private Context context;
	private Resources resources;
	private List<User> users;
	
	public UserAdapter(Context context, List<User> users) {
		this.context = context;
		this.resources = context.getResources();
		// Keeps the caller's list by reference, so later changes to it show up here.
		this.users = users;
	}

	@Override
	public int getCount() {
		return users.size();
	}

	@Override
	public Object getItem(int position) {
		return users.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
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
			// New cells start with the default avatar; binding below sets the avatar again anyway.
			iv.setImageDrawable(resources.getDrawable(
					R.drawable.default_avatar));
			ll.addView(iv);
			
			TextView tv = new TextView(context);
			LinearLayout.LayoutParams lp = 
					new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
			lp.topMargin = DensityUtil.dpToPx(context, 12);
			tv.setLayoutParams(lp);
			tv.setTextSize(14);
			ll.addView(tv);
			
			convertView = ll;
			
			// Populate tag
			UserViewHolder viewHolder = new UserViewHolder(this);
			viewHolder.avatar = iv;
			viewHolder.nameView = tv;
			// Every cell this adapter creates carries a UserViewHolder tag, which the cast during
			// binding relies on.
			convertView.setTag(viewHolder);
		}
		
		// Bind data
		UserViewHolder holder = (UserViewHolder) convertView.getTag();
		// The position must be within users.size(), which getCount reports.
		User user = users.get(position);
		
		holder.nameView.setText(user.getUserName());
		
		// Users without a photo skip the remote load and show the default avatar.
		if (user.photo != null) {
			ImageLoader.display(
					"http://app.example/user/" + user.photo, 
					holder.avatar);
		} else {
			// A recycled cell could still show the previous user's photo, so the default is set
			// explicitly.
			holder.avatar.setImageDrawable(resources.getDrawable(
					R.drawable.default_avatar));
		}

		return convertView;
	}

}
