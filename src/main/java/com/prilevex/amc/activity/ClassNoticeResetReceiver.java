/*
 * On a broadcast, empties the notice list and resets paging to page 0 with finished cleared before
 * loading, so the first page is fetched again instead of the next one.
 */
package com.prilevex.amc.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ClassNoticeResetReceiver extends BroadcastReceiver {

	final ClassNoticeListActivity activity;

	ClassNoticeResetReceiver(ClassNoticeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.noticeContainer.removeAllViews();
		activity.pageIndex = 0;
		activity.finished = false;
		activity.loadNextPage();
	}
}
