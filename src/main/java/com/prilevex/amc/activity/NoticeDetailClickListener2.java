package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.util.Constants;

class NoticeDetailClickListener2 implements View.OnClickListener {

    final ClassDetailActivity activity;

    NoticeDetailClickListener2(ClassDetailActivity classdetailactivity) {
        activity = classdetailactivity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity,
                WebViewActivity.class).putExtra(
                Constants.extraWebViewUrl,
                "http://app-server.example/user/classNoticeDetail.action?id="
                        + v.getTag()).putExtra(
                Constants.extraWebViewTitle,
                activity.classInfo.className));
    }
}
