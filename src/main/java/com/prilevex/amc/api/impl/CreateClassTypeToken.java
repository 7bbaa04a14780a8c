package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.UserClass;

class CreateClassTypeToken extends com.a.a.c.a_2<UserClass> {
	final ApiServiceImpl api;

	CreateClassTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
