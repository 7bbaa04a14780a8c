package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.UserClass;

class UpdateClassTypeToken extends com.a.a.c.a_2<UserClass> {
	final ApiServiceImpl api;

	UpdateClassTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
