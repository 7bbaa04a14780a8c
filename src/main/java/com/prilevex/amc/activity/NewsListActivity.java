/*
 * Loads news page by page into a vertical container and asks for the next batch whenever the
 * scroll view reaches its bottom. loadNews starts NewsListLoadTask, guarded by the loading and
 * noMore flags, and addNewsItem inflates one row per item and appends it. page, loading and noMore
 * are package-visible, so the task and the reload callback can update them through the activity.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.BottomScrollView;
import com.prilevex.amc.lib.ImageLoader;
import com.prilevex.amc.model.New;

public class NewsListActivity extends Activity {
	private LinearLayout newsContainer;
	private View.OnClickListener itemClickListener = new NewsItemClickListener(this);

	int page = 0;
	boolean loading = false;
	boolean noMore = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_list);

		newsContainer = (LinearLayout) findViewById(R.id.layout_container_list);

		BottomScrollView scrollView = (BottomScrollView) findViewById(R.id.layout_scroll);
		scrollView.setOnScrollToBottomListener(new NewsListReloadCallback(this));

		loadNews();
	}

	@Override
	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	final void loadNews() {
		// 正在加载或者已经全部加载完成的时候拒绝继续加载新闻
		if (noMore || loading) return;
		// Set before the task starts, so bottom-scroll callbacks that arrive meanwhile return
		// early instead of launching a second load.
		loading = true;
		new NewsListLoadTask(this, this).execute();
	}

	final void addNewsItem(New news) {
		View child = LayoutInflater.from(this).inflate(
				R.layout.list_view_item_news, newsContainer, false);

		((TextView) child.findViewById(R.id.tv_news_subject)).setText(news.title);
		// Only the text before the first "<br/>" is used, cut to 30 characters. A 45-character
		// first segment shows its first 30, and content without the marker is used whole.
		String desc = news.content.split("<br/>")[0];
		desc = desc.length() > 30 ? desc.substring(0, 30) : desc;
		((TextView) child.findViewById(R.id.tv_detail)).setText(desc);
		if (news.imgPath != null && !news.imgPath.equals("")) { // 假如新闻有图片
			String imageUrl = "http://app-server.example/upload/newsImg/" + news.imgPath;
			ImageLoader.display(imageUrl, (ImageView) child.findViewById(R.id.iv_news));
		}

		// The tag carries the news id, so the one shared listener can tell which row was tapped.
		child.setTag(news.id);
		child.setOnClickListener(itemClickListener);
		newsContainer.addView(child);
	}

	@Override
	public void finish() {
		super.finish();
	}
}
