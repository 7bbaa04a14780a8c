/*
 * Supplies a grid of stroke images in random order, and the count grows with the stage: 9 images
 * up to stage 1, 16 at stage 2, and 20 from stage 3. The constructor builds and shuffles the list
 * once, so the order stays fixed for the adapter's life. getItemId maps each drawable back to its
 * stroke number, so callers get that number whatever position the image landed in.
 */
package com.prilevex.amc.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ShuffledImageAdapter extends BaseAdapter {
	private Context context;
	private List<Integer> drawableIds = new ArrayList<Integer>();
	private int imageSize;
	
	public ShuffledImageAdapter(Context context, int stage) {
		drawableIds.addAll(Arrays.asList(new Integer[] {
				R.drawable.short_stroke_1,
				R.drawable.short_stroke_2,
				R.drawable.short_stroke_3,
				R.drawable.short_stroke_4,
				R.drawable.short_stroke_5,
				R.drawable.short_stroke_6,
				R.drawable.short_stroke_7,
				R.drawable.short_stroke_8,
				R.drawable.short_stroke_9,
		}));
		
		// Stage 2 adds strokes 10 to 16, for 16 in all.
		if (stage > 1) {
			drawableIds.addAll(Arrays.asList(new Integer[] {
					R.drawable.short_stroke_10,
					R.drawable.short_stroke_11,
					R.drawable.short_stroke_12,
					R.drawable.short_stroke_13,
					R.drawable.short_stroke_14,
					R.drawable.short_stroke_15,
					R.drawable.short_stroke_16,
			}));
		}
		
		// Stage 3 and above also add strokes 17 to 20, for 20 in all.
		if (stage > 2) {
			drawableIds.addAll(Arrays.asList(new Integer[] {
					R.drawable.short_stroke_17,
					R.drawable.short_stroke_18,
					R.drawable.short_stroke_19,
					R.drawable.short_stroke_20,
			}));
		}
		
		// Shuffles once per construction, so each new adapter gets a fresh order.
		Collections.shuffle(drawableIds);
		
		// Converts 60dp to pixels once; every cell then uses this square size.
		this.imageSize = DensityUtil.dpToPx(context, 60);
		this.context = context;
	}

	@Override
	public int getCount() {
		return drawableIds.size();
	}

	@Override
	public Object getItem(int position) {
		return drawableIds.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Unboxes the stored Integer and matches it against the resource ids, so stroke_7 gives 7
		// wherever it sits after the shuffle.
		switch (drawableIds.get(position)) {
		case R.drawable.short_stroke_1:
			return 1;
		case R.drawable.short_stroke_2:
			return 2;
		case R.drawable.short_stroke_3:
			return 3;
		case R.drawable.short_stroke_4:
			return 4;
		case R.drawable.short_stroke_5:
			return 5;
		case R.drawable.short_stroke_6:
			return 6;
		case R.drawable.short_stroke_7:
			return 7;
		case R.drawable.short_stroke_8:
			return 8;
		case R.drawable.short_stroke_9:
			return 9;
		case R.drawable.short_stroke_10:
			return 10;
		case R.drawable.short_stroke_11:
			return 11;
		case R.drawable.short_stroke_12:
			return 12;
		case R.drawable.short_stroke_13:
			return 13;
		case R.drawable.short_stroke_14:
			return 14;
		case R.drawable.short_stroke_15:
			return 15;
		case R.drawable.short_stroke_16:
			return 16;
		case R.drawable.short_stroke_17:
			return 17;
		case R.drawable.short_stroke_18:
			return 18;
		case R.drawable.short_stroke_19:
			return 19;
		case R.drawable.short_stroke_20:
			return 20;
		}
		
		// The list holds only the twenty ids above, so a valid position never reaches this.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		
		if (convertView == null) {
			imageView = new ImageView(context);
		} else {
			imageView = (ImageView) convertView;
		}
		
		// Layout params are reset on every call, so recycled views also stay imageSize by
		// imageSize.
		imageView.setLayoutParams(
				new AbsListView.LayoutParams(
					imageSize,
					imageSize));
		
		imageView.setImageResource(drawableIds.get(position));
		
		return imageView;
	}

}
