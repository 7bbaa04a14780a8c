/*
 * Posts a class notice with the given title and content for the activity's userClass in the
 * background, behind a progress dialog.
 */
package com.prilevex.amc.activity;

import android.content.Context;
import android.content.Intent;

import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.lib.ToastUtil;

class ReleaseNoticeTask extends DialogApiTask<Object, Object, String> {

	final ReleaseNoticeSubmitListener listener;
	final String title;
	final String content;

	ReleaseNoticeTask(ReleaseNoticeSubmitListener listener, Context cxt,
			String title, String content) {
		super(cxt);

		this.listener = listener;
		this.title = title;
		this.content = content;
	}

	@Override
	protected ParseResult<String> loadInBackground(Object... params) {
		return ServerApi.getApi().releaseNotice(listener.activity.userClass.id,
				title, content);
	}

	@Override
	protected void onSuccess(String result) {

		ToastUtil.showToast(listener.activity, "发布成功");

		// On success a broadcast with the class-notice-changed action is sent before the screen
		// closes, so any receivers registered for that action can react to the new notice.
		listener.activity.sendBroadcast(new Intent(
				"prilevex.intent.action.ACTION_CLASS_NOTICE_CHANGED"));
		listener.activity.finish();
	}

}
