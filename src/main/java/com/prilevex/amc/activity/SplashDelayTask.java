/*
 * Holds the splash for about a second off the main thread, then picks the first real screen and
 * finishes the splash. After clearing temporary preferences, it compares the stored app version
 * with the installed versionCode. A change stores the new code and opens the guide. Otherwise a
 * cached user opens the main screen and no user opens login.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;

import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;

class SplashDelayTask extends AsyncTask<Object, Object, Object> {

    final StartActivity activity;
    final User user;

    SplashDelayTask(StartActivity activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    protected Object doInBackground(Object... objects) {
        try {
            // If the sleep is interrupted, the wait just ends early and routing goes on.
            Thread.sleep(1000);
        } catch (InterruptedException e) {

        }
        return null;
    }

    @Override
    public void onPostExecute(Object result) {
        try {
            PrefsUtils.clearTempPrefs(activity);
            int version = PrefsUtils.getInt2(
                    activity, Constants.fixedAppVersionPref, 0);
            PackageInfo packageInfo = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0);

            // The stored default is 0. A first install with versionCode 3 therefore differs, saves
            // 3 and shows the guide; the next launch finds 3 and skips it.
            if (packageInfo.versionCode != version) {

                PrefsUtils.putInt2(activity,
                        Constants.fixedAppVersionPref, packageInfo.versionCode);

                activity.startActivity(new Intent(
                        activity,GuideActivity.class));

            } else {
                if (PrefsUtils.getObject(activity, Constants.fixedUserPref) != null) {
                    activity.startActivity(new Intent(
                            activity,MainActivity.class));
                } else {
                    activity.startActivity(new Intent(
                            activity,LoginActivity.class));
                }
            }
            activity.finish();
        } catch (Exception e) {
            // getPackageInfo declares NameNotFoundException, which is why this block catches
            // exceptions.
            e.printStackTrace();
        }
    }
}
