/*
 * Loads one page of ten news items for NewsListActivity and appends each one to its list.
 */
package com.prilevex.amc.activity;

import android.content.Context;

import com.prilevex.amc.api.BaseApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.model.New;

import java.util.List;

class NewsListLoadTask extends BaseApiTask<Object, Object, List<New>> {

	final NewsListActivity activity;

	NewsListLoadTask(NewsListActivity activity, Context cxt) {
		super(cxt);
		this.activity = activity;
	}

	@Override
	protected ParseResult<List<New>> loadInBackground(Object... params) {
		return ServerApi.getApi().getNewsList(activity.page, 10);
	}

	@Override
	protected void onSuccess(List<New> result) {
		if (result != null && result.size() > 0) {
			for (New item : result) {
				activity.addNewsItem(item);
			}
		}

		// The page number advances even for an empty result. A null result, or fewer than ten
		// items, sets noMore; for example, six returned items make noMore true.
		activity.page++;
		activity.noMore = result == null || result.size() < 10;
	}

	@Override
	protected void onFinished(ParseResult<List<New>> result) {
		super.onFinished(result);
		// loading is cleared after the base handling, which lets the next scroll to the bottom
		// start another load.
		activity.loading = false;
	}

}
