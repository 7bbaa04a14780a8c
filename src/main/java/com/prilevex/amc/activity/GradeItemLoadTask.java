/*
 * Loads the problems of activity.problemGrade on a background thread through DialogApiTask, then
 * adds one numbered row per problem to the activity on success. Both branches return a
 * ParseResult, so DialogApiTask sees the same type either way.
 */
package com.prilevex.amc.activity;

import android.content.Context;

import com.prilevex.amc.api.DialogApiTask;
import com.prilevex.amc.api.ServerApi;
import com.prilevex.amc.lib.ParseResult;
import com.prilevex.amc.model.ProblemGrade.GenericProblem;

import java.util.List;

class GradeItemLoadTask extends
		DialogApiTask<Object, Object, List<GenericProblem>> {

	final GradeItemListActivity activity;

	GradeItemLoadTask(GradeItemListActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected ParseResult<List<GenericProblem>> loadInBackground(Object... args) {
		ParseResult<List<GenericProblem>> result = null;
		// When userId is positive, the items come from the server; otherwise the list is
		// wrapped in a ParseResult built here.
		if (activity.userId > 0) {
			result = ServerApi.getApi().getGradeItems(activity.problemGrade.id);
		} else {
			result = new ParseResult<List<GenericProblem>>();
			// Only value is set on this locally built result.
			result.value = ServerApi.getGradeItems(activity.problemGrade.id);
		}
		return result;
	}

	@Override
	protected void onSuccess(List<GenericProblem> items) {
		if (items != null && items.size() > 0) {
			// Rows are numbered from 1, so item i - 1 gets label i; three items give rows 1, 2 and
			// 3, and a null or empty list adds no rows.
			for (int i = 1; i <= items.size(); i++) {
				activity.addProblemRow(i, items.get(i - 1));
			}
		}
	}
}
