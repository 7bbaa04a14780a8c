/*
 * Runs a timed drill in which each problem's numbers are shown at once in up to eleven text views
 * and the user types the answer on keypad buttons. onCreate reads the type, difficulty and count
 * from preferences and binds the views. It then starts a one-second tick task, fetches the
 * problems from ServerApi, shows the first one and attaches the backspace, next and finish
 * listeners. Those listeners call checkAnswer, which scores the current problem at most once and
 * may advance with showProblem or end with goToFinish. goToFinish saves the grade with the elapsed
 * seconds and opens CountFinishActivity with the counts, and onDestroy stops the timer and
 * releases the sound pool.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.prilevex.amc.R;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.lib.TitleViewCommon;
import com.prilevex.amc.model.Problem1;
import com.prilevex.amc.model.ProblemGrade;
import com.prilevex.amc.util.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * 题目展现页, 显示类平面图
 *
 */
public class CountPage2Activity extends ExitConfirmActivity {



    TextView timeText;
    TextView answerText;
    /**
     * Set in loadProblems to the wall clock, in milliseconds. goToFinish subtracts it
     * from the current time to get the seconds it passes to saveGrade.
     */
    long startTime;//开始的毫秒

    /**
     * Eleven slots filled in bindViews; showProblem writes one number per slot, so a problem can
     * have at most eleven numbers.
     */
    private TextView[] numberViews;
    private TextView rightText;
    private TextView wrongText;

    /**
     * Running totals whose sum checkAnswer compares with currentIndex to decide whether the
     * current problem has already been scored.
     */
    private int rightCount = 0;
    private int wrongCount = 0;

    private Button nextButton;
    private Button finishButton;
    private Button deleteButton;

    private int questionType;
    private int difficulty;
    private int totalCount;
    private List<Problem1> problems;
    private FrameLayout answerBackground;
    private ImageView answerIcon;
    private int currentIndex;

    private SoundPool soundPool;
    private Map<String, Integer> soundIds;

    /**
     * Set by any failed check, even on empty input, and cleared by the next keypad tap in
     * countNumClick, which then replaces the answer instead of appending to it.
     */
    private boolean answerWasWrong = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sounds are loaded before the layout is set; load returns the IDs that checkAnswer later
        // looks up by name when playing.
        initSounds();
        setContentView(R.layout.count_page2);

        questionType = PrefsUtils.getInt2(this, Constants.tempProTypePref, 0);
        difficulty = PrefsUtils.getInt2(this, Constants.tempProLevelPref, 0);
        totalCount = PrefsUtils.getInt2(this, Constants.tempCountNumLengthPref, 0);

        TitleViewCommon titleViewCommon = (TitleViewCommon) findViewById(R.id.title_view_common);
        titleViewCommon.setTitleTip(PrefsUtils.getString2(this,Constants.tempProTypeNamePref, "")+
                PrefsUtils.getString2(this,Constants.tempProTrainNamePref, ""));
        // For question type 2 the remark also carries the stroke count, so a totalCount of 5 gives
        // the level name followed by /5笔.
        titleViewCommon.setTitleRemark(PrefsUtils.getString2(this,Constants.tempProLevelNamePref, "")+(questionType == 2 ? "/"+totalCount+"笔" : ""));

        bindViews();
        // Must run after bindViews, because showProblem writes into the bound views.
        loadProblems();// 加载题目集合
        bindListeners();

    }

    private void initSounds() {
        soundIds = new HashMap<String, Integer>();
        // Allows up to 20 simultaneous streams on the music stream; the two clips are registered
        // under the names that checkAnswer plays.
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

        String[] names = { "woman_right", "woman_wrong" };
        int[] resources = { R.raw.woman_right, R.raw.woman_wrong };
        for (int i = 0; i < names.length; i++) {
            soundIds.put(names[i], soundPool.load(this, resources[i], 0));
        }
        soundPool.setOnLoadCompleteListener(new CountPage2SoundLoadListener(this));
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

    private void bindViews() {
        rightText = (TextView) findViewById(R.id.count_index);
        wrongText = (TextView) findViewById(R.id.count_index2);
        timeText = (TextView) findViewById(R.id.problem_count);

        numberViews = new TextView[11];
        numberViews[0] = (TextView) findViewById(R.id.num1);
        numberViews[1] = (TextView) findViewById(R.id.num2);
        numberViews[2] = (TextView) findViewById(R.id.num3);
        numberViews[3] = (TextView) findViewById(R.id.num4);
        numberViews[4] = (TextView) findViewById(R.id.num5);
        numberViews[5] = (TextView) findViewById(R.id.num6);
        numberViews[6] = (TextView) findViewById(R.id.num7);
        numberViews[7] = (TextView) findViewById(R.id.num8);
        numberViews[8] = (TextView) findViewById(R.id.num9);
        numberViews[9] = (TextView) findViewById(R.id.num10);
        numberViews[10] = (TextView) findViewById(R.id.num11);

        answerText = (TextView) findViewById(R.id.answer);

        answerBackground = (FrameLayout) findViewById(R.id.count_result);
        answerIcon = (ImageView) findViewById(R.id.count_result_icon);

        deleteButton = (Button) findViewById(R.id.count_delete);
        nextButton = (Button) findViewById(R.id.count_start);//下一页
        finishButton = (Button) findViewById(R.id.count_stop);//完成

    }

    private void loadProblems() {
        // The clock starts before the problems are fetched, so fetch time counts toward the
        // elapsed seconds reported in goToFinish.
        startTime = System.currentTimeMillis(); // 开始答题的时间

        clockTimer = new Timer();

        // The first tick fires at once and then every 1000 ms until onDestroy cancels the timer.
        clockTimer.schedule(new CountPage2TickTask(this), 0, 1000);

        // If this returns null or an empty list, no problem is shown and the number views keep
        // their layout text.
        problems = ServerApi.getProblems(questionType, difficulty, totalCount);
        // 获取题目, 并显示第一题
        if (problems != null && problems.size() > 0) {
            showProblem(0);
        }

    }

    private void bindListeners() {
        deleteButton.setOnClickListener(new CountPage2BackspaceListener(this));
        nextButton.setOnClickListener(new CountPage2NextListener(this));
        finishButton.setOnClickListener(new CountPage2FinishListener(this));
    }

    /**
     * 检查用户答案是否正确 0不跳转，1去下一页，2去结束页
     */
    void checkAnswer(int turn) {
        String input = answerText.getText().toString();

        Problem1 problem1 = problems.get(currentIndex);

        // Input is trimmed and compared as a string with the stored result, so "7 " matches 7 but
        // "07" does not.
        if (!input.trim().equals("") && input.trim().equals(problem1.getResult())) {
            // 输入正确
            answerText.setTextColor(Color.BLACK);
            soundPool.play(soundIds.get("woman_right"), 1, 1, 0, 0, 1);
            answerBackground.setBackgroundResource(R.color.bg_count_result_right);
            answerIcon.setVisibility(View.GONE);

            // Scores only the first check of each problem: at index 2 with two problems scored,
            // the sum 2 <= 2 counts, while a recheck gives 3 <= 2 and only replays the feedback
            // without storing the answer again.
            if (wrongCount + rightCount <= currentIndex) {
                rightText.setText("正确:" + (++rightCount) + "题");
                problem1.setUserResult(input.trim());
            }

            // showProblem is reached only from here, so the user moves on only after answering the
            // current problem correctly.
            if (turn == 1) {
                showProblem(currentIndex + 1);

            } else if (turn == 2) {
                goToFinish();
            }

        } else {
            // 输入错误
            answerWasWrong = true;
            soundPool.play(soundIds.get("woman_wrong"), 1, 1, 0, 0, 1);
            answerBackground.setBackgroundResource(R.color.bg_count_result_error);

            // Empty input gets the error sound and background but is neither counted nor stored.
            if (!input.trim().equals("")) {
                // 答案不空才显示错误
                answerText.setTextColor(getResources().getColor(R.color.red));
                answerIcon.setVisibility(View.VISIBLE);
                if (wrongCount + rightCount <= currentIndex) {
                    wrongText.setText("错误:" + (++wrongCount) + "题");
                    problem1.setUserResult(input.trim());
                }
            }
        }

    }

    /** 显示一道题目 */
    private void showProblem(int index) {
        answerText.setText("");// 置空答案框
        answerText.setTextColor(Color.BLACK);
        currentIndex = index;
        // Views beyond nums.length are not cleared, so a shorter problem leaves earlier numbers
        // visible in the trailing slots.
        Problem1 problem = problems.get(index);
        Integer[] nums = problem.nums;
        for (int i = 0; i < nums.length; i++) {
            numberViews[i].setText(nums[i].toString());
        }

        // On the last problem the next button gives way to finish; nothing here swaps them back.
        if (index == problems.size() - 1) {
            nextButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
        }

        nextButton.setClickable(true);
    }

    /**
     * Keypad handler that receives the tapped Button and appends its label, so tapping 1 then 2
     * gives 12. After a wrong check the first tap replaces the text and clears the error colour,
     * background and icon.
     */
    public void countNumClick(View view) {
        if (answerWasWrong) {
            answerText.setTextColor(Color.BLACK);
            answerBackground.setBackgroundResource(R.color.bg_count_result_right);
            answerIcon.setVisibility(View.GONE);
            answerWasWrong = false;
            answerText.setText(((Button) view).getText().toString());

        } else {
            answerText.setText(answerText.getText().toString() + ((Button) view).getText().toString());
        }

    }

    private void goToFinish() {
        ProblemGrade problemGrade;
        if (questionType == 1) {
            // Type 1 saves only the type name and level name, while other types also append the
            // train name and, for type 2, the stroke count, matching the title. Elapsed seconds
            // are truncated, so 95400 ms gives 95.
            problemGrade = ServerApi.saveGrade(this, questionType,
                    PrefsUtils.getString2(this, Constants.tempProTypeNamePref, ""),
                    PrefsUtils.getString2(this, Constants.tempProLevelNamePref, ""),
                    (int) ((System.currentTimeMillis() - startTime) / 1000), problems);
        } else {
            problemGrade = ServerApi.saveGrade(this, questionType,
                    PrefsUtils.getString2(this, Constants.tempProTypeNamePref, "") +
                            PrefsUtils.getString2(this, Constants.tempProTrainNamePref, ""),
                    PrefsUtils.getString2(this, Constants.tempProLevelNamePref, "") + (questionType == 2 ? "/" + totalCount + "笔" : ""),
                    (int) ((System.currentTimeMillis() - startTime) / 1000), problems);
        }
        // The finish page gets useTime from the returned grade rather than from the local clock,
        // along with both counts, and finish then closes this page.
        startActivity(new Intent(this, CountFinishActivity.class).putExtra(Constants.extraUseTime, problemGrade.useTime)
                .putExtra(Constants.extraRightCount, rightCount).putExtra(Constants.extraWrongCount, wrongCount));

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the tick task and frees the loaded clips; clockTimer is created in loadProblems
        // during onCreate.
        clockTimer.cancel();
        soundPool.release();
    }

    private Timer clockTimer;

    Handler handler = new CountPage2TimerHandler(this);

}
