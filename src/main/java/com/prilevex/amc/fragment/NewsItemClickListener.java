/*
 * Opens WebViewActivity on the news detail page for the tapped row, with a fixed title. The page
 * address is built from a fixed base and the id that HomeFragment.addNewsItem stored as the tag.
 */
package com.prilevex.amc.fragment;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.activity.WebViewActivity;
import com.prilevex.amc.util.Constants;

class NewsItemClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    NewsItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), WebViewActivity.class).putExtra(Constants.extraWebViewUrl, "http://abacus-app.example/newsDetail.action?id=" + view.getTag()).putExtra(Constants.extraWebViewTitle, "教育资讯"));
    }
}
