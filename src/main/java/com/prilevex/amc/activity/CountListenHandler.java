package com.prilevex.amc.activity;

import android.os.Handler;
import android.os.Message;

import com.prilevex.amc.util.TimeFormatter;

class CountListenHandler extends Handler {

    final CountListenActivity activity;

    CountListenHandler(CountListenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Message 1 comes from CountListenTickTask and shows now minus startTime. Message 2 comes
        // from the sound thread and the speak task.
        switch (msg.what) {
        case 1:
            activity.tipView.setText(TimeFormatter.format(System.currentTimeMillis() - activity.startTime));
            break;
        case 2:
            activity.speakNextNumber();
            break;
        }
    }
}
