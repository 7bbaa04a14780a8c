/*
 * Paged class notice list: onCreate reads the UserClass extra for the title, requests the first
 * page and requests another whenever the scroll view reports reaching the bottom. The loading and
 * finished flags gate those requests, and pageIndex starts at 0. This class never advances
 * pageIndex, never sets finished and never clears loading.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.BottomScrollView;
import com.prilevex.amc.lib.DateUtil;
import com.prilevex.amc.lib.TitleViewCommon;
import com.prilevex.amc.model.ClassNotice;
import com.prilevex.amc.model.UserClass;
import com.prilevex.amc.util.Constants;

/**
 * 班级公告列表
 * 
 */
public class ClassNoticeListActivity extends Activity {
    LinearLayout noticeContainer;
    int pageIndex = 0;
    boolean loading = false, finished = false;
    UserClass userClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_notice_list);
        this.userClass = (UserClass) getIntent().getSerializableExtra(
            Constants.extraClassInfo);

        ((TitleViewCommon) findViewById(R.id.title)).setTitleTip(userClass
            .className);

        this.noticeContainer = (LinearLayout) findViewById(R.id.layout_notice_container);
        BottomScrollView scrollView = (BottomScrollView) findViewById(R.id.scrollview);
        scrollView
            .setOnScrollToBottomListener(new ClassNoticeRefreshCallback(this));

        loadNextPage();

        findViewById(R.id.layout_edit_notice).setOnClickListener(
            new ReleaseNoticeClickListener(this));
        this.registerReceiver(noticeReceiver, new IntentFilter(
            "prilevex.intent.action.ACTION_CLASS_NOTICE_CHANGED"));
    }

    final void loadNextPage() {
        // A request starts only when no load is running and the end has not been reached. loading
        // is set before execute, so if two bottom-scroll events arrive in quick succession, only
        // one task starts.
        if (!finished && !loading) {
            loading = true;
            new ClassNoticeLoadTask(this, this).execute();
        }
    }

    /**
     * Expects a non-null notice. Rows are appended in call order, each tagged with its id so the
     * single noticeClickListener can tell them apart.
     */
    final void addNoticeView(ClassNotice notice) {
        View v = LayoutInflater.from(this).inflate(R.layout.item_notice,
            noticeContainer, false);

        ((TextView) v.findViewById(R.id.textview_title)).setText(">  "
                + notice.title);
        ((TextView) v.findViewById(R.id.textview_time)).setText(DateUtil
            .formatDate(notice.lcdate));

        // 设置onClick
        v.setTag(notice.id);
        v.setOnClickListener(this.noticeClickListener);
        this.noticeContainer.addView(v);
    }

    private View.OnClickListener noticeClickListener = new NoticeDetailClickListener(
        this);

    /**
     * Created with the activity object, so it is non-null when onCreate registers it; onDestroy
     * unregisters it.
     */
    private ClassNoticeResetReceiver noticeReceiver = new ClassNoticeResetReceiver(
        this);

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.noticeReceiver != null) {
            this.unregisterReceiver(this.noticeReceiver);
        }
    }
}
