/*
 * Timed quiz that shows a number as abacus pictures and checks the digits typed on a keypad grid.
 * The radio group, keypad, backspace, Next and Finish buttons are handed to listener classes that
 * receive this activity. startGame builds the question list, shows the first question and starts a
 * one-second Timer that ticks against a 60-second deadline. checkAnswer scores the typed answer
 * and either moves on or ends the game, and finishGame passes the elapsed seconds to
 * KnowAbacusFinishActivity; both finish and onDestroy cancel the timer.
 */
package com.prilevex.amc.activity;

import android.content.Intent;
import android.graphics.Color;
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

import com.prilevex.amc.R;
import com.prilevex.amc.adapter.ImageGridAdapter;
import com.prilevex.amc.util.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;

public class KnowAbacusPicToNumActivity extends ExitConfirmActivity {
	FrameLayout feedbackLayout;
	private GridView keypad;
	private Button nextButton;
	private Button deleteButton;
	private Button finishButton;

	private TextView correctText;//正确数量
	private TextView wrongText;
	TextView timerText;
	ImageView wrongMark;
	TextView answerText;
	//算盘
	private ImageView[] digitImages = new ImageView[3];

	private int correctCount = 0;//正确数量
	private int wrongCount = 0;
	boolean hasError = false;

	/**
	 * Index into questions of the number on screen; together with the two counters it decides
	 * whether a check is the first one for that question.
	 */
	private int currentIndex = 0;
	private List<Integer> questions;//问题列表

	private Timer countdownTimer;
	/**
	 * Wall-clock time in ms at which the 60 seconds run out; finishGame derives the elapsed
	 * seconds from it.
	 */
	long deadline;
	/**
	 * Created with this activity and, like timerText and deadline, package-visible, so the
	 * countdown helper classes can reach it.
	 */
	Handler uiHandler = new CountdownHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_know_abacus_numeral);
		initViews();
		bindListeners();
		setupGrid();
	}

	@Override
	public void onResume(){
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	@Override
	public void onPause(){
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onPause(this);
	}
	
	private void initViews() {
		// Slot 0 holds the ones digit, slot 1 the tens and slot 2 the hundreds, matching the order
		// in which showQuestion fills them.
		digitImages[0] = (ImageView) findViewById(R.id.abacus_show);
		digitImages[1] = (ImageView) findViewById(R.id.abacus_show_medium);
		digitImages[2] = (ImageView) findViewById(R.id.abacus_show_low);

		correctText = (TextView) findViewById(R.id.correct);
		wrongText = (TextView) findViewById(R.id.wrong);
		timerText = (TextView) findViewById(R.id.abacus_timer);
		answerText = ((TextView)findViewById(R.id.answer));
		feedbackLayout = (FrameLayout) findViewById(R.id.ll_show_head);
		wrongMark = (ImageView) findViewById(R.id.wrong_mark);
		keypad = (GridView) findViewById(R.id.grid_number);

		deleteButton = (Button) findViewById(R.id.mode1);
		nextButton = (Button) findViewById(R.id.mode2);
		finishButton = (Button) findViewById(R.id.mode3);
	}

	private void bindListeners() {
		((RadioGroup)findViewById(R.id.rg)).setOnCheckedChangeListener(new AbacusCountCheckListener(this));
		keypad.setOnItemClickListener(new AbacusKeyClickListener(this));
		deleteButton.setOnClickListener(new AbacusBackspaceListener(this));
		nextButton.setOnClickListener(new AbacusNextClickListener(this));
		finishButton.setOnClickListener(new AbacusFinishClickListener(this));
	}

	/**
	 * Checking the first radio button here fires AbacusCountCheckListener, which bindListeners has
	 * already attached, so bindListeners must run before this method.
	 */
	private void setupGrid() {
		keypad.setAdapter(new ImageGridAdapter(this));
		((RadioButton)findViewById(R.id.game1)).setChecked(true);//默认从1位数开始
	}

	/**
	 * Mode 1 gives the digits 1 to 9 shuffled, nine questions with no repeats; mode 2 draws ten
	 * values of nextInt(90)+10, from 10 to 99, and any other mode draws ten of nextInt(900)+100,
	 * from 100 to 999, with repeats possible in both.
	 */
	void startGame(int mode) {
		
		// All three slots start on the zero image because showQuestion redraws only the slots a
		// number fills; in mode 1 the tens and hundreds slots stay on it.
		digitImages[0].setImageResource(digitDrawable(0));
		digitImages[1].setImageResource(digitDrawable(0));
		digitImages[2].setImageResource(digitDrawable(0));
		questions = new ArrayList<Integer>();
		nextButton.setVisibility(View.VISIBLE);
		finishButton.setVisibility(View.GONE);
		
		if(mode==1){//一位数
			for (int i = 1; i < 10; i++) {
				questions.add(i);
			}
			Collections.shuffle(questions);
		}else{
			int min,max;
			if(mode==2){//两位数
				min=10;
				max=90;
			}else{//三位数
				min=100;
				max=900;
			}
			Random random = new Random();
			for (int i = 0; i < 10; i++) {
				questions.add(random.nextInt(max) + min);
			}
		}
		
		showQuestion(0); //显示第一道题目

		correctCount = 0;
		wrongCount = 0;
		correctText.setText("正确:0题");
		wrongText.setText("错误:0题");

		// Cancelling the old timer means a restart in mid-game leaves one countdown running, not
		// two.
		if (countdownTimer != null)
			countdownTimer.cancel();

		deadline = System.currentTimeMillis() + 60000;
		countdownTimer = new Timer();
		// The first tick runs at once, then one follows every 1000 ms.
		countdownTimer.schedule(new CountdownTickTask(this), 0, 1000);
	}
	
	/**
	 * The argument sets what a correct answer does: 1 shows the next question, 2 ends the game,
	 * and any other value only updates the feedback. A wrong or empty answer never moves on, so
	 * the user retries the same question.
	 */
	final void checkAnswer(int mode) {
		String answerStr = answerText.getText().toString();
		Integer question = questions.get(currentIndex);
		
		// Empty input only turns the background to the wrong colour; it is not counted and gets no
		// mark.
		if (answerStr.trim().equals("") || !answerStr.trim().equals(question.toString())) {
			hasError = true;
			feedbackLayout.setBackgroundResource(R.color.set_bg_wrong);
			if (!answerStr.trim().equals("")) {
				answerText.setTextColor(getResources().getColor(R.color.red));//设置为红色
				wrongMark.setVisibility(View.VISIBLE);//答错显示
				// Each question is scored once: at index 3 with three already scored, 3 <= 3
				// counts it, while a retry sees 4 <= 3 and does not, so a question first answered
				// wrong stays wrong even after it is corrected.
				if (wrongCount + correctCount <= currentIndex) {
					wrongCount++;
					wrongText.setText("错误:" + wrongCount + "题");//错题数量
				}
			}
		} else {
			answerText.setTextColor(Color.BLACK);
			feedbackLayout.setBackgroundResource(R.color.set_bg_right);
			wrongMark.setVisibility(View.GONE);
			if (wrongCount + correctCount <= currentIndex) {
				correctCount++;
				correctText.setText("正确:" + correctCount + "题");//正确的题目
			}
			if (mode == 1) {
				showQuestion(currentIndex + 1);//显示下一道题目
			} else if (mode == 2){
				finishGame();//结束游戏
			}
		}
	}

	/**
	 * Clears the typed answer and peels off digits with % 10 and / 10, so 305 sets slot 0 to 5,
	 * slot 1 to 0 and slot 2 to 3.
	 */
	private void showQuestion(int index) {
		answerText.setText("");
		currentIndex = index;
		Integer question = questions.get(index);
		if(question==0){
			digitImages[0].setImageResource(digitDrawable(0));
		}else{
			for(int i=0;question>0;i++,question/=10){
				digitImages[i].setImageResource(digitDrawable(question%10));
			}
		}
		
		// On the last question Next is swapped for Finish.
		if (index == questions.size() - 1) {
			nextButton.setVisibility(View.GONE);
			finishButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Elapsed seconds are 60 minus the whole seconds left, truncated: 12.7 s left gives 48, while
	 * 5.3 s past the deadline gives -5 left and so 65, which the result screen treats as a fail.
	 */
	private void finishGame() {
		startActivity(new Intent(this, KnowAbacusFinishActivity.class)
				.putExtra(Constants.extraUseTime,
						60 - (int) ((deadline - System.currentTimeMillis()) / 1000)));

		finish();
	}

	/**
	 * Same mapping as on the picture-pick screen: 0 goes to the point image, 1 to 9 to their own
	 * drawables, and anything else to -1.
	 */
	private int digitDrawable(int digit) {
		int drawable = -1;
		switch (digit) {
		case 0:
			drawable = R.drawable.point;
			break;
		case 1:
			drawable = R.drawable.n1;
			break;
		case 2:
			drawable = R.drawable.n2;
			break;
		case 3:
			drawable = R.drawable.n3;
			break;
		case 4:
			drawable = R.drawable.n4;
			break;
		case 5:
			drawable = R.drawable.n5;
			break;
		case 6:
			drawable = R.drawable.n6;
			break;
		case 7:
			drawable = R.drawable.n7;
			break;
		case 8:
			drawable = R.drawable.n8;
			break;
		case 9:
			drawable = R.drawable.n9;
			break;
		}
		return drawable;
	}

	@Override
	public void finish() {
		// The timer is cancelled as the screen closes, so no further ticks are scheduled after
		// that.
		super.finish();
		if (countdownTimer != null)
			countdownTimer.cancel();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A screen destroyed without finish(), as on rotation, stops its ticks here.
		if (countdownTimer != null)
			countdownTimer.cancel();
	}
}
