/*
 * Checks the class number and password typed in JoinClassFragment, then starts JoinClassTask. An
 * empty or whitespace-only field shows a red message in statusText and stops there.
 */
package com.prilevex.amc.fragment;

import android.view.View;

import com.prilevex.amc.R;

class JoinClassClickListener implements View.OnClickListener {

    final JoinClassFragment fragment;

    JoinClassClickListener(JoinClassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        String number = fragment.classNumberInput.getText().toString();
        // Whitespace-only input counts as empty, but the untrimmed text is what gets passed on
        // when the check passes.
        if (number == null || "".equals(number.trim())) {
            fragment.statusText.setText("您还没有输入班级编号");
            fragment.statusText.setTextColor(fragment.getResources().getColor(R.color.red));

            return;
        }

        String password = fragment.classPasswordInput.getText().toString();
        if (password == null || "".equals(password.trim())) {
            fragment.statusText.setText("您还没有输入班级密码");
            fragment.statusText.setTextColor(fragment.getResources().getColor(R.color.red));

            return;
        }

        // The task receives this listener and reaches the fragment through listener.fragment.
        new JoinClassTask(this, fragment.getActivity(), number, password).execute();
    }
}
