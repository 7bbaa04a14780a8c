/*
 * Opens ReleaseClassNoticeActivity for the class shown, handing it the activity's classInfo under
 * the extraClassInfo key.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.util.Constants;

class ClassDetailReleaseNoticeListener implements View.OnClickListener {

    final ClassDetailActivity activity;

    ClassDetailReleaseNoticeListener(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // putExtra compiles here only because classInfo's type is Serializable or Parcelable.
        activity.startActivity(new Intent(activity,
                ReleaseClassNoticeActivity.class).putExtra(Constants.extraClassInfo, activity.classInfo));
    }
}
