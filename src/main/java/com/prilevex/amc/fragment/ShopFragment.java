/*
 * Shows the shop page from a fixed address in a WebView with JavaScript enabled, and
 * ShopWebViewClient keeps link navigation inside the view. onResume and onPause report page start
 * and end to analytics.
 */
package com.prilevex.amc.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.prilevex.amc.R;

public class ShopFragment extends Fragment {
    private WebView webView;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_shop, container, false);
        webView = (WebView) rootView.findViewById(R.id.shop_container);
        // WebView has JavaScript off by default, so it is switched on before the page loads.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ShopWebViewClient(this));
        webView.loadUrl("http://weidian.com/?userid=000000000");

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

}
