/*
 * Gson type token for a List of ProblemGrade, used by getUserGrades to decode the "grades" field.
 */
package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.ProblemGrade;

import java.util.List;

class UserGradeListTypeToken extends com.google.gson.reflect.TypeToken<List<ProblemGrade>> {
	final ApiServiceImpl api;

	UserGradeListTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
