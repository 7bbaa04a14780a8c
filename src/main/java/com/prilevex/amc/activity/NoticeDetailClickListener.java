/*
 * Opens a notice's detail page in WebViewActivity. It builds the URL from the clicked view's tag,
 * used as the notice id, and uses the class name as the page title.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.util.Constants;

class NoticeDetailClickListener implements View.OnClickListener {

	final ClassNoticeListActivity activity;

	NoticeDetailClickListener(ClassNoticeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Both extras are needed, because WebViewActivity reads the title and the URL from them.
		activity.startActivity(new Intent(activity, WebViewActivity.class)
				.putExtra(Constants.extraWebViewUrl,
						"http://app.example/user/classNoticeDetail.action?id=" + v.getTag())
				.putExtra(Constants.extraWebViewTitle, activity.userClass.className));
	}
}
