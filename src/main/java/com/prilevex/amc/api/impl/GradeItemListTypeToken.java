package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.ProblemGrade;

import java.util.List;

class GradeItemListTypeToken extends com.a.a.c.a_2<List<ProblemGrade.GenericProblem>> {
	final ApiServiceImpl api;

	GradeItemListTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
