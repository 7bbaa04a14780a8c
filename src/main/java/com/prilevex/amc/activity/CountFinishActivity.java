/*
 * Results screen after a counting practice: reads the time and the right and wrong counts from the
 * intent, then updates the stored user's best defeated count, award total and level and saves the
 * user. The title is built from temporary practice settings in prefs, some of which are then
 * cleared. A GRADE_CHANGED broadcast goes out once the user has been saved.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.prilevex.amc.R;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.lib.TitleViewCommon;
import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;
import com.prilevex.amc.util.TimeFormatter;

import java.util.Random;

/**
 * 计数练习完成
 *
 */
public class CountFinishActivity extends Activity {
    private TextView timeView, commentView, rankView, rewardView, correctView,
            wrongView, defeatedView, awardView, totalTimeView;
    private int correctCount, wrongCount, elapsedSeconds;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each extra defaults to 0 when absent, which gives the failing comment and adds no award.
        elapsedSeconds = this.getIntent().getIntExtra(Constants.extraUseTime, 0);
        correctCount = this.getIntent()
            .getIntExtra(Constants.extraRightCount, 0);
        wrongCount = this.getIntent()
            .getIntExtra(Constants.extraWrongCount, 0);

        int defeated;
        this.user = (User) PrefsUtils.getObject(this, Constants.fixedUserPref);
        Random rand = new Random();

        // nextInt(25000) yields 0 to 24999, so defeated lies in 5000 to 29999. maxDefeated is
        // replaced only when it is empty or smaller, so it never decreases.
        defeated = rand.nextInt(25000) + 5000;// 模拟 5000-29999
        if (this.user.maxDefeated == null || defeated > user.maxDefeated) {
            // 超过用户最大打败人数
            this.user.maxDefeated = defeated;
        }
        user.award += correctCount;
        // The level comes from the new total; no tier of computeLevel exceeds 114, so the byte
        // cast never wraps.
        this.user.level = (byte) computeLevel(this.user.award);

        PrefsUtils.putObject(this, Constants.fixedUserPref, this.user);

        setContentView(R.layout.activity_vocabulary_count_finish);

        int tempProType = PrefsUtils
            .getInt2(this, Constants.tempProTypePref, 0);

        TitleViewCommon title = (TitleViewCommon) findViewById(R.id.title);
        title.setTitleTip(PrefsUtils.getString2(this,
            Constants.tempProTypeNamePref, "")
                + PrefsUtils.getString2(this, Constants.tempProTrainNamePref,
                    ""));
        // When tempProType is 2, the remark adds "/" plus the stored length and 笔; for example
        // level name L and length 4 give "L/4笔". Otherwise the remark is the level name alone.
        title.setTitleRemark(PrefsUtils.getString2(this,
            Constants.tempProLevelNamePref, "")
                + (tempProType == 2 ? "/"
                        + PrefsUtils.getInt2(this,
                            Constants.tempCountNumLengthPref, 0) + "笔" : ""));

        this.initViews();
        // The temporary keys below are removed only after the title has read them; the type and
        // level name keys are left in place.
        this.bindData();

        // 清除本次练习的临时设置
        PrefsUtils.removeValue(this, Constants.tempProTrainPref);
        PrefsUtils.removeValue(this, Constants.tempProTrainNamePref);
        PrefsUtils.removeValue(this, Constants.tempCountNumLengthPref);

        // Sent after putObject, so anything that reads the stored user on this broadcast sees the
        // new award and level.
        sendBroadcast(new Intent("prilevex.intent.action.GRADE_CHANGED"));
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

    private void initViews() {
        this.timeView = (TextView) findViewById(R.id.textview_use_time);
        this.commentView = (TextView) findViewById(R.id.textview_tip);
        this.rankView = (TextView) findViewById(R.id.textview_rank);
        this.rewardView = (TextView) findViewById(R.id.textview_reward);
        this.correctView = (TextView) findViewById(R.id.textview_correct);
        this.wrongView = (TextView) findViewById(R.id.textview_wrong);
        this.defeatedView = (TextView) findViewById(R.id.textview_defeated);
        this.awardView = (TextView) findViewById(R.id.textview_total_reward);
        this.totalTimeView = (TextView) findViewById(R.id.textview_total_time);
    }

    private void bindData() {
        // Casting to long before multiplying keeps large second counts from overflowing int; for
        // example 90 seconds becomes 90000 ms.
        timeView.setText(TimeFormatter.format((long) elapsedSeconds * 1000));
        totalTimeView.setText(TimeFormatter.format((long) elapsedSeconds * 1000));
        rewardView.setText("奖励" + correctCount + "枚");
        correctView.setText(correctCount + "题");
        wrongView.setText(wrongCount + "题");

        // 评语
        if (this.correctCount < 6) {
            // Under 6 correct gets the failing text, 6 to 9 quotes the count, and 10 or more gets
            // the all-correct text; for example 7 gives the middle message.
            this.commentView.setText("您未及格哦，加油哦");
        } else if (this.correctCount < 10) {
            this.commentView.setText("您做对了" + this.correctCount + "题，好厉害哦");
        } else {
            this.commentView.setText("全对哦，太帅了");
        }

        // 当前排名 奖励总数
        this.rankView.setText("您打败了全国" + this.user.maxDefeated + "人");
        this.defeatedView.setText(user.maxDefeated + "人");
        this.awardView.setText(this.user.award + "枚");

    }

    /**
     * Levels rise by one every 300 points up to 3600, then every 400, 500, 600, 700 and 800 points
     * in later bands, capped at 114 from 63600 on. The band edges meet without gaps: 3600 gives
     * 13, 4000 gives 14, 10800 gives 31, 54000 gives 103 and 63599 gives 114.
     */
    private int computeLevel(int award) {
        int level;
        if (award <= 3600)// 0-3600的级别
            level = (award / 300) + 1;
        else if (award <= 10800)// 3600-10800的级别
            level = ((award - 3600) / 400) + 12 + 1;
        else if (award <= 22800)// 10800-22800的级别
            level = ((award - 10800) / 500) + 31;
        else if (award <= 37200)// 22800-37200的级别
            level = ((award - 22800) / 600) + 55;
        else if (award <= 54000)// 37200-54000的级别
            level = ((award - 37200) / 700) + 79;
        else if (award < 63600)// 54000-63600的级别
            level = ((award - 54000) / 800) + 103;
        else
            // 63600以上的级别
            level = 114;
        return level;
    }
}
