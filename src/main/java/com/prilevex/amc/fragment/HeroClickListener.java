/*
 * When a hero item is tapped, writes HeroFragment's current problem type and level into
 * preferences, and also the number length when the type is 2. It then starts one of two counting
 * screens. No intent extras are passed, so these settings reach the next screen only through
 * preferences.
 */
package com.prilevex.amc.fragment;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.activity.CountPage1Activity;
import com.prilevex.amc.activity.CountPage2Activity;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.Hero;
import com.prilevex.amc.util.Constants;

class HeroClickListener implements View.OnClickListener {

    final HeroFragment fragment;

    HeroClickListener(HeroFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Hero hero = (Hero) v.getTag();
        PrefsUtils.putInt2(fragment.activity, Constants.tempProTypePref, fragment.proType);
        PrefsUtils.putInt2(fragment.activity, Constants.tempProLevelPref, fragment.proLevel);
        if (fragment.proType == 2) {
            PrefsUtils.putInt2(fragment.activity, Constants.tempCountNumLengthPref, fragment.countNumLength);
        }
        // Types up to 2 open CountPage2Activity and higher types open CountPage1Activity. For
        // example, type 2 opens page 2 and type 3 opens page 1.
        if (fragment.proType <= 2) {
            fragment.startActivity(new Intent(fragment.activity, CountPage2Activity.class));
        } else {
            fragment.startActivity(new Intent(fragment.activity, CountPage1Activity.class));
        }
    }

}
