/*
 * Tracks the selected entry count in the grid, where position p stands for p + 3 entries.
 */
package com.prilevex.amc.activity;

import android.view.View;
import android.widget.AdapterView;

import com.prilevex.amc.R;

class CountNumLengthItemListener implements AdapterView.OnItemClickListener {

    final CountNumLengthChoose activity;

    CountNumLengthItemListener(CountNumLengthChoose activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // Resets the previous cell's background first, so a selectedLength of 5 maps back to child
        // 2. A value below 3 means nothing has been selected yet.
        if (activity.selectedLength >= 3) {
            arg0.getChildAt(activity.selectedLength - 3).setBackgroundResource(R.drawable.input_select_normal);
        }
        activity.selectedLength = arg2 + 3;
        arg1.setBackgroundResource(R.drawable.input_select_focus);
        activity.confirmButton.setEnabled(true);
    }
}
