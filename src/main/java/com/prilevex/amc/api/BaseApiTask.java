/*
 * Base for background API loads that report problems without a progress dialog. AsyncLoader drives
 * the callbacks, and this class turns each outcome into a toast. A "session out" tip instead wipes
 * both preference stores and sends the user to LoginActivity.
 */
package com.prilevex.amc.api;

import android.content.Context;
import android.content.Intent;

import com.prilevex.amc.activity.LoginActivity;
import com.prilevex.amc.lib.AsyncLoader;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.lib.ToastUtil;

public abstract class BaseApiTask<T1, T2, T3> extends AsyncLoader<T1, T2, T3> {
    public BaseApiTask(Context context) {
        super(context);
    }

    @Override
    public void execute(T1... params) {
        super.execute(params);
    }

    @Override
    protected void onStart() {
        ToastUtil.showToast(context, "\u7f51\u7edc\u4e0d\u53ef\u7528,\u8bf7\u7a0d\u540e\u518d\u8bd5!");
    }

    @Override
    protected void onTip(String tipInfo) {
        // The tip is compared as exact text; any other tip is shown as is.
        if ("session out".equals(tipInfo)) {
            PrefsUtils.clearTempPrefs(context);
            PrefsUtils.clearFixedPrefs(context);
            // NEW_TASK together with CLEAR_TASK starts login in a fresh task and removes the
            // existing one, so Back cannot return to screens of the expired session.
            context.startActivity(new Intent(context, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        } else {
            ToastUtil.showToast(context, tipInfo);
        }
    }

    @Override
    protected void onFailure() {
        ToastUtil.showToast(context, "\u7f51\u7edc\u9519\u8bef,\u8bf7\u7a0d\u540e\u518d\u8bd5!");
    }

    @Override
    protected void onException(Exception e) {
        // The stack trace goes to the log before the generic toast, because the user never sees
        // the exception detail.
        e.printStackTrace();
        ToastUtil.showToast(context, "\u7a0b\u5e8f\u51fa\u73b0\u9519\u8bef\u5566!");
    }
}
