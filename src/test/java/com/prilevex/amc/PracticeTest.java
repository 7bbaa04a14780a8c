/*
 * Drives the practice screens end to end under Robolectric, against the backend that
 * Screens.backend starts. Each test first writes the chosen type, level or count length into
 * preferences, the way the home grid and level list would. It then opens a screen through Screens,
 * presses its views and follows each started intent to see where the app goes. Several tests read
 * private activity fields by name through Screens.field, such as problems, clockTimer,
 * currentIndex, digitIndex, timerRunning and soundPool, so renaming those fields breaks these
 * tests. ScreenTest destroys every opened screen after each test, so timers don't run on into the
 * next one.
 */
package com.prilevex.amc;

import static com.prilevex.amc.Screens.click;
import static com.prilevex.amc.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.prilevex.amc.activity.CountFinishActivity;
import com.prilevex.amc.activity.CountListenActivity;
import com.prilevex.amc.activity.CountNumLengthChoose;
import com.prilevex.amc.activity.CountPage1Activity;
import com.prilevex.amc.activity.CountPage2Activity;
import com.prilevex.amc.activity.CountPage3Activity;
import com.prilevex.amc.activity.HeroListActivity;
import com.prilevex.amc.activity.LevelListActivity;
import com.prilevex.amc.activity.TypeChooseActivity;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.Problem1;
import com.prilevex.amc.model.Problem2;
import com.prilevex.amc.model.ProblemGrade;
import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;
import com.prilevex.amc.util.GameTypeNames;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest extends ScreenTest {

    /**
     * Application context for every preference read and write; closeAll compares screens against
     * this same application.
     */
    private Context app;

    @Before
    public void setUp() {
        // Starting the backend comes before register because it also clears the cookie store and
        // drops the ProblemDbHelper singleton, so the session and database belong to this test's
        // application.
        Screens.backend();
        AccountTest.register("pw");
        app = RuntimeEnvironment.getApplication();
    }

    /** What the home grid's menu item of this type stores. */
    private void chooseType(int type) {
        // Stores the type index and its display name; type must be a valid index into
        // GameTypeNames.gameTypeNames, or the lookup throws.
        PrefsUtils.putInt2(app, Constants.tempProTypePref, type);
        PrefsUtils.putString2(app, Constants.tempProTypeNamePref, GameTypeNames.gameTypeNames[type]);
    }

    /** Opens the level list, taps a level and returns the screen it opens. */
    private Intent pickLevel(int level) {
        // Opens the level list in the state chooseType left, so the rows listed depend on the
        // stored type.
        LevelListActivity levels = Screens.open(LevelListActivity.class);
        ListView list = levels.findViewById(R.id.listView);
        // The row view is built from the adapter instead of taken from the list's children, which
        // may not be laid out yet; level is passed as both the position and the id.
        list.performItemClick(list.getAdapter().getView(level, null, list), level, level);
        return Screens.nextStarted();
    }

    private static String screen(Intent intent) {
        // The short class name of an in-package activity reads ".activity.CountPage2Activity";
        // removing ".activity." leaves "CountPage2Activity" for comparison.
        return intent.getComponent().getShortClassName().replace(".activity.", "");
    }

    @Test
    public void levelsAndModesLeadToTheirScreens() {
        // Type 1 skips the mode screen: picking level 0 starts the add and subtract page directly
        // and stores that level's name.
        chooseType(1);
        assertEquals("CountPage2Activity", screen(pickLevel(0)));
        assertEquals("下珠直加减", PrefsUtils.getString2(app, Constants.tempProLevelNamePref, null));

        chooseType(3);
        // Type 3 level 2 opens a mode screen instead; its class is not checked, only its buttons
        // and where they lead.
        Activity modes = Screens.open(pickLevel(2));
        assertEquals(2, PrefsUtils.getInt2(app, Constants.tempProLevelPref, -1));
        // The shanchuang mode button is hidden for this type, so only the training and shuzhan
        // routes are tried.
        assertEquals(View.GONE, modes.findViewById(R.id.btn_shanchuang_mode).getVisibility());
        click(modes, R.id.btn_training_mode);
        assertEquals("CountPage1Activity", screen(Screens.nextStarted()));
        click(modes, R.id.btn_shuzhan_mode);
        assertEquals("HeroListActivity", screen(Screens.nextStarted()));

        // Type 2 goes through TypeChooseActivity, which shows all four modes, the listen mode
        // included.
        chooseType(2);
        modes = Screens.open(TypeChooseActivity.class);
        assertEquals(View.VISIBLE, modes.findViewById(R.id.btn_tingsuan_mode).getVisibility());
        // Each pair is a button id name and the screen it reaches after the count-length screen;
        // the names are resolved with getIdentifier at run time.
        String[][] routes = {{"btn_training_mode", "CountPage2Activity"}, {"btn_shuzhan_mode", "HeroListActivity"},
            {"btn_shanchuang_mode", "CountPage3Activity"}, {"btn_tingsuan_mode", "CountListenActivity"}};
        for (String[] route : routes) {
            click(modes, modes.getResources().getIdentifier(route[0], "id", modes.getPackageName()));
            // The cast fails if a mode button skips CountNumLengthChoose, so every route is
            // checked to go through it.
            CountNumLengthChoose count = (CountNumLengthChoose) Screens.open(Screens.nextStarted());
            GridView lengths = count.findViewById(R.id.grid_length);
            assertEquals(9, lengths.getAdapter().getCount());
            // Position 3 is drawn into the view recycled from position 0, which checks that a
            // reused view is relabelled: the labels are the position plus 3, so position 3 reads
            // "6笔".
            assertEquals("6笔", ((TextView) lengths.getAdapter().getView(3, lengths.getAdapter().getView(0, null, lengths), lengths)).getText().toString());
            // Uses the laid-out child when there is one and otherwise builds the view, since the
            // grid may not have laid out its children yet.
            lengths.performItemClick(lengths.getChildAt(2) != null ? lengths.getChildAt(2)
                    : lengths.getAdapter().getView(2, null, lengths), 2, 2);
            click(count, R.id.btn_confirm);
            assertEquals(route[1], screen(Screens.nextStarted()));
            // Position 2 is stored as 5, the same offset of 3 that the labels show; the loop runs
            // four times, so every mode stores the length.
            assertEquals(5, PrefsUtils.getInt2(app, Constants.tempCountNumLengthPref, 0));
        }
    }

    /** Types an answer on count_page2's buttons. */
    private static void typeOnButtons(Activity screen, String answer) {
        // Each character is pressed on the first button labelled with it; if no button has that
        // label, findButton returns null and performClick throws.
        for (char key : answer.toCharArray()) {
            findButton(screen.getWindow().getDecorView(), String.valueOf(key)).performClick();
        }
    }

    /**
     * Depth-first search from the given view; the first match in child order wins, so a duplicate
     * label further down is never reached.
     */
    private static View findButton(View view, String label) {
        if (view instanceof Button && label.equals(((Button) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findButton(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void trainAddSubtractChecksAnswersCountsAndSaves() {
        chooseType(1);
        // The level name and index are written directly, standing in for the level list; the saved
        // grade is later checked to carry this name.
        PrefsUtils.putString2(app, Constants.tempProLevelNamePref, "直+5");
        PrefsUtils.putInt2(app, Constants.tempProLevelPref, 1);
        CountPage2Activity page = Screens.open(CountPage2Activity.class);
        // The private problem list, read by name, gives the expected numbers and answers.
        List<Problem1> problems = Screens.field(page, "problems");
        assertEquals(10, problems.size());
        for (int i = 0; i < 10; i++) {
            Problem1 problem = problems.get(i);
            assertEquals(problem.nums[0].toString(), text(page, R.id.num1));
            // The first problem is answered "999" before it is answered properly, so the screen
            // records one wrong answer and keeps the wrong entry in the answer field.
            if (i == 0) {
                typeOnButtons(page, "999");
                click(page, R.id.count_start);
                assertEquals("错误:1题", text(page, R.id.count_index2));
                assertTrue(text(page, R.id.answer).equals("999"));
            }
            // The answer field still holds the rejected "999", and the buttons add to it, so it is
            // emptied before the true answer is typed.
            page.findViewById(R.id.answer).post(() -> { });
            ((android.widget.TextView) page.findViewById(R.id.answer)).setText("");
            typeOnButtons(page, problem.getResult());
            // The last problem is confirmed with stop instead of start, which ends the round and
            // opens the finish screen.
            click(page, i < 9 ? R.id.count_start : R.id.count_stop);
        }
        // Problem 0 was answered wrong and then right, yet only 9 are counted right and 1 wrong: a
        // problem once answered wrong stays wrong.
        assertEquals("正确:9题", text(page, R.id.count_index));
        Intent finish = Screens.nextStarted();
        assertEquals(CountFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals(9, finish.getIntExtra(Constants.extraRightCount, -1));
        assertEquals(1, finish.getIntExtra(Constants.extraWrongCount, -1));
        // The round's grade has reached the backend by the time the finish screen starts, with the
        // level name and right count the screen used.
        List<ProblemGrade> saved = ServerApi.getGrades(0, 10);
        assertEquals(1, saved.size());
        assertEquals("直+5", saved.get(0).proLevelName);
        assertEquals(9, (int) saved.get(0).rightCount);
        // The time is taken as seconds, and a round run in a test ends well under a minute.
        assertTrue(saved.get(0).useTime >= 0 && saved.get(0).useTime < 60);
        // One grade item is saved for each of the 10 problems.
        assertEquals(10, ServerApi.getGradeItems(saved.get(0).id).size());
        // Destroying the screen must cancel its clock timer; Screens.cancelled tests this by
        // scheduling on it.
        Screens.closeAll();
        assertTrue(Screens.cancelled(Screens.field(page, "clockTimer")));
    }

    @Test
    public void trainMultiplyDivideAndRemainderOnTheKeypad() {
        // Types 3, 4 and 5 are multiplication, exact division and division with remainder, going
        // by the operator sign and the "余" checked below.
        for (int type = 3; type <= 5; type++) {
            chooseType(type);
            PrefsUtils.putInt2(app, Constants.tempProLevelPref, 1);
            CountPage1Activity page = Screens.open(CountPage1Activity.class);
            GridView keypad = page.findViewById(R.id.grid_calculator);
            List<Problem2> problems = Screens.field(page, "problems");
            for (int i = 0; i < 10; i++) {
                Problem2 problem = problems.get(i);
                assertEquals(problem.num1.toString(), text(page, R.id.text_operand1));
                assertEquals(type == 3 ? "×" : "÷", text(page, R.id.text_operator));
                for (char key : problem.getResult().toCharArray()) {
                    // Every character of the answer, "余" included for type 5, must be a key in the
                    // keypad, or tapKey fails.
                    Screens.tapKey(keypad, String.valueOf(key));
                }
                click(page, i < 9 ? R.id.btn_next : R.id.btn_finish);
            }
            if (type == 5) {
                assertTrue(problems.get(0).getResult().contains("余"));
            }
            Intent finish = Screens.nextStarted();
            // Each answer was typed from problem.getResult, so all 10 count as right.
            assertEquals(10, finish.getIntExtra(Constants.extraRightCount, -1));
            assertTrue(finish.getIntExtra(Constants.extraUseTime, -1) >= 0);
            Screens.closeAll();
            assertTrue(Screens.cancelled(Screens.field(page, "clockTimer")));
        }
        // Each of the three rounds uploads one grade, so the user ends with 3.
        assertEquals(3, ServerApi.getGrades(0, 10).size());
    }

    @Test
    public void flashShowsTheNumbersOneByOneThenChecksTheAnswer() {
        chooseType(2);
        // A count length of 3 means 3 numbers per problem, which the remark "/3笔" shows.
        PrefsUtils.putInt2(app, Constants.tempCountNumLengthPref, 3);
        CountPage3Activity page = Screens.open(CountPage3Activity.class);
        assertEquals("/3笔", text(page, R.id.text_remark));
        List<Problem1> problems = Screens.field(page, "problems");
        Integer[] nums = problems.get(0).nums;
        assertEquals(3, nums.length);
        // waitUntil advances the looper's clock, so the flash timer shows the first and then the
        // third number in turn; the second is not awaited.
        Screens.waitUntil(() -> text(page, R.id.count_secret_num).equals(String.valueOf(nums[0])));
        Screens.waitUntil(() -> text(page, R.id.count_secret_num).equals(String.valueOf(nums[2])));
        // The answer keys are pressed only after the flashing stops.
        Screens.waitUntil(() -> !Screens.<Boolean>field(page, "timerRunning"));
        GridView keypad = page.findViewById(R.id.answer_grid);
        // "9999" is taken as a wrong answer, so pressing start should count one error.
        Screens.tapKey(keypad, "9");
        Screens.tapKey(keypad, "9");
        Screens.tapKey(keypad, "9");
        Screens.tapKey(keypad, "9");
        click(page, R.id.count_start);
        assertEquals("错误:1题", text(page, R.id.count_index2));
        // After the wrong answer the screen resets digitIndex to 1; the test waits for that before
        // entering the true answer.
        Screens.waitUntil(() -> Screens.<Integer>field(page, "digitIndex") == 1);
        for (char key : problems.get(0).getResult().toCharArray()) {
            Screens.tapKey(keypad, String.valueOf(key));
        }
        click(page, R.id.count_start);
        // The right answer moves on to problem index 1.
        assertEquals(1, (int) Screens.<Integer>field(page, "currentIndex"));
    }

    @Test
    public void listenSpeaksTheNumbersThenChecksTheAnswer() {
        chooseType(2);
        PrefsUtils.putInt2(app, Constants.tempCountNumLengthPref, 3);
        CountListenActivity page = Screens.open(CountListenActivity.class);
        List<Problem1> problems = Screens.field(page, "problems");
        // The private SoundPool is read so that Robolectric's shadow can report which raw
        // resources were played.
        android.media.SoundPool pool = Screens.field(page, "soundPool");
        assertEquals("/3笔", text(page, R.id.text_remark));
        // In this screen the replay button reads "删除".
        assertEquals("删除", text(page, R.id.btn_replay));
        // The equals sound comes last in the reading, so once it has played the whole problem has
        // been spoken.
        Screens.waitUntil(() -> shadowOf(pool).wasResourcePlayed(R.raw.woman_dengyu));
        // The sign of the second number decides between the minus and plus sounds.
        assertTrue(shadowOf(pool).wasResourcePlayed(problems.get(0).nums[1] < 0 ? R.raw.woman_jian : R.raw.woman_jia));
        // Pressing next with no answer typed leaves the screen on the same problem, and the button
        // stays clickable.
        click(page, R.id.btn_next);
        assertTrue(page.findViewById(R.id.btn_next).isClickable());
        GridView keypad = page.findViewById(R.id.grid_calculator);
        // Position 5, drawn into the view recycled from position 1, must be relabelled "5".
        assertEquals("5", ((TextView) keypad.getAdapter().getView(5, keypad.getAdapter().getView(1, null, keypad), keypad)).getText().toString());
        for (char key : problems.get(0).getResult().toCharArray()) {
            Screens.tapKey(keypad, String.valueOf(key));
        }
        // The true answer is accepted: the index moves to 1 and the right count reads one.
        click(page, R.id.btn_next);
        assertEquals(1, (int) Screens.<Integer>field(page, "currentIndex"));
        assertEquals("正确:1题", text(page, R.id.text_right));
        Screens.closeAll();
        assertTrue(Screens.cancelled(Screens.field(page, "clockTimer")));
    }

    @Test
    public void challengeListsTheHeroesOfTheTypeAndLevelAndStartsThePractice() {
        chooseType(4);
        // Type 4 at level 24 is expected to list exactly 3 heroes.
        PrefsUtils.putInt2(app, Constants.tempProLevelPref, 24);
        HeroListActivity heroes = Screens.open(HeroListActivity.class);
        LinearLayout rows = heroes.findViewById(R.id.heroContainer);
        assertEquals(3, rows.getChildCount());
        // An overscroll at the bottom would ask for more heroes; the count stays 3, so nothing
        // more is added once all are shown.
        Screens.scrollToBottom(heroes.findViewById(R.id.heroScrollView));
        assertEquals(3, rows.getChildCount());
        // Tapping a hero of type 4 starts the keypad practice, CountPage1Activity.
        rows.getChildAt(0).performClick();
        assertEquals("CountPage1Activity", screen(Screens.nextStarted()));

        // For type 2 a hero leads to CountPage2Activity, and the stored count length of 4 is left
        // unchanged.
        chooseType(2);
        PrefsUtils.putInt2(app, Constants.tempProLevelPref, 0);
        PrefsUtils.putInt2(app, Constants.tempCountNumLengthPref, 4);
        heroes = Screens.open(HeroListActivity.class);
        ((LinearLayout) heroes.findViewById(R.id.heroContainer)).getChildAt(0).performClick();
        assertEquals("CountPage2Activity", screen(Screens.nextStarted()));
        assertEquals(4, PrefsUtils.getInt2(app, Constants.tempCountNumLengthPref, 0));
    }

    @Test
    public void finishShowsTheScoreAddsTheAwardAndTellsTheGradesTab() {
        // The stored user before the finish screen opens, kept to compare its award afterwards.
        User before = (User) PrefsUtils.getObject(app, Constants.fixedUserPref);
        // A one-element array, so the receiver can set the flag from inside its anonymous class.
        boolean[] told = new boolean[1];
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told[0] = true;
            }
        }, new IntentFilter("prilevex.intent.action.GRADE_CHANGED"));
        // 75 seconds are shown as "01:15", one minute and 15 seconds; the tip names the right
        // count.
        Activity finish = Screens.open(new Intent(app, CountFinishActivity.class)
                .putExtra(Constants.extraUseTime, 75).putExtra(Constants.extraRightCount, 8)
                .putExtra(Constants.extraWrongCount, 2));
        assertEquals("8题", text(finish, R.id.textview_correct));
        assertEquals("2题", text(finish, R.id.textview_wrong));
        assertEquals("01:15", text(finish, R.id.textview_use_time));
        assertEquals("您做对了8题，好厉害哦", text(finish, R.id.textview_tip));
        User after = (User) PrefsUtils.getObject(app, Constants.fixedUserPref);
        // Opening the finish screen adds the right count, 8, to the stored user's award.
        assertEquals(before.award + 8, (int) after.award);
        // The grade-changed broadcast may be delivered later, so the test runs the looper until
        // the receiver has run.
        Screens.waitUntil(() -> told[0]);
    }

    @Test
    public void leavingAPracticeAsksFirstAndClosesTheChooserScreens() {
        chooseType(2);
        PrefsUtils.putInt2(app, Constants.tempCountNumLengthPref, 3);
        // The chooser is opened first, so the practice screen has a screen under it to close.
        TypeChooseActivity chooser = Screens.open(TypeChooseActivity.class);
        CountPage2Activity page = Screens.open(CountPage2Activity.class);
        // Back does not leave at once: it shows a confirm dialog and the page stays open.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's positive button posts its work, so the looper is idled before checking that
        // the page is finishing.
        shadowOf(page.getMainLooper()).idle();
        assertTrue(page.isFinishing());
        // Robolectric's back handling finishes without the screen's own finish(), which Android calls.
        assertFalse(chooser.isFinishing());
        // Calling the page's own finish closes the chooser screens below it.
        page.finish();
        assertTrue(chooser.isFinishing());
    }
}
