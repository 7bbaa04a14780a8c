/*
 * Loads up to three notices for the class shown in ClassDetailActivity and fills the activity's
 * notice container with them. DialogApiTask supplies the progress dialog and the error toasts, so
 * this class only provides the request and what to show on success. When the server returns no
 * notices, a centered gray label is added in their place.
 */
package com.prilevex.amc.activity;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.DensityUtil;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.model.ClassNotice;

import java.util.List;

class NoticeLoadTask extends DialogApiTask<Object, Object, List<ClassNotice>> {

    final ClassDetailActivity activity;

    NoticeLoadTask(ClassDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected ParseResult<List<ClassNotice>> loadInBackground(Object... params) {
        // Requests page 0 with a page size of 3. activity.classInfo must already be set when the
        // load runs, because its id is read here.
        return ServerApi.getApi().getClassNotices(activity.classInfo.id, 0, 3);
    }

    @Override
    protected void onSuccess(List<ClassNotice> notices) {
        // A null list and an empty list both take the placeholder branch.
        if (notices != null && notices.size() > 0) {
            for (ClassNotice notice : notices)
                activity.addNoticeView(notice);
        } else {
            // No notices: show a placeholder text instead
            TextView textview = new TextView(activity);
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutparams.gravity = Gravity.CENTER;
            textview.setLayoutParams(layoutparams);
            textview.setText("\u6682\u65e0\u516c\u544a\u4fe1\u606f");
            textview.setTextSize(16F);
            textview.setTextColor(activity.getResources().getColor(
                    R.color.gray));
            // Converts 7 dp to pixels for the screen density, so the label keeps the same physical
            // top and bottom spacing on every device.
            int i = DensityUtil.dpToPx(activity, 7F);
            textview.setPadding(0, i, 0, i);
            activity.noticeContainer.addView(textview);
        }
    }
}
