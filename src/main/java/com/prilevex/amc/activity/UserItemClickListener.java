/*
 * Opens UserGradeActivity for the member tapped in the class member grid, passing that member's id
 * as an extra.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;

class UserItemClickListener implements AdapterView.OnItemClickListener {

    final UserListLoadTask userListTask;

    UserItemClickListener(UserListLoadTask userListTask) {
        this.userListTask = userListTask;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // The click position indexes the adapter stored on the activity. That must be the same
        // adapter that backs the clicked grid, as UserListLoadTask arranges.
        User user = (User) userListTask.activity.memberAdapter
                .getItem(i);
        userListTask.activity.startActivity(new Intent(
                userListTask.activity, UserGradeActivity.class)
                .putExtra(Constants.extraUserId, user.id));
    }
}
