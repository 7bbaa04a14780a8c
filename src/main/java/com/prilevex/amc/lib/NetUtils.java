/*
 * Reports whether the device has a usable network by asking the system connectivity service about
 * its active network.
 */
package com.prilevex.amc.lib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtils {

    /**
     * 判断网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        boolean available = false;
            ConnectivityManager connectivityMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityMgr != null) {
                NetworkInfo activityNetInfo = connectivityMgr
                        .getActiveNetworkInfo();
                // The result stays false when the service is absent, no network is active, or the
                // active one reports itself unavailable.
                if (activityNetInfo != null && activityNetInfo.isAvailable()) {
                    available = true;
                }
            }

        return available;
    }
}
