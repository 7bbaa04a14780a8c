/*
 * Loads one page of ten grades for GradeFragment behind a progress dialog, then either replaces or
 * extends the list shown. The fragment's currentPage, loaded, reachedEnd and loading fields carry
 * the paging state between calls. onSuccess moves currentPage forward and detects the last page,
 * and onFinished always clears loading so the next scroll can fetch again.
 */
package com.prilevex.amc.fragment;

import android.content.Context;
import android.view.View;

import com.prilevex.amc.R;
import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.model.ProblemGrade;

import java.util.List;

class GradeLoadTask extends DialogApiTask<Object, Object, List<ProblemGrade>> {

    final GradeFragment fragment;

    GradeLoadTask(GradeFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected ParseResult<List<ProblemGrade>> loadInBackground(Object... objects) {
        ParseResult<List<ProblemGrade>> result;
        // A userId of zero or less fetches the current user's grades by offset, wrapped in a new
        // ParseResult; otherwise the user endpoint takes the page number directly. For page 3, the
        // offset is (3 - 1) * 10 = 20.
        if (fragment.userId <= 0) {
            result = new ParseResult<>();
            result.value = ServerApi.getGrades((fragment.currentPage - 1) * 10, 10);
        } else {
            result = ServerApi.getApi().getUserGrades(fragment.userId, fragment.currentPage, 10);
        }
        return result;
    }

    @Override
    protected void onSuccess(List<ProblemGrade> grades) {
        if (grades != null && grades.size() > 0) {
            // The first successful load replaces the list and clears any old views; later loads
            // append.
            if (fragment.loaded) {
                fragment.grades.addAll(grades);
            } else {
                fragment.grades = grades;
                fragment.gradeContainer.removeAllViews();
            }
            fragment.showGrades(grades);
            fragment.currentPage++;
        } else if (!fragment.loaded) {
            fragment.rootView.findViewById(R.id.grade_empty_holder).setVisibility(View.VISIBLE);
            fragment.scrollView.setVisibility(View.GONE);
        }
        // A page shorter than ten rows marks the end. For example, 7 rows sets reachedEnd, and so
        // does a null list.
        fragment.reachedEnd = grades == null || grades.size() < 10;
        fragment.loaded = true;
    }

    @Override
    protected void onFinished(ParseResult<List<ProblemGrade>> result) {
        super.onFinished(result);
        fragment.loading = false;
    }

}
