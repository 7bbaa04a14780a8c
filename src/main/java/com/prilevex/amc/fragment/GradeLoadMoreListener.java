/*
 * Triggers GradeFragment.loadGrades when the grade list is scrolled to the bottom, but only if no
 * page is loading and the end has not been reached.
 */
package com.prilevex.amc.fragment;

import com.prilevex.amc.lib.OnScrollToBottomListener;

class GradeLoadMoreListener implements OnScrollToBottomListener {

    final GradeFragment fragment;

    GradeLoadMoreListener(GradeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollToBottom() {
        if (!fragment.loading && !fragment.reachedEnd) {
            fragment.loadGrades();
        }
    }

}
