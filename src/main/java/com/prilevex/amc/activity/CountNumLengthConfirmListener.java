/*
 * Confirms the chosen number of entries, saves it in preferences and opens the training screen
 * chosen earlier. A length outside 3 to 11, including one that was never set, only shows a toast.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.view.View;

import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.lib.ToastUtil;
import com.prilevex.amc.util.Constants;

class CountNumLengthConfirmListener implements View.OnClickListener {
    final CountNumLengthChoose activity;

    CountNumLengthConfirmListener(CountNumLengthChoose activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.selectedLength < 3 || activity.selectedLength > 11) {
            ToastUtil.showToast(activity, "请选择笔数");
        } else {
            PrefsUtils.putInt2(activity, Constants.tempCountNumLengthPref, activity.selectedLength);
            // The mode stored under tempProTrainPref picks the screen: 0 is CountPage2, 1 is
            // HeroList, 2 is CountPage3 and 3 is CountListen. A missing value falls back to 0,
            // which opens CountPage2.
            int proTrain = PrefsUtils.getInt2(activity, Constants.tempProTrainPref, 0);
            Intent intent = null;
            if (proTrain == 0) {
                intent = new Intent(activity, CountPage2Activity.class);
            } else if (proTrain == 1) {
                intent = new Intent(activity, HeroListActivity.class);
            } else if (proTrain == 2) {
                intent = new Intent(activity, CountPage3Activity.class);
            } else if (proTrain == 3) {
                intent = new Intent(activity, CountListenActivity.class);
            }
            activity.startActivity(intent);
        }
    }

}
