package com.prilevex.amc.adapter;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.activity.WebViewActivity;
import com.prilevex.amc.util.Constants;

/**
 * Opens WebViewActivity for a clicked banner, passing the view's tag, the target that
 * BannerAdapter stored, as the URL extra.
 */
class BannerClickListener implements View.OnClickListener {
	final BannerAdapter adapter;
	
	BannerClickListener(BannerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// The tag is non-null here because BannerAdapter attaches this listener only to views it
		// has tagged.
		adapter.context.startActivity(
				new Intent(adapter.context, WebViewActivity.class)
				.putExtra(Constants.extraWebViewUrl, v.getTag().toString()));
	}

}
