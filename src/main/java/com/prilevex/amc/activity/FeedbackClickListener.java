/*
 * Rejects blank feedback content with a toast, otherwise starts a FeedbackTask with the content
 * and contact; the contact may be empty.
 */
package com.prilevex.amc.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.prilevex.amc.lib.ToastUtil;

class FeedbackClickListener implements OnClickListener {
	final FeedbackActivity activity;

	FeedbackClickListener(FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String content = activity.contentInput.getText().toString();
		if (content == null || content.trim().equals("")) {
			ToastUtil.showToast(activity, "亲,您还没有输入要反馈的内容哦!");
			return;
		}
		String contact = activity.contactInput.getText().toString();
		new FeedbackTask(this, activity, content, contact).execute();
	}
}
