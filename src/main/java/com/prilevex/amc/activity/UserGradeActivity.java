/*
 * Shows the user grade layout and does nothing more. Any behaviour comes from what that layout
 * declares.
 */
package com.prilevex.amc.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.prilevex.amc.R;

public class UserGradeActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_grade);
    }
}
