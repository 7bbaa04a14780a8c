/*
 * Starts CreateOrUpdateClassActivity from the JoinClassFragment control it is attached to, and
 * passes no class data as extras.
 */
package com.prilevex.amc.fragment;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.activity.CreateOrUpdateClassActivity;

class CreateClassClickListener implements View.OnClickListener {

    final JoinClassFragment fragment;

    CreateClassClickListener(JoinClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), CreateOrUpdateClassActivity.class));
    }
}
