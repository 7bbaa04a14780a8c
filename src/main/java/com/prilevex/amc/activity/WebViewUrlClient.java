/*
 * Keeps link navigation inside WebViewActivity's WebView. Each requested URL is loaded into the
 * same view, and returning true tells WebView that the host handled it.
 */
package com.prilevex.amc.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewUrlClient extends WebViewClient {

    final WebViewActivity activity;

    WebViewUrlClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url) {
        webview.loadUrl(url);
        return true;
    }

}
