/*
 * Static entry point for both remote and local data. getApi lazily creates the single
 * ApiServiceImpl that all callers share. The other methods build practice problems in memory, or
 * read and write grades and heroes through ProblemDbHelper. saveGrade also starts SystemService
 * after each grade is stored.
 */
package com.prilevex.amc.api;

import android.content.Context;
import android.content.Intent;

import com.prilevex.amc.SystemService;
import com.prilevex.amc.api.impl.ApiServiceImpl;
import com.prilevex.amc.model.Hero;
import com.prilevex.amc.model.Problem1;
import com.prilevex.amc.model.Problem2;
import com.prilevex.amc.model.ProblemGrade;
import com.prilevex.amc.util.ProblemDbHelper;

import java.util.ArrayList;
import java.util.List;

public class ServerApi {
    private static ApiService api;

    public static ApiService getApi() {
        if (api == null) {
            api = new ApiServiceImpl();
        }
        return api;
    }

    /**
     * Type 1 reads random problems for the level from the local database, and type 2 builds ten in
     * memory. Any other type returns null, which callers must handle.
     */
    public static List<Problem1> getProblems(int problemType, int level,
                                             int numLength) {
        if (problemType == 1) {
            return ProblemDbHelper.getInstance().queryRandomProblems(level);
        } else if (problemType == 2) {
            List<Problem1> problemList = new ArrayList<Problem1>();
            for (int i = 0; i < 10; i++) {
                // The level is shifted by one here: level 0 yields getRandomInstance(1,
                // numLength), ten times.
                problemList.add(Problem1.getRandomInstance(level + 1, numLength));
            }
            return problemList;
        }

        return null;
    }

    public static List<Problem2> getRandomProblem2List(int operator, int level) {
        List<Problem2> problemList = new ArrayList<Problem2>();
        for (int i = 0; i < 10; i++) {
            // Always ten problems, each generated independently, so duplicates are possible only
            // if getRandomInstance repeats.
            problemList.add(Problem2.getRandomInstance(operator, level));
        }
        return problemList;
    }

    public static <T extends ProblemGrade.Problem> ProblemGrade saveGrade(
            Context context, Integer proType, String proTypeName,
            String proLevelName, Integer useTime, List<T> problems) {
        ProblemGrade grade = new ProblemGrade();
        grade.proType = proType;
        grade.proTypeName = proTypeName;
        grade.proLevelName = proLevelName;
        grade.useTime = useTime;
        // The timestamp is in epoch milliseconds at the moment of saving.
        grade.lcdate = System.currentTimeMillis();

        // The double cast only relabels the element type. Every T already extends
        // ProblemGrade.Problem, so the elements are valid, and the same list object is stored.
        @SuppressWarnings({"unchecked", "rawtypes"})
        List<ProblemGrade.Problem> fakeProblems = (List<ProblemGrade.Problem>) (List) problems;
        grade.problems = fakeProblems;
        ProblemDbHelper.getInstance().saveGrade(grade);

        Intent intent = new Intent(context, SystemService.class);
        context.startService(intent);

        return grade;
    }

    public static List<ProblemGrade> getGrades(int page, int pageSize) {
        return ProblemDbHelper.getInstance().queryGrades(page, pageSize);
    }

    public static List<ProblemGrade.GenericProblem> getGradeItems(int gradeId) {
        return ProblemDbHelper.getInstance().queryGradeProblems(gradeId);
    }

    public static List<Hero> getHeroes(Integer proType,
                                       Integer proLevel, Integer numLength, int page, int pageSize) {
        return ProblemDbHelper.getInstance().queryHeroes(proType, proLevel,
                numLength, page, pageSize);
    }
}
