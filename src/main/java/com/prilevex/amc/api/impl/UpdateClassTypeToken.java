/*
 * Gson type token for UserClass, used by updateClass to decode the "userClass" field.
 */
package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.UserClass;

class UpdateClassTypeToken extends com.google.gson.reflect.TypeToken<UserClass> {
	final ApiServiceImpl api;

	UpdateClassTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
