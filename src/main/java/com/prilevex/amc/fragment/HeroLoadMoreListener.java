/*
 * Asks HeroFragment for the next batch of heroes when the list is scrolled to the bottom, unless a
 * load is running or noMoreData is set.
 */
package com.prilevex.amc.fragment;

import com.prilevex.amc.lib.OnScrollToBottomListener;

class HeroLoadMoreListener implements OnScrollToBottomListener {
    final HeroFragment fragment;

    HeroLoadMoreListener(HeroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollToBottom() {
        if (!fragment.loading && !fragment.noMoreData) {
            fragment.loadHeroes();
        }
    }

}
