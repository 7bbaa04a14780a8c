/*
 * Opens the shop page in an embedded WebView with JavaScript enabled. onResume and onPause report
 * page start and end to the analytics agent.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.prilevex.amc.R;

public class ShopActivity extends Activity {

	private WebView webView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shop);
		
		webView = (WebView) findViewById(R.id.wv_shop);
		webView.getSettings().setJavaScriptEnabled(true);
		// Settings and the client are applied before loadUrl, so they already hold for the first
		// page load.
		webView.setWebViewClient(new ShopWebViewClient(this));
		webView.loadUrl("http://weidian.com/?userid=YOUR_SHOP_USER_ID");
	}
	
	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
}
