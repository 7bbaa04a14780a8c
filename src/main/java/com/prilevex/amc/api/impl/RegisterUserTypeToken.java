package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.User;

class RegisterUserTypeToken extends com.a.a.c.a_2<User> {
	final ApiServiceImpl api;

	RegisterUserTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
