/*
 * Starts listening-calculation mode. It records mode code 3 and its fixed label in temporary
 * preferences, then opens length selection whatever the activity's type.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.util.Constants;

class ListenCalcClickListener implements View.OnClickListener {

    final TypeChooseActivity activity;

    ListenCalcClickListener(TypeChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PrefsUtils.putInt2(activity, Constants.tempProTrainPref, 3);
        PrefsUtils.putString2(activity, Constants.tempProTrainNamePref, "听算");
        activity.startActivity(new Intent(activity, CountNumLengthChoose.class));
    }
}
