package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.User;

class UserProfileRequest extends com.google.gson.reflect.TypeToken<User> {

	final ApiServiceImpl api;

	UserProfileRequest(ApiServiceImpl apiserviceimpl) {
		super();
		this.api = apiserviceimpl;
	}
}
