/*
 * Gson type token for User, used by register to decode the "user" field.
 */
package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.User;

class RegisterUserTypeToken extends com.google.gson.reflect.TypeToken<User> {
	final ApiServiceImpl api;

	RegisterUserTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
