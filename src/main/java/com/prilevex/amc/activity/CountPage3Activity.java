/*
 * Runs a flash-number drill in which each problem's numbers appear one at a time in a
 * SecretTextView and the user enters the answer on a grid keypad. onCreate binds the views and
 * listeners, then setupViews fetches the problems and checks the first delay radio button.
 * restartTimer takes the flash interval, resets the clock and counts and shows the first problem.
 * showProblem starts a flash timer whose task drives showNextDigit until the numbers run out.
 * checkAnswer scores each problem once and restarts the flash after a wrong non-empty answer; on a
 * correct answer it may advance or call goToFinish, which saves the grade and opens
 * CountFinishActivity.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.prilevex.amc.R;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.lib.TitleViewCommon;
import com.prilevex.amc.model.Problem1;
import com.prilevex.amc.model.ProblemGrade;
import com.prilevex.amc.util.Constants;
import com.prilevex.amc.view.SecretTextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * 题目展现页, 显示数字快闪形态
 *
 */
public class CountPage3Activity extends ExitConfirmActivity {

    /**
     * Flash timer, paired with timerRunning, which tells showProblem and checkAnswer whether a new
     * flash timer must be scheduled.
     */
    private Timer tickTimer;

    TextView timeText;
    TextView answerText;

    long startTime;//开始的毫秒

    private TextView rightText;
    private TextView wrongText;

    private int rightCount = 0;
    private int wrongCount = 0;

    private Button nextButton;
    private Button finishButton;
    private Button deleteButton;

    private int questionType;
    private int difficulty;
    private int totalCount;
    private List<Problem1> problems;
    FrameLayout answerBackground;
    private int currentIndex;

    /**
     * True while tickTimer is flashing; restartTimer clears it, and so does showNextDigit when it
     * runs out of numbers.
     */
    private boolean timerRunning = false;

    /**
     * Index of the next number to flash; reset to 0 whenever a flash timer is started.
     */
    private int digitIndex;

    private GridView answerGrid;
    private SecretTextView secretNumberView;

    /**
     * Flash period in milliseconds, set by restartTimer and used for the flash that showProblem
     * starts; replays after a wrong answer use 1000 ms instead.
     */
    private long timeLimit;
    private SoundPool soundPool;
    private Map<String, Integer> soundIds;
    boolean replaceAnswer = false;
    ImageView answerIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSounds();
        setContentView(R.layout.count_page3);

        questionType = PrefsUtils.getInt2(this, Constants.tempProTypePref, 0);
        difficulty = PrefsUtils.getInt2(this, Constants.tempProLevelPref, 0);
        totalCount = PrefsUtils.getInt2(this, Constants.tempCountNumLengthPref, 0);

        TitleViewCommon titleViewCommon = (TitleViewCommon) findViewById(R.id.title_view_common);
        titleViewCommon.setTitleTip(PrefsUtils.getString2(this,Constants.tempProTypeNamePref, "")+
                PrefsUtils.getString2(this,Constants.tempProTrainNamePref, ""));
        // As on the plane page, the stroke count is appended for question type 2.
        titleViewCommon.setTitleRemark(PrefsUtils.getString2(this,Constants.tempProLevelNamePref, "")+(questionType == 2 ? "/"+totalCount+"笔" : ""));

        bindViews();
        // Listeners are bound before setupViews, so checking the radio button there notifies the
        // delay listener that is already attached.
        bindListeners();
        setupViews();

    }

    private void initSounds() {
        soundIds = new HashMap<String, Integer>();
        soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);

        String[] names = { "woman_right", "woman_wrong" };
        int[] resources = { R.raw.woman_right, R.raw.woman_wrong };
        for (int i = 0; i < names.length; i++) {
            soundIds.put(names[i], soundPool.load(this, resources[i], 0));
        }
        soundPool.setOnLoadCompleteListener(new CountPage3SoundLoadListener(this));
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

        secretNumberView = (SecretTextView) findViewById(R.id.count_secret_num);

        answerText = (TextView) findViewById(R.id.answer);

        answerBackground = (FrameLayout) findViewById(R.id.count_result);
        answerIcon = (ImageView) findViewById(R.id.count_result_icon);

        answerGrid = (GridView) findViewById(R.id.answer_grid);

        deleteButton = (Button) findViewById(R.id.count_delete);
        nextButton = (Button) findViewById(R.id.count_start);//下一页
        finishButton = (Button) findViewById(R.id.count_stop);//完成

    }

    private void bindListeners() {
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.page3_count_rate);
        radioGroup.setOnCheckedChangeListener(new CountPage3DelayListener(this));

        answerGrid.setOnItemClickListener(new CountPage3KeypadClickListener(this));

        deleteButton.setOnClickListener(new CountPage3DeleteListener(this));
        nextButton.setOnClickListener(new CountPage3NextListener(this));
        finishButton.setOnClickListener(new CountPage3FinishListener(this));
    }

    private void setupViews() {
        // 设置动画时长
        secretNumberView.setDuration(200);

        answerGrid.setAdapter(new CountPage3KeypadAdapter(this));

        // Problems are fetched once here, and restartTimer reuses the same list each time it is
        // called.
        problems = ServerApi.getProblems(questionType, difficulty, totalCount);

        RadioButton radioButton50 = (RadioButton) findViewById(R.id.delay_1);
        radioButton50.setChecked(true);
    }

    /**
     * Cancels the flash and resets timerRunning so that showProblem schedules a new flash at the
     * new interval. It also restarts the one-second clock and zeroes both counts, so every call
     * starts the set again from problem 0.
     */
    void restartTimer(long interval) {
        if (tickTimer != null) {
            tickTimer.cancel();
        }

        timerRunning = false;
        timeLimit = interval;
        startTime = System.currentTimeMillis(); // 开始答题的时间

        if (clockTimer != null) {
            clockTimer.cancel();
        }
        clockTimer = new Timer();
        clockTimer.schedule(new CountPage3UpdateTask(this), 0, 1000);

        //显示正确错误为0
        rightCount = 0;
        wrongCount = 0;
        rightText.setText("正确:" + 0 + "题");
        wrongText.setText("错误:" + 0 + "题");

        if (problems != null && problems.size() > 0) {
            showProblem(0);
        }
    }

    /**
     * 检查用户答案是否正确 0不跳转，1去下一页，2去结束页
     */
    void checkAnswer(int turn) {
        String input = answerText.getText().toString();
        Problem1 problem1 = problems.get(currentIndex);
        //正确答案
        if (!input.trim().equals("") && input.trim().equals(problem1.getResult())) {
            soundPool.play(soundIds.get("woman_right"), 1, 1, 0, 0, 1);
            answerText.setTextColor(Color.BLACK);
            answerBackground.setBackgroundResource(R.color.bg_count_result_right);
            answerIcon.setVisibility(View.GONE);

            // Each problem is scored on its first non-empty check only: at index 1 with one
            // problem scored, 1 <= 1 counts, while a second check gives 2 <= 1.
            if(wrongCount + rightCount <= currentIndex){
                rightText.setText("正确:" + (++rightCount) + "题");
                problem1.setUserResult(input.trim());
            }

            if (turn == 1) {
                showProblem(currentIndex + 1);
            } else if (turn == 2) {
                goToFinish();
            }
        } else {
            //错误answer
            replaceAnswer = true;
            soundPool.play(soundIds.get("woman_wrong"), 1, 1, 0, 0, 1);
            answerBackground.setBackgroundResource(R.color.bg_count_result_error);

            //点下一题或者结束只给底背景标错，但不记错题
            if (!input.trim().equals("")) {
                // 答案不空才显示错误
                answerText.setTextColor(getResources().getColor(R.color.red));
                answerIcon.setVisibility(View.VISIBLE);

                if(wrongCount + rightCount <= currentIndex){
                    wrongText.setText("错误:" + (++wrongCount) + "题");
                    problem1.setUserResult(input.trim());
                }

                //如果控制没启动则开启
                if (!timerRunning) {
                    timerRunning = true;
                    digitIndex = 0;

                    tickTimer = new Timer();
                    tickTimer.schedule(new CountPage3FlashTask(this), 1000L, 1000L);
                }
            }
        }

    }

    /** 显示一道题目 */
    private void showProblem(int index) {
        answerText.setText("");// 置空答案框

        currentIndex = index;

        // Starts a flash only when none is running; the first number appears after 1000 ms and
        // then one appears every timeLimit ms.
        if (!timerRunning) {
            timerRunning = true;
            digitIndex = 0;

            tickTimer = new Timer();
            tickTimer.schedule(new CountPage3FlashTask(this), 1000L, timeLimit);
        }

        // On the last problem the next button gives way to finish, and nothing here swaps them
        // back.
        if (index == problems.size() - 1) {
            nextButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.VISIBLE);
        }

        nextButton.setClickable(true);
    }

    private void goToFinish() {
        // The level label is saved without the stroke count, and the elapsed seconds are truncated
        // and measured from the last restartTimer call.
        ProblemGrade problemGrade = ServerApi.saveGrade(this, questionType,
                PrefsUtils.getString2(this,Constants.tempProTypeNamePref, "") + PrefsUtils.getString2(this,Constants.tempProTrainNamePref, ""),
                PrefsUtils.getString2(this,Constants.tempProLevelNamePref, ""), (int) ((System.currentTimeMillis() - startTime) / 1000),
                problems);

        startActivity(new Intent(this, CountFinishActivity.class)
                .putExtra(Constants.extraUseTime, problemGrade.useTime)
                .putExtra(Constants.extraRightCount, rightCount)
                .putExtra(Constants.extraWrongCount, wrongCount));
        finish();
    }

    /**
     * Called once per flash tick: it hides the view, shows nums[digitIndex] and advances. With
     * three numbers, the first three ticks show them and the fourth cancels tickTimer and clears
     * timerRunning, leaving the view hidden.
     */
    final void showNextDigit() {
        secretNumberView.hide();
        Problem1 problem1 = problems.get(currentIndex);
        Integer[] nums = problem1.nums;
        if (digitIndex < nums.length) {
            secretNumberView.setText(String.valueOf(nums[digitIndex++]));
            secretNumberView.show();

        } else {
            tickTimer.cancel();
            timerRunning = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clockTimer is created in restartTimer; tickTimer may still be null if no flash was ever
        // started, hence the check below.
        clockTimer.cancel();
        soundPool.release();
        if (tickTimer != null) {
            tickTimer.cancel();
        }
    }

    private Timer clockTimer;

    Handler handler = new CountPage3Handler(this);

}
