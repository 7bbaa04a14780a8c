/*
 * Shows a web page in a WebView with JavaScript turned on, taking the page URL and the title-bar
 * text from the starting intent's extras. Page navigation goes through WebViewUrlClient. onResume
 * and onPause pass the lifecycle on to the WebView and report the page start and end to
 * MobclickAgent.
 */
package com.prilevex.amc.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.TitleViewCommon;
import com.prilevex.amc.util.Constants;

public class WebViewActivity extends Activity {

    private WebView webView;

    @SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        TitleViewCommon actionBar = (TitleViewCommon) findViewById(R.id.aciton_bar);
        // The starter must put both the title and the URL extras, as NoticeDetailClickListener
        // does.
        String title = getIntent().getExtras().getString(
                Constants.extraWebViewTitle);
        actionBar.setTitleTip(title);
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewUrlClient(this));
        String url = getIntent().getExtras().getString(
                Constants.extraWebViewUrl);
        webView.loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        // webView is set only in onCreate, so the check covers the case where the view was never
        // bound. Passing the lifecycle on lets the WebView pause and resume its own work along
        // with the activity.
        if (webView != null) {
            webView.onResume();
        }
        com.umeng.analytics.MobclickAgent.onPageStart(this.getClass().getSimpleName());
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
        // Page end is reported before MobclickAgent.onPause, the reverse of the order used in
        // onResume.
        com.umeng.analytics.MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        com.umeng.analytics.MobclickAgent.onPause(this);
    }
}
