/*
 * Starts challenge mode from the type-choice screen. It records mode code 1 and a fixed mode label
 * in temporary preferences, then opens the next screen of the flow.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.util.Constants;

class ChallengeModeClickListener implements View.OnClickListener {

    final TypeChooseActivity activity;

    ChallengeModeClickListener(TypeChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PrefsUtils.putInt2(activity, Constants.tempProTrainPref, 1);
        PrefsUtils.putString2(activity, Constants.tempProTrainNamePref, "挑战");

        // Type 2 goes through length selection first. Every other type goes straight to the hero
        // list.
        if(activity.type == 2) {
            activity.startActivity(new Intent(activity, CountNumLengthChoose.class));
        } else {
            activity.startActivity(new Intent(activity, HeroListActivity.class));
        }
    }

}
