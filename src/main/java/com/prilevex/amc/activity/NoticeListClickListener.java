/*
 * Opens the notice list for the class shown in ClassDetailActivity, passing that screen's
 * classInfo as an extra so the list is for the same class.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.util.Constants;

class NoticeListClickListener implements View.OnClickListener {

    final ClassDetailActivity activity;

    NoticeListClickListener(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ClassNoticeListActivity.class)
                .putExtra(Constants.extraClassInfo, activity.classInfo));
    }

}
