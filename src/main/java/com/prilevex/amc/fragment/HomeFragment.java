/*
 * Builds the home screen: a banner carousel, a grid of feature entries and a short news list.
 * onCreateView starts BannerLoadTask and NewsLoadTask, which call back into showBanners and
 * addNewsItem when their results arrive; the grid is set up directly in between. Each news row
 * stores its id as the view tag, and NewsItemClickListener reads that id when the row is tapped.
 */
package com.prilevex.amc.fragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.adapter.BannerAdapter;
import com.prilevex.amc.adapter.HomeGridAdapter;
import com.prilevex.amc.lib.ImageLoader;
import com.prilevex.amc.model.Banner;
import com.prilevex.amc.model.New;
import com.prilevex.amc.view.viewflow.CircleFlowIndicator;
import com.prilevex.amc.view.viewflow.ViewFlow;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    private LinearLayout rootView;
    private LinearLayout newsContainer;

    /**
     * One instance is shared by every news row and reads the news id from the tapped view's tag.
     */
    private View.OnClickListener newsClickListener = new NewsItemClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (LinearLayout) inflater.inflate(R.layout.fragment_home, container, false);

        loadBanners();

        setupGridMenu();

        loadNews();

        return rootView;
    }

    private void loadBanners() {
        new BannerLoadTask(this, getActivity()).execute();
    }

    /**
     * BannerLoadTask passes null on failure. Null or empty input becomes a list with one default
     * Banner, so the carousel always has at least one page.
     */
    void showBanners(List<Banner> results) {
        if (results == null) {
            results = new ArrayList<>();
        }
        if (results.size() < 1) {
            results.add(new Banner());
        }
        ViewFlow viewFlow = (ViewFlow) rootView.findViewById(R.id.flyBannerView);
        CircleFlowIndicator indic = (CircleFlowIndicator) rootView.findViewById(R.id.flyBannerIndicator);
        viewFlow.setAdapter(new BannerAdapter(getActivity(), results));
        viewFlow.setmSideBuffer(results.size()); // 实际图片张数，
        viewFlow.setFlowIndicator(indic);
        // Pages auto-advance every 4500 ms once startAutoFlow runs, which happens after the
        // adapter, indicator and start position are set.
        viewFlow.setTimeSpan(4500);
        viewFlow.setSelection(3000); // 设置初始位置
        viewFlow.startAutoFlow();
        viewFlow.setVisibility(View.VISIBLE);
    }

    private void setupGridMenu() {
        GridView gridView = (GridView) rootView.findViewById(R.id.gridView);
        // A transparent selector drawable hides the default highlight on grid items.
        gridView.setSelector(new ColorDrawable(0));
        HomeGridAdapter adapter = new HomeGridAdapter(getActivity());
        gridView.setAdapter(adapter);
        // The listener is given the adapter so it can read the tapped item's label.
        gridView.setOnItemClickListener(new HomeMenuItemClickListener(this, adapter));
    }

    private void loadNews() {
        // The container is cached before the task starts, because addNewsItem needs newsContainer
        // when the results arrive.
        rootView.findViewById(R.id.newsListEntry).setOnClickListener(new NewsListClickListener(this));
        newsContainer = (LinearLayout) rootView.findViewById(R.id.newsContainer);
        new NewsLoadTask(this, getActivity()).execute();
    }

    /**
     * Null entries are skipped silently.
     */
    void addNewsItem(New news) {
        if (news != null) {
            View newsItemView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.item_news, newsContainer, false);
            ((TextView) newsItemView.findViewById(R.id.newsTitle)).setText(news.title);
            if (news.content != null) {
                // The digest is the text before the first "<br/>", cut to 30 characters; for
                // example, a 45-character first line shows only its first 30. Element [0] always
                // exists, even for empty content.
                String digest = news.content.split("<br/>", -1)[0];
                ((TextView) newsItemView.findViewById(R.id.newsDigest)).setText(digest.length() > 30 ? digest.substring(0, 30) : digest);
            }
            // An image is loaded only when imgPath is non-empty; the path is appended to a fixed
            // base address.
            if (news.imgPath != null && !news.imgPath.equals("")) {
                ImageLoader.display("http://abacus-app.example/upload/newsImg/" + news.imgPath, (ImageView) newsItemView.findViewById(R.id.newsImage));
            }
            // The tag holds the news id that NewsItemClickListener puts into the detail address.
            newsItemView.setTag(news.id);
            newsItemView.setOnClickListener(newsClickListener);
            newsContainer.addView(newsItemView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
    }
}
