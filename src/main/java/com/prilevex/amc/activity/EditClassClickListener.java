/*
 * Opens the create-or-update class screen for the class shown in ClassDetailActivity, passing its
 * classInfo as an extra so that screen edits that class.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.util.Constants;

class EditClassClickListener implements View.OnClickListener {

    final ClassDetailActivity activity;

    EditClassClickListener(ClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, CreateOrUpdateClassActivity.class)
                .putExtra(Constants.extraClassInfo, activity.classInfo));
    }

}
