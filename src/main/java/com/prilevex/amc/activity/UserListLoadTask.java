/*
 * Fetches the members of the activity's class. When any come back, it binds them to the member
 * grid through a new UserAdapter and attaches a listener that opens a member's grades.
 */
package com.prilevex.amc.activity;

import android.content.Context;

import com.prilevex.amc.adapter.UserAdapter;
import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.model.User;

import java.util.List;

class UserListLoadTask extends DialogApiTask<Object, Object, List<User>> {

    final ClassDetailActivity activity;

    UserListLoadTask(ClassDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected ParseResult<List<User>> loadInBackground(Object... params) {
        return ServerApi.getApi().getClassUsers(activity.classInfo.id);
    }

    @Override
    protected void onSuccess(List<User> users) {
        // On a null or empty list nothing changes: the grid keeps any earlier adapter and no click
        // listener is set.
        if (users != null && users.size() > 0) {
            activity.memberAdapter = new UserAdapter(activity,
                    users);
            // The adapter is stored on the activity first, because UserItemClickListener reads it
            // from there on every click.
            activity.memberGrid.setAdapter(activity.memberAdapter);
            activity.memberGrid
                    .setOnItemClickListener(new UserItemClickListener(this));
        }
    }
}
