/*
 * Shows four random digits in clickable text views, with an answer line below them. Each digit
 * view has its own Game2DigitListener, and the delete and check buttons have their own listeners.
 * randomizeNumbers clears the answer and deals new digits, and optOnClick appends an image view's
 * tag to the answer.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.prilevex.amc.R;

import java.util.Random;

/**
 * 游戏-手速训练，打字游戏
 *
 */
public class Game2Activity extends Activity {

    TextView answerText;
    /**
     * The array is created in onCreate before bindViews runs, because bindViews fills it.
     */
    private TextView[] numberViews;// 四个随机数字, 可点击

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game2);

        numberViews = new TextView[4];

        bindViews();
        bindListeners();

        randomizeNumbers(); //随机生成数字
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
        numberViews[0] = (TextView) findViewById(R.id.game2_num1);
        numberViews[1] = (TextView) findViewById(R.id.game2_num2);
        numberViews[2] = (TextView) findViewById(R.id.game2_num3);
        numberViews[3] = (TextView) findViewById(R.id.game2_num4);

        answerText = (TextView) findViewById(R.id.game2_answer);
    }

    /**
     * 监听事件
     */
    private void bindListeners() {
        numberViews[0].setOnClickListener(new Game2DigitListener(this));

        numberViews[1].setOnClickListener(new Game2DigitListener(this));

        numberViews[2].setOnClickListener(new Game2DigitListener(this));

        numberViews[3].setOnClickListener(new Game2DigitListener(this));

        findViewById(R.id.game2_delete).setOnClickListener(new Game2DeleteListener(this));

        findViewById(R.id.btn_set_info).setOnClickListener(new Game2CheckListener(this));
    }

    /**
     * nextInt(9) yields 0 to 8, so each digit is 1 to 9; the four draws are independent, so
     * repeats such as 3 3 7 3 can occur.
     */
    final void randomizeNumbers() {
        answerText.setText("");
        Random random = new Random();
        numberViews[0].setText(String.valueOf(random.nextInt(9) + 1));//随机数从1到9
        numberViews[1].setText(String.valueOf(random.nextInt(9) + 1));
        numberViews[2].setText(String.valueOf(random.nextInt(9) + 1));
        numberViews[3].setText(String.valueOf(random.nextInt(9) + 1));
    }

    public void optOnClick(View view) {
        // The clicked view must be an ImageView; its tag's text is appended, so tag 5 on answer 12
        // gives 125.
        answerText.setText(answerText.getText().toString() + ((ImageView) view).getTag());
    }

}
