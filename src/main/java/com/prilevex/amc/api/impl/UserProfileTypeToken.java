/*
 * Same User capture as UserInfoTypeToken, as a separate class holding its own ApiServiceImpl.
 */
package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.User;

class UserProfileTypeToken extends com.google.gson.reflect.TypeToken<User> {

	final ApiServiceImpl api;

	UserProfileTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		this.api = apiserviceimpl;
	}
}
