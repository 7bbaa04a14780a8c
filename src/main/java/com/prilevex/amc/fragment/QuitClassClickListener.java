/*
 * Asks for confirmation before leaving a class. It reads the UserClass from the quit button's tag
 * and the signed-in user from preferences. When the user is the class admin, the message warns
 * that the class will be dissolved; confirming goes on to QuitConfirmListener.
 */
package com.prilevex.amc.fragment;

import android.app.AlertDialog;
import android.view.View;

import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.User;
import com.prilevex.amc.model.UserClass;
import com.prilevex.amc.util.Constants;

class QuitClassClickListener implements View.OnClickListener {

    final ClassListFragment fragment;

    QuitClassClickListener(ClassListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        UserClass userClass = (UserClass) view.getTag();
        User user = (User) PrefsUtils.getObject(fragment.getActivity(), Constants.fixedUserPref);
        // Requires a stored user with a non-null id; the admin check compares it with the class's
        // adminId using equals.
        String tip = user.id.equals(userClass.adminId) ? "您退出后将会解散该班级，您确定要退出吗？" : "您确认要退出吗？";
        AlertDialog.Builder dialog = new AlertDialog.Builder(fragment.getActivity());
        dialog.setTitle("退出确认");
        dialog.setMessage(tip);
        dialog.setPositiveButton("确认", new QuitConfirmListener(this, userClass)).setNegativeButton("取消", new QuitCancelListener(this)).create().show();
    }
}
