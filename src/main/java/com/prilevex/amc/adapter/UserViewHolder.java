/*
 * Holds the avatar and name views of one UserAdapter cell, stored as that cell's tag.
 */
package com.prilevex.amc.adapter;

import android.widget.ImageView;
import android.widget.TextView;

class UserViewHolder {
	final UserAdapter userAdapter;
	public ImageView avatar;
	public TextView nameView;
	
	UserViewHolder(UserAdapter userAdapter) {
		this.userAdapter = userAdapter;
	}

}
