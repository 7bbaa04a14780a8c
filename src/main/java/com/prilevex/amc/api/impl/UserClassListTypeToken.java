/*
 * Gson type token for a List of UserClass, used by getUserClasses to decode the "classes" field.
 */
package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.UserClass;

import java.util.List;

class UserClassListTypeToken extends com.google.gson.reflect.TypeToken<List<UserClass>> {
	final ApiServiceImpl api;

	UserClassListTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
