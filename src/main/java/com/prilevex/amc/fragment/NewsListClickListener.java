/*
 * Opens NewsListActivity, with no extras, from the news entry that HomeFragment.loadNews wires up.
 */
package com.prilevex.amc.fragment;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.activity.NewsListActivity;

class NewsListClickListener implements View.OnClickListener {

    final HomeFragment fragment;

    NewsListClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), NewsListActivity.class));
    }

}
