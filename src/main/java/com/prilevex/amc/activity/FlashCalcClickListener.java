/*
 * Starts flash-calculation mode. It records mode code 2 and its fixed label in temporary
 * preferences, then opens length selection whatever the activity's type.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.util.Constants;

class FlashCalcClickListener implements View.OnClickListener {

    final TypeChooseActivity activity;

    FlashCalcClickListener(TypeChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Mode codes across these listeners are 0 for training, 1 for challenge, 2 for this mode
        // and 3 for listening.
        PrefsUtils.putInt2(activity, Constants.tempProTrainPref, 2);
        PrefsUtils.putString2(activity, Constants.tempProTrainNamePref, "闪算");
        activity.startActivity(new Intent(activity, CountNumLengthChoose.class));
    }
}
