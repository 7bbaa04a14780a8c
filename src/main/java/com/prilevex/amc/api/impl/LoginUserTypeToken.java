/*
 * Gson type token for User, used by login to decode the "user" field.
 */
package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.User;

class LoginUserTypeToken extends com.google.gson.reflect.TypeToken<User> {
	final ApiServiceImpl api;

	LoginUserTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
