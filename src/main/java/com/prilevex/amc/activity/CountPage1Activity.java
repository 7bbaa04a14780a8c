/*
 * Runs a multiplication and division drill: problems come from ServerApi.getRandomProblem2List,
 * each one shown as two operands and an operator, and the user types the result on a keypad. The
 * one-second clock and the timing start in loadProblems. A wrong answer keeps the same problem for
 * a retry, and Next becomes clickable as soon as a problem is shown. checkAnswer scores only the
 * first attempt at each problem and, on a right answer, moves on or saves the grade and opens the
 * result screen.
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
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.adapter.ImageGridAdapter;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.lib.TitleViewCommon;
import com.prilevex.amc.model.Problem2;
import com.prilevex.amc.model.ProblemGrade;
import com.prilevex.amc.util.Constants;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * @Description 乘除法练习
 */
public class CountPage1Activity extends ExitConfirmActivity {
	private GridView keypadGrid;
	private Button deleteButton;
	private Button nextButton;
	private Button finishButton;
	TextView tipView;
	private TextView operand1View;
	private TextView operand2View;
	private TextView operatorView;
	TextView answerView;
	private TextView correctCountView;
	private TextView wrongCountView;
	FrameLayout resultBackground;
	/**
	 * Index into problems of the problem on screen; only showProblem sets it.
	 */
	private int currentIndex;
	private int questionType;
	private int difficulty;
	private List<Problem2> problems;
	/**
	 * Set in loadProblems to the current time. finishPractice
	 * subtracts it from the current time.
	 */
	long startTime;

	/**
	 * First-attempt scores; checkAnswer compares their sum with currentIndex so that retries are
	 * not counted.
	 */
	private int correctCount = 0;
	private int wrongCount = 0;
	ImageView wrongMark;
	boolean hasError = false;
	private SoundPool soundPool;
	private Map<String, Integer> soundIds;

	Handler handler = new CountPage1Handler(this);

	/**
	 * Started in loadProblems and cancelled only in onDestroy.
	 */
	private Timer clockTimer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		loadSounds();
		setContentView(R.layout.activity_count_page1);
		TitleViewCommon titleView = (TitleViewCommon) findViewById(R.id.title_view);
		titleView.setTitleTip(PrefsUtils.getString2(this, Constants.tempProTypeNamePref, "")
						+ PrefsUtils.getString2(this,Constants.tempProTrainNamePref,""));
		titleView.setTitleRemark(PrefsUtils.getString2(this, Constants.tempProLevelNamePref,""));
		questionType = PrefsUtils.getInt2(this, Constants.tempProTypePref, 0);
		difficulty = PrefsUtils.getInt2(this, Constants.tempProLevelPref, 0);
		initViews();
		loadProblems();
		bindListeners();
	}

	private void loadSounds() {
		soundIds = new HashMap<String, Integer>();
		soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
		// Only the right and wrong cues are loaded. names and nameIds are parallel arrays matched
		// by index.
		String[] names = new String[] { "woman_right", "woman_wrong" };
		int[] nameIds = { R.raw.woman_right, R.raw.woman_wrong };
		for (int i = 0; i < names.length; i++) {
			soundIds.put(names[i], soundPool.load(this, nameIds[i], 0));
		}
		soundPool.setOnLoadCompleteListener(new CountPage1SoundLoadListener(this));
	}

	public void onResume() {
		super.onResume();
		com.umeng.analytics.MobclickAgent.onPageStart(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onResume(this);
	}

	public void onPause() {
		super.onPause();
		com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getSimpleName());
		com.umeng.analytics.MobclickAgent.onPause(this);
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		correctCountView = (TextView) findViewById(R.id.text_right);
		wrongCountView = (TextView) findViewById(R.id.text_wrong);
		tipView = (TextView) findViewById(R.id.text_tip);
		operand1View = (TextView) findViewById(R.id.text_operand1);
		operand2View = (TextView) findViewById(R.id.text_operand2);
		operatorView = (TextView) findViewById(R.id.text_operator);
		answerView = (TextView) findViewById(R.id.text_my_answer);
		resultBackground = (FrameLayout) findViewById(R.id.layout_result);
		wrongMark = (ImageView) findViewById(R.id.image_wrong);

		keypadGrid = (GridView) findViewById(R.id.grid_calculator);
		deleteButton = (Button) findViewById(R.id.btn_replay);
		nextButton = (Button) findViewById(R.id.btn_next);
		finishButton = (Button) findViewById(R.id.btn_finish);
	}

	/**
	 * 加载题目
	 */
	private void loadProblems() {
		keypadGrid.setAdapter(new ImageGridAdapter(this));
		// startTime is set before the problems are fetched, so the fetch time counts toward the
		// use time.
		startTime = System.currentTimeMillis();
		clockTimer = new Timer();
		// Ticks every 1000 ms starting at once, until the screen is destroyed.
		clockTimer.schedule(new CountPage1TickTask(this), 0, 1000);
		problems = ServerApi.getRandomProblem2List(questionType, difficulty);
		if (problems != null && problems.size() > 0) {
			showProblem(0);
		}
	}

	/**
	 * 绑定事件
	 */
	private void bindListeners() {
		keypadGrid.setOnItemClickListener(new CountPage1KeypadItemListener(
				this));
		deleteButton.setOnClickListener(new CountPage1BackspaceListener(this));
		nextButton.setOnClickListener(new CountPage1NextListener(this));
		finishButton.setOnClickListener(new CountPage1FinishListener(this));
	}

	/**
	 * 检查用户答案
	 */
	void checkAnswer(int type) {
		// Next is not blocked here, so a retry can be submitted at once.
		String myAnswer = answerView.getText().toString();
		Problem2 problem = problems.get(currentIndex);
		// The trimmed answer must equal getResult as text, so "05" does not match "5".
		if (!myAnswer.trim().equals("")
				&& myAnswer.trim().equals(problem.getResult())) {
			soundPool.play(soundIds.get("woman_right"), 1, 1, 0, 0, 1);
			answerView.setTextColor(Color.BLACK);
			resultBackground.setBackgroundResource(R.color.right_big);
			wrongMark.setVisibility(View.GONE);

			// Counts only the first attempt: at currentIndex 3 with scores of 2 and 1, the sum 3
			// is not above 3, so the answer counts; a retry sees a sum of 4 and is ignored.
			if (wrongCount + correctCount <= currentIndex) {
				correctCount++;
				correctCountView.setText("正确:" + correctCount + "题");
				problem.setUserResult(myAnswer.trim());
			}
			// type 1 shows the next problem and type 2 ends the run; any other value only marks
			// the answer.
			if (type == 1) {
				showProblem(currentIndex + 1);
			} else if (type == 2) {
				finishPractice();
			}

		} else {
			hasError = true;
			soundPool.play(soundIds.get("woman_wrong"), 1, 1, 0, 0, 1);
			resultBackground.setBackgroundResource(R.color.error_big);
			// An empty answer plays the wrong cue and colors the background, but it is neither
			// marked in red nor counted.
			if (!myAnswer.trim().equals("")) {
				answerView.setTextColor(getResources().getColor(R.color.red4));
				wrongMark.setVisibility(View.VISIBLE);

				if (wrongCount + correctCount <= currentIndex) {
					wrongCount++;
					wrongCountView.setText("错误:" + wrongCount + "题");
					problem.setUserResult(myAnswer.trim());
				}
			}
		}
	}

	/**
	 * 显示题目
	 */
	private void showProblem(int index) {
		this.answerView.setText("");
		currentIndex = index;
		Problem2 problem = problems.get(index);
		operand1View.setText(problem.num1.toString());
		operand2View.setText(problem.num2.toString());
		// An operatorType of 0 shows ×; any other value shows ÷.
		operatorView.setText(problem.operatorType.byteValue() == 0 ? "×" : "÷");
		// On the last problem Finish replaces Next.
		if (index == problems.size() - 1) {
			nextButton.setVisibility(View.GONE);
			finishButton.setVisibility(View.VISIBLE);
		}
		// Next is made clickable again for every problem shown.
		nextButton.setClickable(true);
	}

	/**
	 * 结束练习
	 */
	private void finishPractice() {
		// The use time is whole seconds since loadProblems set startTime. The grade's useTime, not
		// this local figure, goes to the result screen.
		ProblemGrade grade = ServerApi.saveGrade(this, questionType,PrefsUtils.getString2(this, Constants.tempProTypeNamePref,"") + PrefsUtils.getString2(this,Constants.tempProTrainNamePref,""),
				PrefsUtils.getString2(this,Constants.tempProLevelNamePref,""), (int) ((System.currentTimeMillis() - startTime) / 1000), problems);
		Intent intent = new Intent(this, CountFinishActivity.class);
		intent.putExtra(Constants.extraUseTime, grade.useTime).putExtra(Constants.extraRightCount, correctCount).putExtra(Constants.extraWrongCount, wrongCount);
		startActivity(intent);
		// finish removes this screen from the back stack, so Back on the result screen does not
		// return to the drill.
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the repeating tick before the sounds are released.
		clockTimer.cancel();
		soundPool.release();
	}
}
