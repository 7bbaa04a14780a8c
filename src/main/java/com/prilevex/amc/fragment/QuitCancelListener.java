/*
 * Handles the cancel button of the quit-class confirmation by dismissing the dialog; no request is
 * sent.
 */
package com.prilevex.amc.fragment;

import android.content.DialogInterface;

class QuitCancelListener implements DialogInterface.OnClickListener {
    final QuitClassClickListener parent;

    QuitCancelListener(QuitClassClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
