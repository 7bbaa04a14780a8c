/*
 * Checks the problem generators and the seeded data that the practice screens draw on. Problem2
 * answers are compared with results computed in long arithmetic for every level of types 3 to 5.
 * Sampled Problem1 and Problem2 problems must keep to their digit and sum ranges. ServerApi and
 * ProblemDbHelper must return ten random problems and heroes for the requested type and level
 * only. The generators are random, so each check repeats 20 to 200 times.
 */
package com.prilevex.amc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.model.Hero;
import com.prilevex.amc.model.Problem1;
import com.prilevex.amc.model.Problem2;
import com.prilevex.amc.util.ProblemDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ProblemRulesTest {

    @Test
    public void eachOperatorsAnswerIsTheTrueResult() {
        // Level counts indexed by type minus 2: type 3 has 22 levels, type 4 has 25 and type 5 has
        // 16; index 0 is not read by this loop.
        int[] levels = {0, 22, 25, 16};
        for (int type = 3; type <= 5; type++) {
            for (int level = 0; level < levels[type - 2]; level++) {
                for (int i = 0; i < 20; i++) {
                    Problem2 problem = Problem2.getRandomInstance(type, level);
                    // Widened to long, so a large product is checked without int overflow.
                    long a = problem.num1;
                    long b = problem.num2;
                    String where = "type " + type + " level " + level + ": " + a + "," + b;
                    if (type == 3) {
                        assertEquals(where, String.valueOf(a * b), problem.getResult());
                    } else if (type == 4) {
                        // Type 4 problems must divide exactly; type 5 writes the quotient, "余" and
                        // the remainder, so 17 and 5 give "3余2".
                        assertEquals(where, 0, a % b);
                        assertEquals(where, String.valueOf(a / b), problem.getResult());
                    } else {
                        assertEquals(where, (a / b) + "余" + (a % b), problem.getResult());
                    }
                }
            }
        }
    }

    @Test
    public void generatorsKeepToTheirLevelsRanges() {
        for (int i = 0; i < 200; i++) {
            Problem2 mul = Problem2.getRandomInstance(3, 0);
            assertTrue(mul.num1 >= 2 && mul.num1 <= 9 && mul.num2 >= 2 && mul.num2 <= 9);
            Problem2 div = Problem2.getRandomInstance(4, 0);
            // Level 0 division has a divisor from 1 to 9 and a quotient from 1 to 9.
            assertTrue(div.num2 >= 1 && div.num2 <= 9 && div.num1 / div.num2 >= 1 && div.num1 / div.num2 <= 9);
            Problem1 oneDigit = Problem1.getRandomInstance(1, 5);
            long sum = 0;
            // The running total must stay between 0 and 9 after every number, not only at the end.
            for (Integer num : oneDigit.nums) {
                sum += num;
                assertTrue(sum >= 0 && sum <= 9);
            }
            Problem1 twoDigits = Problem1.getRandomInstance(4, 3);
            for (Integer num : twoDigits.nums) {
                // Every number of type 4 level 3 has two digits, whatever its sign.
                assertTrue(String.valueOf(Math.abs(num)).length() == 2);
            }
        }
    }

    @Test
    public void nineDigitSumsDoNotOverflow() {
        for (int i = 0; i < 200; i++) {
            // Type 21 level 11 gives nine-digit numbers; the running total is kept as a long and
            // must never go negative.
            Problem1 problem = Problem1.getRandomInstance(21, 11);
            long sum = 0;
            for (Integer num : problem.nums) {
                assertEquals(9, String.valueOf(Math.abs(num)).length());
                sum += num;
                assertTrue(sum >= 0);
            }
            // The answer string must equal the long total, so getResult must not wrap around at
            // the int range.
            assertEquals(String.valueOf(sum), problem.getResult());
        }
    }

    @Test
    public void theDatabaseGivesTenRandomProblemsOfTheLevel() {
        Screens.backend();
        List<Problem1> first = ServerApi.getProblems(1, 0, 3);
        assertEquals(10, first.size());
        Set<Integer> ids = new HashSet<>();
        for (Problem1 problem : first) {
            // Collecting the ids in a set shows that the ten problems are distinct.
            ids.add(problem.id);
            assertEquals(3, problem.nums.length);
        }
        assertEquals(10, ids.size());
        // Every problem of formula 42 has -6 as its second or third number.
        List<Problem1> formulas = ProblemDbHelper.getInstance().queryRandomProblems(42);
        assertEquals(10, formulas.size());
        for (Problem1 problem : formulas) {
            assertTrue(problem.nums[1] == -6 || problem.nums[2] == -6);
        }
    }

    @Test
    public void heroesAreListedForTheirTypeAndLevelOnly() {
        Screens.backend();
        for (int type = 2; type <= 5; type++) {
            // Level 3 with the arguments 5, 0 and 10 gives 3 heroes for each type, all of that
            // type and level.
            List<Hero> heroes = ServerApi.getHeroes(type, 3, 5, 0, 10);
            assertEquals(3, heroes.size());
            for (Hero hero : heroes) {
                assertEquals(type, (int) hero.proType);
                assertEquals(3, (int) hero.proLevel);
            }
        }
        // Page 1 of type 3 level 0 holds 2 heroes, and type 5 level 16 has none.
        assertEquals(2, ServerApi.getHeroes(3, 0, 0, 1, 10).size());
        assertTrue(ServerApi.getHeroes(5, 16, 0, 0, 10).isEmpty());
    }
}
