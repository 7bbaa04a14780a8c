/*
 * Sends the feedback content and contact to the server on a background thread through
 * DialogApiTask; on success it shows a thank-you toast and finishes the feedback activity reached
 * through the listener. Only loadInBackground and onSuccess are overridden here.
 */
package com.prilevex.amc.activity;

import android.content.Context;

import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.lib.ToastUtil;

class FeedbackTask extends DialogApiTask<Object, Object, String> {

	final FeedbackClickListener listener;
	final String content, contact;

	FeedbackTask(FeedbackClickListener listener, Context context,
			String content, String contact) {
		super(context);
		this.listener = listener;
		this.content = content;
		this.contact = contact;
	}

	@Override
	protected ParseResult<String> loadInBackground(Object... args) {
		return ServerApi.getApi().sendFeedback(content, contact);
	}

	@Override
	protected void onSuccess(String result) {
		ToastUtil.showToast(listener.activity, "提交成功,感谢您的反馈");
		listener.activity.finish();
	}
}
