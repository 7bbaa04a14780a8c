/*
 * Base screen for training pages that asks before leaving. The back key shows a confirm dialog,
 * and finishing also closes the named earlier screens of the flow. Umeng analytics gets page start
 * and end events on resume and pause, keyed by the concrete class's simple name.
 */
package com.prilevex.amc.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.prilevex.amc.base.BaseActivity;

public class ExitConfirmActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(this.getClass().getSimpleName());
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd(this.getClass().getSimpleName());
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @Override
    public void finish() {
        // Besides itself, it passes the names of the length-choice and type-choice screens to
        // finishByName, so leaving a training page also closes those screens.
        super.finish();

        finishByName("CountNumLengthChoose");
        finishByName("TypeChooseActivity");
    }

    @Override
    public void onBackPressed() {
        // Only the positive button hands the key on to the inherited back handling. The negative
        // button just dismisses, so the screen stays open.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("你确定要退出训练吗");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ExitConfirmActivity.super.onBackPressed();
                    }
                }).setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

}
