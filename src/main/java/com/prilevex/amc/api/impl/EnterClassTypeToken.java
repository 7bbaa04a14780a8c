package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.UserClass;

class EnterClassTypeToken extends com.a.a.c.a_2<UserClass> {
	final ApiServiceImpl api;

	EnterClassTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
