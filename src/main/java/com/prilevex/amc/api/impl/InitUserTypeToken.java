/*
 * Gson type token for User, used by initializeUser to decode the "user" field.
 */
package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.User;

class InitUserTypeToken extends com.google.gson.reflect.TypeToken<User> {
	final ApiServiceImpl api;

	InitUserTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
