/*
 * Loads the next page of news each time the list reports that it has been scrolled to the bottom.
 */
package com.prilevex.amc.activity;

import com.prilevex.amc.lib.OnScrollToBottomListener;

class NewsListReloadCallback implements OnScrollToBottomListener {

	final NewsListActivity activity;

	NewsListReloadCallback(NewsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollToBottom() {
		activity.loadNews();
	}

}
