/*
 * On each broadcast it receives, clears the class detail's notice views and then loads the notices
 * again, so the list is rebuilt rather than added to.
 */
package com.prilevex.amc.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ClassDetailRefreshReceiver extends BroadcastReceiver {
	final ClassDetailActivity activity;

	ClassDetailRefreshReceiver(ClassDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.noticeContainer.removeAllViews();
		activity.loadNotices();
	}
}
