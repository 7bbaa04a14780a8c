/*
 * Shows the user's classes as inflated rows in a scrolling container, loaded through
 * UserClassLoadTask, with a detail action and a quit action on each row. The loading and
 * reachedEnd flags guard loadClasses, so scroll-to-bottom, onResume and a finished quit all share
 * one request at a time. UserClassLoadTask clears loading when it finishes and sets reachedEnd
 * after a success, so further scroll events do nothing until reloadClasses resets the flags and
 * empties the rows.
 */
package com.prilevex.amc.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.lib.BottomScrollView;
import com.prilevex.amc.model.UserClass;

public class ClassListFragment extends Fragment {
    private View rootView;

    LinearLayout classContainer;
    /**
     * Counts completed loads: it is reset by reloadClasses and incremented by UserClassLoadTask,
     * but it is not sent with the request.
     */
    int page = 0;

    boolean loading = false;
    boolean reachedEnd = false;

    private View.OnClickListener quitClickListener = new QuitClassClickListener(this);
    private View.OnClickListener detailClickListener = new ClassDetailClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_class_list, container, false);

        classContainer = (LinearLayout) rootView.findViewById(R.id.userClassContainer);
        ((BottomScrollView) rootView.findViewById(R.id.classScrollView)).setOnScrollToBottomListener(new ScrollToBottomListener(this));

        loadClasses();

        return rootView;
    }

    final void loadClasses() {
        // A call made while a request is running, or after the end was reached, is ignored.
        if (!reachedEnd && !loading) {
            loading = true;
            new UserClassLoadTask(this, getActivity()).execute();
        }
    }

    /**
     * The same two listener instances serve every row, and each reads its UserClass back from the
     * tapped view's tag.
     */
    void addClassView(UserClass userClass) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_user_class, classContainer, false);
        ((TextView) view.findViewById(R.id.userClassName)).setText(userClass.className);
        ((TextView) view.findViewById(R.id.userClassNumber)).setText("班级编号：" + userClass.number);
        ((TextView) view.findViewById(R.id.userClassAdminName)).setText("老师：" + userClass.adminName);
        ((TextView) view.findViewById(R.id.userClassAdminMobile)).setText("手机：" + userClass.adminMobile);
        // Both the quit button and the whole row carry the class, so a tap on the button goes to
        // QuitClassClickListener and a tap anywhere else opens the detail screen.
        View action = view.findViewById(R.id.quitClass);
        action.setTag(userClass);
        action.setOnClickListener(quitClickListener);
        view.setTag(userClass);
        view.setOnClickListener(detailClickListener);
        classContainer.addView(view);
    }

    /** Loads the list again from its first page. */
    void reloadClasses() {
        // The flags are reset and the rows removed before loading; otherwise the guard in
        // loadClasses would block the request, or the new rows would be added after the old ones.
        page = 0;
        reachedEnd = false;
        classContainer.removeAllViews();
        loadClasses();
    }

    void quitClass(Integer id) {
        new QuitClassTask(this, getActivity(), id).execute();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A class joined, created or edited on another screen shows when the list comes back.
        if (!loading) {
            // Skipped during a running load, because reloadClasses would clear the rows while
            // loadClasses ignored the new request.
            reloadClasses();
        }
        // Analytics page tracking, paired with onPageEnd in onPause.
        com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

}
