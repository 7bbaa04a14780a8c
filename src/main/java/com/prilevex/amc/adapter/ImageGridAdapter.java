/*
 * Reuses CountListenKeypadAdapter unchanged, adding only a public constructor so classes outside
 * the activity package can create it.
 */
package com.prilevex.amc.adapter;

import android.content.Context;

import com.prilevex.amc.activity.CountListenKeypadAdapter;

/**
 * The answer keypad of the screens outside the listen mode: the listen screen's keys 0 to 9, "余"
 * for remainders and ".". The key listeners cast each cell to TextView and append its text.
 */
public class ImageGridAdapter extends CountListenKeypadAdapter {

	public ImageGridAdapter(Context context) {
		super(context);
	}
}
