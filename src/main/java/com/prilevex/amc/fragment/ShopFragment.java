package com.prilevex.amc.fragment;

import android.os.Bundle;
import android.support.v4.a.n;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.prilevex.amc.R;

public class ShopFragment extends n {
    private WebView webView;
    private View rootView;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_shop, container, false);
        webView = (WebView) rootView.findViewById(R.id.shop_container);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new ShopWebViewClient(this));
        webView.loadUrl("http://weidian.com/?userid=000000000");

        return rootView;
    }

    @Override
    public void i() {
        super.i();
        com.c.a.b.a(getClass().getSimpleName());
    }

    @Override
    public void j() {
        super.j();
        com.c.a.b.b(getClass().getSimpleName());
    }

}
