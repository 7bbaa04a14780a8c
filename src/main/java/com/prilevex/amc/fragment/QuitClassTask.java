/*
 * Sends the quit request for one class id behind a progress dialog. On success it reloads
 * ClassListFragment from the start, so the row that was left disappears.
 */
package com.prilevex.amc.fragment;

import android.content.Context;

import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;

class QuitClassTask extends DialogApiTask<Object, Object, String> {

    final ClassListFragment fragment;
    final Integer classId;

    QuitClassTask(ClassListFragment fragment, Context context, Integer classId) {
        super(context);
        this.fragment = fragment;
        this.classId = classId;
    }

    @Override
    protected ParseResult<String> loadInBackground(Object... objects) {
        return ServerApi.getApi().quitClass(classId);
    }

    @Override
    protected void onSuccess(String s) {
        fragment.reloadClasses();
    }

}
