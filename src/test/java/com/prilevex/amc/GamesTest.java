/*
 * Robolectric tests that drive the abacus exercise and game screens through their own views: the
 * mode chooser, the number-to-picture and picture-to-number drills, the tile-ordering game, the
 * expression game and the Calculator it relies on. Each test opens a screen with Screens.open and
 * taps views through the Screens helpers. Hidden state such as the question list or tile order is
 * read with Screens.field, so the test can give right or wrong answers on purpose. Follow-up
 * screens are reached by reading the started intent with Screens.nextStarted. Timeouts are forced
 * by setting the private deadline field into the past instead of waiting.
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
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilevex.amc.activity.Game1Activity;
import com.prilevex.amc.activity.Game2Activity;
import com.prilevex.amc.activity.GamesActivity;
import com.prilevex.amc.activity.KnowAbacusNumToPicActivity;
import com.prilevex.amc.activity.KnowAbacusPicToNumActivity;
import com.prilevex.amc.activity.KnowAbacusTypeChooseActivity;
import com.prilevex.amc.util.Calculator;
import com.prilevex.amc.util.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GamesTest extends ScreenTest {

    /**
     * getShortClassName gives the name relative to the package, such as ".activity.Game1Activity",
     * so removing ".activity." leaves the bare "Game1Activity" that the chooser test compares
     * against.
     */
    private static String opened() {
        return Screens.nextStarted().getComponent().getShortClassName().replace(".activity.", "");
    }

    /**
     * Returns the resource id the ImageView's drawable was built from, read through its
     * Robolectric shadow, so a test can tell which abacus picture is on screen.
     */
    private static int shownDrawable(Activity screen, int id) {
        return shadowOf(((ImageView) screen.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theExercisesOpenFromTheirChooser() {
        KnowAbacusTypeChooseActivity chooser = Screens.open(KnowAbacusTypeChooseActivity.class);
        // screens and buttons are matched by index, so both arrays must keep the same order and
        // the loop bound of three.
        String[] screens = {"KnowAbacusNumToPicActivity", "KnowAbacusPicToNumActivity", "Game1Activity"};
        int[] buttons = {R.id.open_mode_1, R.id.open_mode_2, R.id.open_mode_3};
        for (int i = 0; i < 3; i++) {
            click(chooser, buttons[i]);
            assertEquals(screens[i], opened());
        }
    }

    @Test
    public void numberToPictureDrawsTheTypedDigitsOnTheRods() {
        KnowAbacusNumToPicActivity screen = Screens.open(KnowAbacusNumToPicActivity.class);
        GridView keypad = screen.findViewById(R.id.grid_picture);
        Screens.tapKey(keypad, "4");
        Screens.tapKey(keypad, "7");
        Screens.tapKey(keypad, "5");
        // The third key is ignored, because the answer holds at most two digits.
        assertEquals("47", text(screen, R.id.answer));
        // As the assertion shows, btn_confirm removes the last digit, turning "47" into "4".
        click(screen, R.id.btn_confirm);
        assertEquals("4", text(screen, R.id.answer));
        Screens.tapKey(keypad, "6");
        // With "46" typed, next draws the units digit 6 on abacus_show and the tens digit 4 on
        // abacus_pick.
        click(screen, R.id.next);
        assertEquals(R.drawable.n6, shownDrawable(screen, R.id.abacus_show));
        assertEquals(R.drawable.n4, shownDrawable(screen, R.id.abacus_pick));
        Screens.tapKey(keypad, "3");
        click(screen, R.id.next);
        // next also leaves the answer holding only the new key, so "3" draws n3 on the units rod
        // and the point picture on the tens rod, where a zero goes.
        assertEquals(R.drawable.n3, shownDrawable(screen, R.id.abacus_show));
        assertEquals(R.drawable.point, shownDrawable(screen, R.id.abacus_pick));
    }

    private static void answer(KnowAbacusPicToNumActivity screen, String answer) {
        ((TextView) screen.findViewById(R.id.answer)).setText("");
        for (char key : answer.toCharArray()) {
            Screens.tapKey(screen.findViewById(R.id.grid_number), String.valueOf(key));
        }
    }

    @Test
    public void pictureToNumberMarksAWrongAnswerAndMovesOnWhenRight() {
        KnowAbacusPicToNumActivity screen = Screens.open(KnowAbacusPicToNumActivity.class);
        click(screen, R.id.game2);
        List<Integer> questions = Screens.field(screen, "questions");
        assertEquals(10, questions.size());
        int first = questions.get(0);
        // The units digit is on abacus_show and the tens digit on abacus_show_medium; for a
        // question of 37 these are n7 and n3.
        assertEquals(digitDrawable(first % 10), shownDrawable(screen, R.id.abacus_show));
        assertEquals(digitDrawable(first / 10), shownDrawable(screen, R.id.abacus_show_medium));
        // first + 1 can never equal first, so this answer is always wrong.
        answer(screen, String.valueOf(first + 1));
        click(screen, R.id.mode2);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.wrong_mark).getVisibility());
        assertEquals(screen.getResources().getColor(R.color.red), ((TextView) screen.findViewById(R.id.answer)).getCurrentTextColor());
        // A wrong answer does not advance, so the same question stays at index 0 and the loop
        // below can start from it.
        assertEquals(0, (int) Screens.<Integer>field(screen, "currentIndex"));
        assertEquals("错误:1题", text(screen, R.id.wrong));
        // Nine right answers, questions 0 to 8. The retried first question is not counted, so the
        // screen reports eight correct and shows mode3 for the last question.
        for (int i = 0; i < 9; i++) {
            answer(screen, String.valueOf(questions.get(i)));
            click(screen, R.id.mode2);
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mode3).getVisibility());
        assertEquals("正确:8题", text(screen, R.id.correct));

        click(screen, R.id.game1);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mode2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.mode3).getVisibility());
        // game1 deals a new round, so the question list is read again.
        questions = Screens.field(screen, "questions");
        for (int i = 0; i < 9; i++) {
            answer(screen, String.valueOf(questions.get(i)));
            // The last answer goes through mode3, which opens the finish screen instead of the
            // next question.
            click(screen, i < 8 ? R.id.mode2 : R.id.mode3);
        }
        Activity finish = Screens.open(Screens.nextStarted());
        // A run of under ten seconds is shown as "00:0…" in the minutes:seconds display.
        assertTrue(text(finish, R.id.finish_time).startsWith("00:0"));
    }

    private static int digitDrawable(int digit) {
        // Index is the digit, and zero maps to the point picture. digit must be 0 to 9, or the
        // array access throws.
        int[] drawables = {R.drawable.point, R.drawable.n1, R.drawable.n2, R.drawable.n3, R.drawable.n4,
            R.drawable.n5, R.drawable.n6, R.drawable.n7, R.drawable.n8, R.drawable.n9};
        return drawables[digit];
    }

    @Test
    public void pictureToNumberTimesOutAfterAMinute() {
        KnowAbacusPicToNumActivity rotated = Screens.open(KnowAbacusPicToNumActivity.class);
        java.util.Timer countdown = Screens.field(rotated, "countdownTimer");
        // Destroyed without finish(), as on a rotation.
        Screens.closeAll();
        assertTrue(Screens.cancelled(countdown));

        KnowAbacusPicToNumActivity screen = Screens.open(KnowAbacusPicToNumActivity.class);
        // A deadline one millisecond in the past makes the next countdown check end the run at
        // once, instead of the test waiting a minute.
        Screens.setField(screen, "deadline", System.currentTimeMillis() - 1);
        Activity finish = Screens.open(Screens.nextStarted());
        assertEquals("时间到了，没有过关哦", text(finish, R.id.finish_time_title));
        assertEquals(R.drawable.no, shownDrawable(finish, R.id.new_record_star));
    }

    private static void tapTile(Game1Activity game, int number) {
        GridView board = game.findViewById(R.id.answer_grid);
        // Tiles are found by adapter item id, which equals the number on the tile. The click
        // passes that id, and an absent number fails the test.
        for (int i = 0; i < board.getAdapter().getCount(); i++) {
            if (board.getAdapter().getItemId(i) == number) {
                board.performItemClick(board.getAdapter().getView(i, null, board), i, number);
                return;
            }
        }
        throw new AssertionError("no tile " + number);
    }

    @Test
    public void tileGameGoesThroughTheTilesInOrderAndIgnoresWrongTaps() {
        Game1Activity game = Screens.open(Game1Activity.class);
        click(game, R.id.mode_medium);
        // Difficulty sets the board size: medium gives 16 tiles and easy gives 9.
        assertEquals(16, ((GridView) game.findViewById(R.id.answer_grid)).getAdapter().getCount());
        click(game, R.id.mode_easy);
        GridView board = game.findViewById(R.id.answer_grid);
        assertEquals(9, board.getAdapter().getCount());
        click(game, R.id.btn_game_start);
        List<Integer> order = Screens.field(game, "numbers");
        // text_image_result shows the number that must be tapped next, which is order.get(0) at
        // the start.
        assertEquals(String.valueOf(order.get(0)), text(game, R.id.text_image_result));
        // An out-of-turn tap must leave the prompt unchanged.
        tapTile(game, order.get(1));
        assertEquals(String.valueOf(order.get(0)), text(game, R.id.text_image_result));
        // Tapping all nine in order, starting again at index 0, finishes the game.
        for (int i = 0; i < 9; i++) {
            tapTile(game, order.get(i));
        }
        Activity finish = Screens.open(Screens.nextStarted());
        assertTrue(text(finish, R.id.text_spend_time).startsWith("00:0"));
    }

    @Test
    public void tileGameTimesOutAndBackDealsAnotherGame() {
        Game1Activity game = Screens.open(Game1Activity.class);
        click(game, R.id.mode_hard);
        click(game, R.id.btn_game_start);
        tapTile(game, Screens.<List<Integer>>field(game, "numbers").get(0));
        // Back asks for confirmation. Its positive button ends the game, and idling the looper
        // runs the posted work before playing is checked.
        game.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(game.getMainLooper()).idle();
        assertFalse(Screens.<Boolean>field(game, "playing"));
        // The new board keeps the hard size of 20 tiles.
        assertEquals(20, ((GridView) game.findViewById(R.id.answer_grid)).getAdapter().getCount());
        click(game, R.id.btn_game_start);
        List<Integer> order = Screens.field(game, "numbers");
        assertEquals(String.valueOf(order.get(0)), text(game, R.id.text_image_result));

        Screens.setField(game, "deadline", System.currentTimeMillis() - 1);
        Activity finish = Screens.open(Screens.nextStarted());
        assertEquals("时间到了，没有过关哦", text(finish, R.id.text_finish));
    }

    @Test
    public void game24ChecksTheExpressionAndDealsNewDigits() {
        GamesActivity games = Screens.open(GamesActivity.class);
        // The path goes from the content root to its first child, then child 1 (the list), then
        // child 0 (the row of entries). A change in the layout's child order breaks this lookup.
        ViewGroup list = (ViewGroup) ((ViewGroup) ((ViewGroup) games.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        ViewGroup items = (ViewGroup) list.getChildAt(0);
        // The second entry opens a web page and the first opens Game2Activity.
        items.getChildAt(1).performClick();
        Intent page = Screens.nextStarted();
        assertEquals("http://app-server.example/game/sudoku.html", page.getStringExtra(Constants.extraWebViewUrl));
        items.getChildAt(0).performClick();
        Game2Activity game = (Game2Activity) Screens.open(Screens.nextStarted());

        int[] digits = {R.id.game2_num1, R.id.game2_num2, R.id.game2_num3, R.id.game2_num4};
        // The digits are set directly so the deal is known. 8÷(3-8÷3) = 8÷(1/3) = 24.
        String[] values = {"8", "3", "8", "3"};
        for (int i = 0; i < 4; i++) {
            ((TextView) game.findViewById(digits[i])).setText(values[i]);
        }
        click(game, R.id.game2_num1);
        // Operators are ImageViews found by their symbol tag, and their handler is called
        // directly. Tapping digits and operators in this order builds the expression text checked
        // below.
        game.optOnClick(findOperator(game, "÷"));
        game.optOnClick(findOperator(game, "("));
        click(game, R.id.game2_num2);
        game.optOnClick(findOperator(game, "-"));
        click(game, R.id.game2_num3);
        game.optOnClick(findOperator(game, "÷"));
        click(game, R.id.game2_num4);
        game.optOnClick(findOperator(game, ")"));
        assertEquals("8÷(3-8÷3)", text(game, R.id.game2_answer));
        // Submitting a correct expression shows the success toast and clears the answer line.
        click(game, R.id.btn_set_info);
        assertEquals("恭喜您，作对了", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(game, R.id.game2_answer));
    }

    private static View findOperator(Game2Activity game, String tag) {
        View view = game.getWindow().getDecorView().findViewWithTag(tag);
        // instanceof is also false for null, so a missing tag fails here instead of later.
        assertTrue(view instanceof ImageView);
        return view;
    }

    @Test
    public void theCalculatorKeepsPrecedenceBracketsAndDivision() {
        Calculator calculator = new Calculator();
        // × binds tighter than +, so 2+3×4 is 14, not 20.
        assertEquals(14.0, calculator.evaluate("2+3×4"), 0);
        assertEquals(20.0, calculator.evaluate("(2+3)×4"), 0);
        assertEquals(2.0, calculator.evaluate("8÷4÷1"), 0);
        // Subtraction groups from the left: (9-4)-4 = 1, whereas 9-(4-4) would be 9.
        assertEquals(1.0, calculator.evaluate("9-4-4"), 0);
        // 8÷3 is not exact in a double, so this check allows a small delta.
        assertEquals(24.0, calculator.evaluate("8÷(3-8÷3)"), 1e-9);
        // Malformed input gives NaN instead of throwing: an unclosed bracket, a trailing operator,
        // empty text, or an extra closing bracket.
        assertTrue(calculator.evaluate("3×(4+").isNaN());
        assertTrue(calculator.evaluate("3×").isNaN());
        assertTrue(calculator.evaluate("").isNaN());
        assertTrue(calculator.evaluate("(3))").isNaN());
    }
}
