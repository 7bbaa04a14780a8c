/*
 * Runs a listening arithmetic drill: each problem's numbers are turned into queues of
 * recorded-word sound IDs and spoken one at a time, and the user then types the result on a
 * keypad. onCreate loads the sounds, reads the settings from prefs, wires the listeners and
 * fetches the problems. startCountdown resets the score, restarts the one-second clock and shows
 * problem 0. showProblem schedules speaking 3000 ms later, speakNextNumber queues each number
 * through speakNumber and speakChunk, and Next is enabled after the last one. checkAnswer scores
 * only the first attempt at each problem, reads the numbers again after a wrong answer, and moves
 * on or finishes after a right one.
 */
package com.prilevex.amc.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.prilevex.amc.R;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.lib.TitleViewCommon;
import com.prilevex.amc.model.Problem1;
import com.prilevex.amc.model.ProblemGrade;
import com.prilevex.amc.util.Constants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * @Description 听算游戏
 */
public class CountListenActivity extends Activity {
	/**
	 * Read from prefs in onCreate and passed to ServerApi.getProblems and saveGrade; the value 2
	 * also adds totalCount to the title remark.
	 */
	private int questionType;
	private int difficulty;
	private int totalCount;
	private GridView numberGrid;
	private Button deleteButton;
	private Button nextButton;
	private Button finishButton;
	TextView tipView;
	TextView answerView;
	private TextView correctCountView;
	private TextView wrongCountView;
	FrameLayout resultBackground;
	/**
	 * Index into problems of the problem being read and answered; only showProblem sets it.
	 */
	private int currentIndex;
	/**
	 * Position in the current problem's nums of the next number to speak. A value of zero also
	 * tells speakNumber to add no woman_jia word, so the first number has no leading operator
	 * word.
	 */
	private int readIndex;
	private List<Problem1> problems;
	long timeLimit;
	/**
	 * Set by startCountdown; finishPractice reports the whole seconds since then, so choosing a
	 * new interval restarts the timing.
	 */
	long startTime;
	/**
	 * One-shot timer for the delayed start of speaking. It is replaced on each showProblem and
	 * after a wrong answer, and it is cancelled after the last number, on a restart and in
	 * onDestroy.
	 */
	private Timer timer;
	/**
	 * First-attempt scores only: their sum is the count of problems already scored, which
	 * checkAnswer compares with currentIndex.
	 */
	private int correctCount = 0;
	private int wrongCount = 0;
	ImageView wrongMark;
	boolean hasError = false;
	SoundPool soundPool;
	private Map<String, Integer> soundIds;
	/**
	 * Sound IDs for one number in speaking order; each speakNumber call rebuilds it from empty
	 * before it starts a CountListenSoundThread.
	 */
	ArrayList<Integer> speechQueue = new ArrayList<Integer>();

	/**
	 * Its pending callbacks and messages are dropped on each showProblem and in onDestroy.
	 */
	Handler handler = new CountListenHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_count_listen);
		loadSounds();

		// These read from prefs with default 0. totalCount appears in the title remark only when
		// questionType is 2.
		questionType = PrefsUtils.getInt2(this,Constants.tempProTypePref,0);
		difficulty = PrefsUtils.getInt2(this,Constants.tempProLevelPref,0);
		totalCount = PrefsUtils.getInt2(this,Constants.tempCountNumLengthPref,0);

		TitleViewCommon titleView = (TitleViewCommon) findViewById(R.id.title_view);
		titleView.setTitleTip(PrefsUtils.getString2(this, Constants.tempProTypeNamePref, "") + PrefsUtils.getString2(this,Constants.tempProTrainNamePref,""));
		titleView.setTitleRemark(PrefsUtils.getString2(this,Constants.tempProLevelNamePref,"")
				+ (questionType == 2 ? "/" + totalCount + "笔" : ""));

		initViews();
		// bindListeners must run before loadProblems, which checks the first interval button;
		// RadioGroup reports that change only to a listener that is already registered.
		bindListeners();
		loadProblems();
	}

	private void loadSounds() {
		soundIds = new HashMap<String, Integer>();
		// Up to 20 streams may play at once on the music stream.
		soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
		// names and nameIds are parallel arrays, so entry i of names becomes the key for the
		// resource at index i, and both must keep the same length and order. speakChunk builds
		// keys as "woman0" plus a digit, so woman01 to woman09 must stay in the list.
		String[] names = new String[] { "woman_cheng", "woman_chu",
				"woman_dengyu", "woman_dian", "woman_jia", "woman_jian",
				"woman_right", "woman_wrong", "woman100000000", "woman00",
				"woman01", "woman02", "woman03", "woman04", "woman05",
				"woman06", "woman07", "woman08", "woman09", "woman10",
				"woman100", "woman1000", "woman10000" };
		int[] nameIds = { R.raw.woman_cheng, R.raw.woman_chu,
				R.raw.woman_dengyu, R.raw.woman_dian, R.raw.woman_jia,
				R.raw.woman_jian, R.raw.woman_right, R.raw.woman_wrong,
				R.raw.woman100000000, R.raw.woman00, R.raw.woman01,
				R.raw.woman02, R.raw.woman03, R.raw.woman04, R.raw.woman05,
				R.raw.woman06, R.raw.woman07, R.raw.woman08, R.raw.woman09,
				R.raw.woman10, R.raw.woman100, R.raw.woman1000,
				R.raw.woman10000 };
		for (int i = 0; i < names.length; i++) {
			// load returns the sound ID stored under the name. Loading is asynchronous, so a
			// completion listener is set below.
			soundIds.put(names[i], soundPool.load(this, nameIds[i], 0));
		}
		soundPool.setOnLoadCompleteListener(new CountListenSoundLoadListener(
				this));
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
		answerView = (TextView) findViewById(R.id.text_my_answer);
		resultBackground = (FrameLayout) findViewById(R.id.layout_result);
		wrongMark = (ImageView) findViewById(R.id.image_wrong);
		numberGrid = (GridView) findViewById(R.id.grid_calculator);
		deleteButton = (Button) findViewById(R.id.btn_replay);
		nextButton = (Button) findViewById(R.id.btn_next);
		finishButton = (Button) findViewById(R.id.btn_finish);
	}

	/**
	 * 绑定事件
	 */
	private void bindListeners() {
		((RadioGroup) findViewById(R.id.interval))
				.setOnCheckedChangeListener(new CountListenIntervalListener(
						this));
		numberGrid.setOnItemClickListener(new CountListenKeypadItemListener(
				this));
		deleteButton.setOnClickListener(new CountListenBackspaceListener(this));
		nextButton.setOnClickListener(new CountListenNextListener(this));
		finishButton.setOnClickListener(new CountListenFinishListener(this));
	}

	/**
	 * 加载题目
	 */
	private void loadProblems() {
		numberGrid.setAdapter(new CountListenKeypadAdapter(this));
		Log.e("listen", questionType + "," + difficulty+","+totalCount);
		// startCountdown shows a problem only when this list is non-null and non-empty.
		problems = ServerApi.getProblems(questionType, difficulty, totalCount);
		((RadioButton) findViewById(R.id.count_listen_time_1)).setChecked(true);
		// Next stays unclickable until speakNextNumber has spoken every number.
		nextButton.setClickable(false);
	}

	/**
	 * 练习开始，计时开始
	 */
	void startCountdown(long intervalTime) {
		// Cancels any pending speech start, so a restart does not read the previous problem.
		if (timer != null) {
			timer.cancel();
		}
		this.timeLimit = intervalTime;
		startTime = System.currentTimeMillis();
		if (clockTimer != null) {
			clockTimer.cancel();
		}
		clockTimer = new Timer();
		// Ticks every 1000 ms starting at once, until a restart or the screen's end.
		clockTimer.schedule(new CountListenTickTask(this), 0, 1000);
		// A new interval restarts the whole run: the scores, the labels and the clock all reset,
		// and problem 0 is shown again.
		correctCount = 0;
		wrongCount = 0;
		correctCountView.setText("正确:0题");
		wrongCountView.setText("错误:0题");
		if (problems != null && problems.size() > 0) {
			showProblem(0);
		}
	}

	/**
	 * 检查用户答案
	 */
	void checkAnswer(int type) {
		// Next is blocked while the answer is handled. It comes back after the numbers are read
		// again, or at once for an empty answer.
		nextButton.setClickable(false);
		String myAnswer = answerView.getText().toString();
		Problem1 problem = problems.get(currentIndex);
		Log.i("readNumber", "result" + problem.getResult());
		// The trimmed answer must match getResult as text, so "05" does not match "5".
		if (!myAnswer.trim().equals("")
				&& myAnswer.trim().equals(problem.getResult())) {
			soundPool.play(soundIds.get("woman_right"), 1, 1, 0, 0, 1);
			answerView.setTextColor(Color.BLACK);
			resultBackground.setBackgroundResource(R.color.right_big);
			wrongMark.setVisibility(View.GONE);

			// Counts only the first attempt at each problem. For example, at currentIndex 2 with
			// scores of 1 and 1, the sum 2 is not above 2, so the answer counts; a retry sees a
			// sum of 3 and is ignored, and the first stored user result stays.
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
			soundPool.play(soundIds.get("woman_wrong"), 1, 1, 0, 0, 1);
			hasError = true;
			resultBackground.setBackgroundResource(R.color.error_big);
			// An empty answer plays the wrong sound, counts nothing and leaves Next clickable.
			if (!myAnswer.trim().equals("")) {
				answerView.setTextColor(getResources().getColor(R.color.red4));
				wrongMark.setVisibility(View.VISIBLE);

				if (wrongCount + correctCount <= currentIndex) {
					wrongCount++;
					wrongCountView.setText("错误:" + wrongCount + "题");
					problem.setUserResult(myAnswer.trim());
				}
				// Resetting readIndex makes the next speakNextNumber call start again at the first
				// number. The speak task fires 3000 ms later.
				readIndex = 0;
				timer = new Timer();
				timer.schedule(new CountListenSpeakTask(this), 3000);
			} else {
				nextButton.setClickable(true);
			}
		}
	}

	/**
	 * 显示题目
	 */
	private void showProblem(int index) {
		// Pending handler work from the previous problem is dropped before the index changes.
		handler.removeCallbacksAndMessages(null);
		answerView.setText("");
		currentIndex = index;
		readIndex = 0;

		// 隔3秒开始念数
		timer = new Timer();
		timer.schedule(new CountListenSpeakTask(this), 3000);

		if (index == problems.size() - 1) {
			nextButton.setVisibility(View.GONE);
			finishButton.setVisibility(View.VISIBLE);
		}
	}

	private void finishPractice() {
		// The use time is whole seconds since startCountdown, truncated, so 65400 ms gives 65. The
		// grade's useTime, not this local figure, is what goes to the result screen.
		ProblemGrade grade = ServerApi.saveGrade(this,
				questionType, PrefsUtils.getString2(this,Constants.tempProTypeNamePref,"")+ PrefsUtils.getString2(this,Constants.tempProTrainNamePref, ""),
				PrefsUtils.getString2(this,Constants.tempProLevelNamePref,""),(int) ((System.currentTimeMillis() - startTime) / 1000), problems);
		Intent intent = new Intent(this, CountFinishActivity.class);
		intent.putExtra(Constants.extraUseTime,grade.useTime).putExtra(Constants.extraRightCount, correctCount).putExtra(Constants.extraWrongCount, wrongCount);
		startActivity(intent);
		// finish removes this screen from the back stack, so Back on the result screen does not
		// return to the drill.
		finish();
	}

	final void speakNextNumber() {
		// One number is queued per call, and readIndex advances only after that number has been
		// queued.
		Integer[] nums = problems.get(currentIndex).nums;
		if (readIndex < nums.length) {
			speakNumber(String.valueOf(nums[readIndex]));
			readIndex++;
		} else {
			// 播念数完毕，开始做题提示音
			timer.cancel();
			soundPool.play(soundIds.get("woman_dengyu"), 1, 1, 0, 0, 1);
			// Answers can be submitted through Next only from this point on.
			nextButton.setClickable(true);
		}
	}

	private void speakNumber(String num) {
		Log.i("readNumber", "pre" + num);
		// Clearing first means each number replaces any IDs still queued from the previous number.
		speechQueue.clear();
		// A negative number is led by woman_jian and spoken without its sign. A non-negative
		// number after the first is led by woman_jia, and the first number gets no operator word.
		if (num.startsWith("-")) {
			speechQueue.add(soundIds.get("woman_jian"));
			num = num.substring(1);
		} else if (readIndex != 0) {
			speechQueue.add(soundIds.get("woman_jia"));
		}

		int numLength;
		String subNum;
		// Splits the digits from the left into groups of four, the first group taking length % 4
		// digits when that is not zero. For example, "123456789" gives "1" plus the 100000000
		// word, "2345" plus the 10000 word, then "6789" with no unit word. An all-zero group gets
		// no 10000 word.
		while (num.length() > 0) {
			numLength = num.length();
			if (num.length() % 4 == 0) {
				subNum = num.substring(0, 4);
				num = num.substring(4, numLength);
			} else {
				subNum = num.substring(0, num.length() % 4);
				num = num.substring(num.length() % 4, numLength);
			}
			speakChunk(subNum);
			// numLength is the length before this group was cut off, so it tells how many digits
			// the group ends above: more than 8 adds woman100000000, and more than 4 adds
			// woman10000.
			if (numLength > 8) {
				speechQueue.add(soundIds.get("woman100000000"));
			} else if (numLength > 4 && !isAllZeros(subNum)) {
				speechQueue.add(soundIds.get("woman10000"));
			}
		}

		// The thread starts only after the whole queue for this number has been built.
		new CountListenSoundThread(this).start();
	}

	/**
	 * Appends the words for one group of one to four digits, reading each place from the left. A
	 * zero adds woman00 only when the digits after it are not all zero and the next digit is not
	 * zero, so a run of zeros gives a single woman00. For example, "1005" yields woman01,
	 * woman1000, woman00, woman05, and "0234" starts with woman00.
	 */
	private void speakChunk(String num) {
		String subNum;
		String n;

		// 千位
		if (num.length() == 4) {
			n = String.valueOf(num.charAt(0));
			subNum = num.substring(1);
			if (n.equals("0")) {
				if (!isAllZeros(subNum) && !startsWithZero(subNum))
					speechQueue.add(soundIds.get("woman00"));
			} else {
				speechQueue.add(soundIds.get("woman0" + n));
				speechQueue.add(soundIds.get("woman1000"));
			}
		} else {
			subNum = num;
		}

		// 百位
		if (subNum.length() == 3) {
			n = String.valueOf(subNum.charAt(0));
			subNum = subNum.substring(1);
			if (n.equals("0")) {
				if (!isAllZeros(subNum) && !startsWithZero(subNum))
					speechQueue.add(soundIds.get("woman00"));
			} else {
				speechQueue.add(soundIds.get("woman0" + n));
				speechQueue.add(soundIds.get("woman100"));
			}
		}

		// 十位
		if (subNum.length() == 2) {
			n = String.valueOf(subNum.charAt(0));
			subNum = subNum.substring(1);
			if (n.equals("0")) {
				if (!isAllZeros(subNum) && !startsWithZero(subNum))
					speechQueue.add(soundIds.get("woman00"));
			} else {
				// A tens digit of 1 gets no digit word only when the group has exactly two digits.
				// So "15" yields woman10, woman05, while "115" yields woman01, woman100, woman01,
				// woman10, woman05.
				if (!(num.length() == 2 && n.equals("1")))
					speechQueue.add(soundIds.get("woman0" + n));
				speechQueue.add(soundIds.get("woman10"));
			}
		}

		// 个位
		if (subNum.length() == 1) {
			n = String.valueOf(subNum.charAt(0));
			subNum = subNum.substring(1);
			if (n.equals("0")) {
				if (!isAllZeros(subNum))
					speechQueue.add(soundIds.get("woman00"));
			} else
				speechQueue.add(soundIds.get("woman0" + n));
		}
	}

	/**
	 * Returns true for an empty string, which lets the callers skip an empty remainder.
	 */
	private boolean isAllZeros(String num) {
		for (int i = 0; i < num.length(); i++) {
			if (!String.valueOf(num.charAt(i)).equals("0")) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Throws on an empty string. Each caller checks isAllZeros first, and && stops before this
	 * call when the rest is empty.
	 */
	private boolean startsWithZero(String str) {
		return String.valueOf(str.charAt(0)).equals("0");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		soundPool.release();
		handler.removeCallbacksAndMessages(null);
		clockTimer.cancel();
		if (timer != null) {
			timer.cancel();
		}
	}

	/**
	 * Repeating one-second tick timer; startCountdown creates it and it is cancelled on a restart
	 * and in onDestroy.
	 */
	private Timer clockTimer;

}
