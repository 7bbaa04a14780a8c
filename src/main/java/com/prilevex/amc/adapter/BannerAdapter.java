/*
 * Feeds an endlessly scrolling banner strip: the count is Integer.MAX_VALUE and each position maps
 * onto the banner list by modulo. Each view shows its banner's image, loaded by name from the
 * upload path, or a default drawable. When the banner has a non-blank target, the view is tagged
 * with that target and given the shared BannerClickListener, which reads the tag on click.
 */
package com.prilevex.amc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.ImageLoader;
import com.prilevex.amc.model.Banner;

import java.util.List;

public class BannerAdapter extends BaseAdapter {
	private List<Banner> banners;
	Context context;
	private View.OnClickListener clickListener;
	
	public BannerAdapter(Context context, List<Banner> banners) {
		// One listener serves every view, because the target travels in each view's tag rather
		// than in the listener.
		this.clickListener = new BannerClickListener(this);
		this.context = context;
		this.banners = banners;
	}
	
	@Override
	public int getCount() {
		// With three banners, position 7 shows banners.get(7 % 3), which is banners.get(1); an
		// empty list makes that modulo throw ArithmeticException.
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		// Returns the raw position, not a Banner.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater
					.from(context)
					.inflate(R.layout.grid_banner, null);
		}
		
		// Endless scrolling: wrap the position around the banner list
		Banner banner = banners.get(position % banners.size());
		ImageView imgView = (ImageView) convertView.findViewById(R.id.ivBanner);
		if (banner.imgName != null) {
			ImageLoader.display("http://app.example/upload/sysBanner/" + banner.imgName,
					imgView);
		} else {
			imgView.setImageResource(R.drawable.default_banner);
		}
		
		if (banner.target != null && !banner.target.trim().equals("")) {
			convertView.setTag(banner.target);
			convertView.setOnClickListener(clickListener);
		} else {
			// A reused view drops the previous banner's target.
			convertView.setTag(null);
			convertView.setOnClickListener(null);
		}
		
		return convertView;
	}

}
