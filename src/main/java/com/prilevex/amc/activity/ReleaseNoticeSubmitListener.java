/*
 * Checks the notice form and, only when title and content both hold text, starts ReleaseNoticeTask
 * to publish it.
 */
package com.prilevex.amc.activity;

import android.view.View;

import com.prilevex.amc.lib.ToastUtil;

class ReleaseNoticeSubmitListener implements View.OnClickListener {

	final ReleaseClassNoticeActivity activity;

	ReleaseNoticeSubmitListener(ReleaseClassNoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		String title = activity.titleInput.getText().toString();
		// trim rejects whitespace-only input, and returning at the first empty field keeps it to
		// one toast.
		if (title == null || title.trim().equals("")) {
			ToastUtil.showToast(activity, "您还没有输入标题哦");
			return;
		}

		String content = activity.contentInput.getText().toString();

		if (content == null || content.trim().equals("")) {
			ToastUtil.showToast(activity, "您还没有输入内容哦");
			return;
		}

		// The task gets the untrimmed strings.
		new ReleaseNoticeTask(this, activity, title, content).execute();
	}

}
