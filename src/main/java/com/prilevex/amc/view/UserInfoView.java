/*
 * Compound view that shows the stored user's name, award, rank, best defeated count and avatar.
 * The two-argument constructor inflates the layout, looks up its children, wires the avatar click
 * and calls refresh. refresh reads the User saved in preferences under a fixed key and fills each
 * field.
 */
package com.prilevex.amc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.ImageLoader;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;

public class UserInfoView extends LinearLayout{
	
	/**
	 * Twenty rank names with six levels each, so levels 1 to 120 map onto them.
	 */
	private static final String[] RANK_NAMES = {"列兵","上等兵","下士","中士","上士","少尉","中尉",
		"上尉","大尉","少校","中校","上校","大校","少将","中将","上将","大将","元帅","大元帅","总统 "};
	
	private ImageView avatar;
	private TextView nameView;
        private TextView maxDefeatedView;
	private TextView awardView;
	private TextView rankView;
	private TextView titleView;

	public UserInfoView(Context context) {
		super(context);
		inflate(context, R.layout.user_info_view, this);
	}
	
	public UserInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflate(context, R.layout.user_info_view, this);

		avatar = (ImageView) findViewById(R.id.photo);
		nameView = (TextView) findViewById(R.id.user_name);
		awardView = (TextView) findViewById(R.id.award_value);
		rankView = (TextView) findViewById(R.id.rank_value);
		titleView = (TextView) findViewById(R.id.titile_value);
		maxDefeatedView = (TextView) findViewById(R.id.max_defeated_value);
		avatar.setOnClickListener(new AvatarClickListener(this));
		refresh();
	}
	
	public void refresh(){
		// Re-reads the stored user on every call; the user and its award must be non-null or the
		// text lookups throw.
		User user = (User) PrefsUtils.getObject(getContext(), Constants.fixedUserPref);
		nameView.setText(user.getUserName());
		Log.i("user", user.toString());
		Log.i("user", user.award+"");
		awardView.setText(user.award.toString());
		// Six levels per rank name, from level 1. Level 6 gives RANK_NAMES[0] grade 6, level 7
		// RANK_NAMES[1] grade 1 and the top level 120 RANK_NAMES[19] grade 6.
		rankView.setText(RANK_NAMES[(user.level.byteValue()-1)/6]+((user.level.byteValue()-1)%6+1)+"级");
		maxDefeatedView.setText("败将"+user.maxDefeated);
		// A null or empty photo name leaves the avatar as the layout set it.
		if(user.photo != null && !user.photo.equals("")){
			ImageLoader.display("http://app.example/upload/userPhoto/" + user.photo, avatar);
		}
	}
	
	
}
