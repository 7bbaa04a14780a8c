/*
 * Opens ClassDetailActivity for the tapped class row. The UserClass comes from the view's tag,
 * which ClassListFragment.addClassView sets, so any view using this listener must carry a
 * UserClass tag or the cast fails.
 */
package com.prilevex.amc.fragment;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.activity.ClassDetailActivity;
import com.prilevex.amc.model.UserClass;
import com.prilevex.amc.util.Constants;

class ClassDetailClickListener implements View.OnClickListener {

    final ClassListFragment fragment;

    ClassDetailClickListener(ClassListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), ClassDetailActivity.class).putExtra(Constants.extraClassInfo, (UserClass) view.getTag()));
    }
}
