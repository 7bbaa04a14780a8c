/*
 * Gson type token for a List of GenericProblem, used by getGradeItems to decode the "items" field.
 */
package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.ProblemGrade;

import java.util.List;

class GradeItemListTypeToken extends com.google.gson.reflect.TypeToken<List<ProblemGrade.GenericProblem>> {
	final ApiServiceImpl api;

	GradeItemListTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
