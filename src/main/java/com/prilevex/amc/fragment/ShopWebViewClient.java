/*
 * Loads every link the shop page follows in the same WebView and returns true, so navigation stays
 * in the fragment.
 */
package com.prilevex.amc.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class ShopWebViewClient extends WebViewClient {

    final ShopFragment fragment;

    ShopWebViewClient(ShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);

        return true;
    }

}
