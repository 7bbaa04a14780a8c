package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.UserClass;

import java.util.List;

class UserClassListTypeToken extends com.a.a.c.a_2<List<UserClass>> {
	final ApiServiceImpl api;

	UserClassListTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
