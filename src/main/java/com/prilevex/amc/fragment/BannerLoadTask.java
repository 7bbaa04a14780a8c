/*
 * Fetches the home-screen banners in the background and always hands them to
 * HomeFragment.showBanners when the request ends. Delivery happens in onFinished rather than
 * onSuccess, so a failed request still reaches the carousel.
 */
package com.prilevex.amc.fragment;

import android.content.Context;

import com.prilevex.amc.api.BaseApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.model.Banner;

import java.util.List;

class BannerLoadTask extends BaseApiTask<Object, Object, List<Banner>> {
    final HomeFragment fragment;

    BannerLoadTask(HomeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected ParseResult<List<Banner>> loadInBackground(Object... objects) {
        return ServerApi.getApi().getBanners();
    }

    @Override
    protected void onSuccess(List<Banner> banners) {
        // banners are shown in onFinished, also when loading failed
    }

    @Override
    protected void onFinished(ParseResult<List<Banner>> result) {
        // A null result or a set tip counts as failure and passes null; showBanners turns that
        // into a single default Banner.
        if (result == null || result.tip != null) {
            fragment.showBanners(null);
        } else {
            fragment.showBanners(result.value);
        }
    }

}
