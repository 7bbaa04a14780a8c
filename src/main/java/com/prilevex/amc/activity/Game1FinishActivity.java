/*
 * Shows the result of a game from the useTime extra, in seconds. A time of 60 or less counts as a
 * pass and shows the time taken; a longer time shows the failure image and messages.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.prilevex.amc.R;
import com.prilevex.amc.util.Constants;
import com.prilevex.amc.util.TimeFormatter;

/**
 * 游戏-数字魔方点击答案进入，图片游戏
 *
 */

public class Game1FinishActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game1_finish);

        int useTime = getIntent().getIntExtra(Constants.extraUseTime, 0);

        // For 45 seconds the formatter gets 45000 minus 28800000 ms; a missing extra defaults to 0
        // and also counts as a pass.
        if (useTime <= 60) {
            ((TextView) findViewById(R.id.text_spend_time)).setText(TimeFormatter.format((useTime * 1000L) - 8 * 60 * 60 * 1000));

        } else {

            ((ImageView) findViewById(R.id.text_image_finish)).setImageResource(R.drawable.icon_image_failed);
            ((TextView) findViewById(R.id.text_finish)).setText("时间到了，没有过关哦");
            ((TextView) findViewById(R.id.text_spend_time)).setText("继续努力吧");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

}
