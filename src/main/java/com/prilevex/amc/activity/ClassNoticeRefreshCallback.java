/*
 * Passes the notice list's scroll-to-bottom event to the activity's loadNextPage.
 */
package com.prilevex.amc.activity;

import com.prilevex.amc.lib.OnScrollToBottomListener;

class ClassNoticeRefreshCallback implements OnScrollToBottomListener {

	final ClassNoticeListActivity activity;

	ClassNoticeRefreshCallback(ClassNoticeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollToBottom() {
		activity.loadNextPage();
	}
}
