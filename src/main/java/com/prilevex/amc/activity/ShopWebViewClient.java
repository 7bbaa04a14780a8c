/*
 * Keeps links tapped in the shop page inside the same WebView by loading each URL there and
 * returning true.
 */
package com.prilevex.amc.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ShopWebViewClient extends WebViewClient {

	final ShopActivity activity;

	ShopWebViewClient(ShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);

		return true;
	}
}
