package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.ProblemGrade;

import java.util.List;

class UserGradeListTypeToken extends com.a.a.c.a_2<List<ProblemGrade>> {
	final ApiServiceImpl api;

	UserGradeListTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
