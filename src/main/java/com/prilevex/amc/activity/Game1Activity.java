/*
 * Runs a timed board game on a GridView of shuffled numbers in three modes. Checking a mode radio
 * button goes through Game1ModeListener. startGame resets the state, picks the number list and
 * column count, shuffles and installs a ShuffledImageAdapter, and anotherGame redeals in the
 * checked mode. Start and cell clicks go to their own listeners, which share targetIndex, playing,
 * deadline and countdownTimer with this activity. While playing, back asks for confirmation, and
 * finish cancels the countdown.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.prilevex.amc.R;
import com.prilevex.amc.adapter.ShuffledImageAdapter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

/**
 * 游戏-数字魔方，图片游戏
 *
 */
public class Game1Activity extends Activity {
    TextView timeText;
    TextView resultText;
    Button startButton;
    /**
     * Holds 9, 16 or 20 numbers depending on the mode, in shuffled order.
     */
    List<Integer> numbers; //乱序
    private GridView boardGrid;
    private LinearLayout levelPanel;

    int targetIndex = 0;
    /**
     * Decides in onBackPressed whether to show the exit dialog; startGame clears it and resets
     * targetIndex to 0.
     */
    boolean playing = false;

    long deadline;//结束的毫秒
    Timer countdownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game1);

        bindViews();
        bindListeners();

        RadioButton radioButton = (RadioButton) findViewById(R.id.mode_easy);
        radioButton.setChecked(true); // 触发监听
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
        timeText = (TextView) findViewById(R.id.problem_count);
        resultText = (TextView) findViewById(R.id.text_image_result);
        startButton = (Button) findViewById(R.id.btn_game_start);//开始按钮

        boardGrid = (GridView) findViewById(R.id.answer_grid);
        levelPanel = (LinearLayout) findViewById(R.id.layout_image_level);

    }

    private void bindListeners() {
        RadioGroup modeGroup = (RadioGroup) findViewById(R.id.game_mode_group);
        modeGroup.setOnCheckedChangeListener(new Game1ModeListener(this));

        startButton.setOnClickListener(new Game1StartListener(this));

        boardGrid.setOnItemClickListener(new Game1ItemClickListener(this));
    }

    /**
     * id is a radio button ID. Easy deals 1 to 9 in 3 columns, medium 1 to 16 in 4 columns, and
     * hard 1 to 20 in 4 columns, which makes five rows; any other ID sets mode 0 and leaves
     * numbers as it was.
     */
    final void startGame(int id) {
        int mode = 1;

        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        // The countdown is stopped and the display reset to one minute before the new board is
        // dealt.
        timeText.setText("00:01:00");

        resultText.setVisibility(View.GONE);// 成绩对号隐藏
        startButton.setVisibility(View.VISIBLE);//重新开始是否显示
        playing = false;
        targetIndex = 0;

        //easy
        if (id == R.id.mode_easy) {
            levelPanel.setVisibility(View.VISIBLE);
            numbers = Arrays.asList(new Integer[] { 1, 2, 3, 4, 5, 6, 7, 8, 9 });
            boardGrid.setNumColumns(3);

            //medium
        } else if (id == R.id.mode_medium) {
            levelPanel.setVisibility(View.GONE);
            numbers = Arrays.asList(new Integer[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 });
            boardGrid.setNumColumns(4);
            mode = 2;

            //hard
        } else if (id == R.id.mode_hard) {
            levelPanel.setVisibility(View.GONE);
            numbers = Arrays.asList(new Integer[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20 });
            boardGrid.setNumColumns(4);
            mode = 3;
        } else {
            mode = 0;
        }

        // Arrays.asList gives a fixed-size but writable list, so shuffle can permute it in place.
        Collections.shuffle(numbers);//随机乱排列

        // A new adapter is created on every deal and carries the mode code 1, 2, 3 or 0.
        boardGrid.setAdapter(new ShuffledImageAdapter(this, mode));
    }

    /**
     * Deals a new board in the mode that is checked.
     */
    final void anotherGame() {
        startGame(((RadioGroup) findViewById(R.id.game_mode_group)).getCheckedRadioButtonId());
    }

    @Override
    public void finish() {
        super.finish();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Back during a game opens a confirmation dialog; otherwise the default back behaviour
        // runs.
        if (playing) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("你确定要退出训练吗");
            builder.setPositiveButton("确定", new Game1RetryListener(this))
                    .setNegativeButton("取消", new Game1DismissListener(this))
                    .create()
                    .show();

        } else {
            super.onBackPressed();
        }
    }

    Handler handler = new Game1TimerHandler(this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
