/*
 * Subclassing Gson's TypeToken hands Gson the User type to parse a JSON object into.
 */
package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.User;

class UserInfoTypeToken extends com.google.gson.reflect.TypeToken<User> {

	final ApiServiceImpl api;

	UserInfoTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		this.api = apiserviceimpl;
	}
}
