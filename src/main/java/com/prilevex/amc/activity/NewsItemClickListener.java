/*
 * Opens a news item's detail page in WebViewActivity. The URL is a fixed address with the clicked
 * view's tag appended as the id.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.util.Constants;

class NewsItemClickListener implements View.OnClickListener {

	final NewsListActivity activity;

	NewsItemClickListener(NewsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, WebViewActivity.class)
				.putExtra(Constants.extraWebViewUrl, "http://abacus-school.example/newsDetail.action?id=" + v.getTag()));
	}

}
