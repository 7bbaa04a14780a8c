/*
 * Shows a help page from the web in a WebView with JavaScript turned on, and reports the screen to
 * the analytics agent on resume and pause.
 */
package com.prilevex.amc.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.prilevex.amc.R;

public class HelpActivity extends Activity {
	private WebView webView;
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		webView = (WebView) findViewById(R.id.help_webview);
		// Set before loadUrl so the page loads with scripts already enabled.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.loadUrl("http://help-site.example/help.html");
	}

	@Override
	public void onResume(){
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	public void onPause(){
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
}
