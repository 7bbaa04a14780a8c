/*
 * Keeps UserInfoActivity.gender in step with the gender radio group, using the codes that
 * SaveUserInfoTask sends: 1 for male.
 */
package com.prilevex.amc.activity;

import android.widget.RadioGroup;

import com.prilevex.amc.R;

class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {

    final UserInfoActivity activity;

    GenderCheckListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Any other id maps to 2, including -1 when the group is cleared.
        if(checkedId == R.id.male_rb) {
            activity.gender = 1;
        } else {
            activity.gender = 2;
        }
    }
}
