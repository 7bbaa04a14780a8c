package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.User;

class InitUserTypeToken extends com.a.a.c.a_2<User> {
	final ApiServiceImpl api;

	InitUserTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
