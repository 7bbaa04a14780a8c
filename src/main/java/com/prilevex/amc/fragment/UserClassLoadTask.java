/*
 * Fetches the user's classes behind a progress dialog and adds one row per class to
 * ClassListFragment, or a centered gray message when there are none. Any success sets reachedEnd,
 * so scrolling asks for nothing more until reloadClasses resets it. onFinished clears loading
 * whatever the outcome, which lets the next loadClasses call go through.
 */
package com.prilevex.amc.fragment;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.DensityUtil;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.model.UserClass;

import java.util.List;

class UserClassLoadTask extends DialogApiTask<Object, Object, List<UserClass>> {

    final ClassListFragment fragment;

    UserClassLoadTask(ClassListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected ParseResult<List<UserClass>> loadInBackground(Object... objects) {
        // The whole list comes from one call; no page or offset is sent.
        return ServerApi.getApi().getUserClasses();
    }

    @Override
    protected void onSuccess(List<UserClass> list) {
        if (list != null && list.size() > 0) {
            for (UserClass userClass : list) {
                fragment.addClassView(userClass);
            }
        } else {
            TextView emptyView = new TextView(fragment.getActivity());
            // The message fills the container, with 30 dp of top padding converted to pixels for
            // the screen density.
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            emptyView.setPadding(0, DensityUtil.dpToPx(fragment.getActivity(), 30f), 0, 0);
            emptyView.setText("您还没有建立或加入任何班级哦");
            emptyView.setGravity(Gravity.CENTER_HORIZONTAL);
            emptyView.setTextSize(DensityUtil.scaledTextSize(fragment.getActivity(), 6f));
            emptyView.setTextColor(fragment.getResources().getColor(R.color.gray));
            fragment.classContainer.addView(emptyView);
        }
        // Runs only on success; reachedEnd is set even when rows were added, because one call
        // returns every class.
        fragment.page++;
        fragment.reachedEnd = true;
    }

    @Override
    protected void onFinished(ParseResult<List<UserClass>> result) {
        // loading is cleared after the base class's handling, for both successful and failed
        // requests.
        super.onFinished(result);
        fragment.loading = false;
    }

}
