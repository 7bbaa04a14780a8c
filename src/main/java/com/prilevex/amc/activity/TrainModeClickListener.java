/*
 * Starts training mode. It records mode code 0 and its fixed label in temporary preferences. Type
 * 2 then opens length selection, and any other type opens the first counting page.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.util.Constants;

class TrainModeClickListener implements View.OnClickListener {

    final TypeChooseActivity activity;

    TrainModeClickListener(TypeChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PrefsUtils.putInt2(activity, Constants.tempProTrainPref, 0);
        PrefsUtils.putString2(activity, Constants.tempProTrainNamePref, "训练");

        if(activity.type == 2) {
            activity.startActivity(new Intent(activity, CountNumLengthChoose.class));
        } else {
            activity.startActivity(new Intent(activity, CountPage1Activity.class));
        }
    }
}
