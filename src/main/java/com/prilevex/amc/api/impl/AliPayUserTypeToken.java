package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.User;

class AliPayUserTypeToken extends com.a.a.c.a_2<User> {
	final ApiServiceImpl api;

	AliPayUserTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
