/*
 * Loads one page of up to ten notices for the activity's class in the background and adds a view
 * for each notice. After a successful load it moves the activity's page counter forward, and
 * onFinished resets the loading flag.
 */
package com.prilevex.amc.activity;

import android.content.Context;

import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.model.ClassNotice;

import java.util.List;

class ClassNoticeLoadTask extends DialogApiTask<Object, Object, List<ClassNotice>> {

	final ClassNoticeListActivity activity;

	ClassNoticeLoadTask(ClassNoticeListActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected ParseResult<List<ClassNotice>> loadInBackground(
			Object... arg0) {
		return ServerApi.getApi().getClassNotices(activity.userClass.id, activity.pageIndex, 10);
	}

	@Override
	protected void onSuccess(List<ClassNotice> result) {
		if (result != null && result.size() > 0) {
			for (ClassNotice notice : result) {
				activity.addNoticeView(notice);
			}
		}
		activity.pageIndex ++;
		// A short page ends the paging: 7 results set finished to true, while exactly 10 results
		// leave it false.
		activity.finished = result == null || result.size() < 10;
	}

	@Override
	protected void onFinished(ParseResult<List<ClassNotice>> v) {
		super.onFinished(v);
		activity.loading = false;
	}
}
