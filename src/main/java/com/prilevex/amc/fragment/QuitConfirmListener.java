/*
 * Dismisses the confirmation dialog and asks ClassListFragment to quit the class captured when the
 * dialog was built, which starts QuitClassTask.
 */
package com.prilevex.amc.fragment;

import android.content.DialogInterface;

import com.prilevex.amc.model.UserClass;

class QuitConfirmListener implements DialogInterface.OnClickListener {
    final QuitClassClickListener parent;
    final UserClass userClass;

    QuitConfirmListener(QuitClassClickListener parent, UserClass userClass) {
        this.parent = parent;
        this.userClass = userClass;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        parent.fragment.quitClass(userClass.id);
    }
}
