/*
 * Gson type token for a List of User, used by getClassUsers to decode the "users" field.
 */
package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.User;

import java.util.List;

class ClassUserListTypeToken extends com.google.gson.reflect.TypeToken<List<User>> {
	final ApiServiceImpl api;

	ClassUserListTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
