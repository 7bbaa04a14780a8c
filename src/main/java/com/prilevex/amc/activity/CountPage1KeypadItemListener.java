/*
 * Adds the tapped key's text to the end of the page-one answer. After a wrong answer, the next tap
 * restores black text and the normal background and hides the wrong mark. It then starts a new
 * answer with the tapped key instead of adding to the wrong one.
 */
package com.prilevex.amc.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.prilevex.amc.R;

class CountPage1KeypadItemListener implements AdapterView.OnItemClickListener {

    final CountPage1Activity activity;

    CountPage1KeypadItemListener(CountPage1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        if (activity.hasError) {
            activity.answerView.setTextColor(Color.BLACK);
            activity.resultBackground.setBackgroundResource(R.color.answer_normal_bg);
            activity.wrongMark.setVisibility(View.GONE);
            activity.hasError = false;
            activity.answerView.setText(((TextView) arg1).getText().toString());
        } else {
            activity.answerView.setText(activity.answerView.getText().toString() + ((TextView)arg1).getText().toString());
        }
    }
}
