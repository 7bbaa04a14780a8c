/*
 * Sends the class number and password to the server behind a progress dialog. On success it opens
 * ClassDetailActivity for the joined class and switches the hosting UserClassActivity to the
 * class-list tab, so going back shows the list. A tip from the server is shown in red in the
 * fragment's statusText.
 */
package com.prilevex.amc.fragment;

import android.content.Context;
import android.content.Intent;

import com.prilevex.amc.R;
import com.prilevex.amc.activity.ClassDetailActivity;
import com.prilevex.amc.activity.UserClassActivity;
import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.model.UserClass;
import com.prilevex.amc.util.Constants;

class JoinClassTask extends DialogApiTask<Object, Object, UserClass> {

    final JoinClassClickListener listener;
    final String number;
    final String password;

    JoinClassTask(JoinClassClickListener listener, Context context, String number, String password) {
        super(context);
        this.listener = listener;
        this.number = number;
        this.password = password;
    }

    @Override
    protected ParseResult<UserClass> loadInBackground(Object... objects) {
        // Integer.parseInt throws NumberFormatException for non-numeric or out-of-range text such
        // as 99999999999, since the click handler checks only for emptiness.
        return ServerApi.getApi().enterClass(Integer.parseInt(number), password);
    }

    @Override
    protected void onSuccess(UserClass userClass) {
        // The cast requires the fragment to be hosted by UserClassActivity.
        listener.fragment.startActivity(new Intent(listener.fragment.getActivity(), ClassDetailActivity.class).putExtra(Constants.extraClassInfo, userClass));
        ((UserClassActivity) listener.fragment.getActivity()).checkDefaultTab(R.id.class_list_bt);
    }

    @Override
    protected void onTip(String tip) {
        listener.fragment.statusText.setText(tip);
        listener.fragment.statusText.setTextColor(listener.fragment.getResources().getColor(R.color.red));
    }

}
