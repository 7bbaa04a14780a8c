/*
 * Opens a notice in WebViewActivity, using the tapped view's tag as the id in a fixed
 * notice-detail address and the class name as the page title.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.util.Constants;

class ClassDetailNoticeClickListener implements View.OnClickListener {

    final ClassDetailActivity activity;

    ClassDetailNoticeClickListener(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Concatenation turns a missing tag into the text null.
        activity.startActivity(new Intent(activity,
                WebViewActivity.class).putExtra(
                Constants.extraWebViewUrl,
                "http://app-server.example/user/classNoticeDetail.action?id="
                        + v.getTag()).putExtra(
                Constants.extraWebViewTitle,
                activity.classInfo.className));
    }
}
