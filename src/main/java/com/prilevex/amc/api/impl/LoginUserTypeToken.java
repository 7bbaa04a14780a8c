package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.User;

class LoginUserTypeToken extends com.a.a.c.a_2<User> {
	final ApiServiceImpl api;

	LoginUserTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
