package com.prilevex.amc.activity;

import android.app.Activity;
import android.os.Bundle;

import com.stats.tracking.PageTracker;
import com.prilevex.amc.R;

public class AboutUsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
    }

    @Override
    public void onResume() {
        super.onResume();
        PageTracker.onPageStart(getClass().getSimpleName());
        PageTracker.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        PageTracker.onPageEnd(getClass().getSimpleName());
        PageTracker.onPause(this);
    }
}
