/*
 * Turns the checked interval radio button into a delay in milliseconds and passes it to the
 * activity's startCountdown.
 */
package com.prilevex.amc.activity;

import android.widget.RadioGroup;

import com.prilevex.amc.R;

class CountListenIntervalListener implements RadioGroup.OnCheckedChangeListener {

    final CountListenActivity activity;

    CountListenIntervalListener(CountListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only the five known ids start a countdown. Any other checked id, including -1 when the
        // group is cleared, does nothing. For example, count_listen_time_1p5 gives 1500 ms.
        switch (checkedId) {
        case R.id.count_listen_time_1:
            activity.startCountdown(1000L);
            break;
        case R.id.count_listen_time_1p5:
            activity.startCountdown(1500L);
            break;
        case R.id.count_listen_time_2:
            activity.startCountdown(2000L);
            break;
        case R.id.count_listen_time_2p5:
            activity.startCountdown(2500L);
            break;
        case R.id.count_listen_time_3:
            activity.startCountdown(3000L);
            break;
        }
    }

}
