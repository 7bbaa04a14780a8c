package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.User;

class UserInfoRequest extends com.google.gson.reflect.TypeToken<User> {

	final ApiServiceImpl api;

	UserInfoRequest(ApiServiceImpl apiserviceimpl) {
		super();
		this.api = apiserviceimpl;
	}
}
