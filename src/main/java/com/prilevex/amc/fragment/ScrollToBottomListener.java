/*
 * Passes scroll-to-bottom to ClassListFragment.loadClasses, whose own guard ignores the call while
 * a load runs or after the end.
 */
package com.prilevex.amc.fragment;

import com.prilevex.amc.lib.OnScrollToBottomListener;

class ScrollToBottomListener implements OnScrollToBottomListener {

    final ClassListFragment fragment;

    ScrollToBottomListener(ClassListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollToBottom() {
        fragment.loadClasses();
    }
}
