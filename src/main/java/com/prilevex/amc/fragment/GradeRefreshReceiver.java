/*
 * When the broadcast arrives, refreshes the user info view and restarts the grade list from page
 * 1. Every paging flag is reset and the rows are cleared before loadGrades, so the new first page
 * replaces the list instead of being appended to it.
 */
package com.prilevex.amc.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class GradeRefreshReceiver extends BroadcastReceiver {

    final GradeFragment fragment;

    GradeRefreshReceiver(GradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.userInfoView.refresh();
        fragment.currentPage = 1;
        fragment.loaded = false;
        fragment.loading = false;
        fragment.reachedEnd = false;
        fragment.gradeContainer.removeAllViews();
        fragment.loadGrades();
    }
}
