/*
 * Fetches the first five news items (offset 0, count 5) in the background and adds each one to
 * HomeFragment through addNewsItem. A null or empty list adds nothing, and only onSuccess is
 * overridden, so a failure leaves the section empty.
 */
package com.prilevex.amc.fragment;

import android.content.Context;

import com.prilevex.amc.api.BaseApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.model.New;

import java.util.List;

class NewsLoadTask extends BaseApiTask<Object, Object, List<New>> {

    final HomeFragment fragment;

    NewsLoadTask(HomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected ParseResult<List<New>> loadInBackground(Object... objects) {
        return ServerApi.getApi().getNewsList(0, 5);
    }

    @Override
    protected void onSuccess(List<New> newsList) {
        if (newsList != null && newsList.size() > 0) {
            for (New news : newsList) {
                fragment.addNewsItem(news);
            }
        }
    }

}
