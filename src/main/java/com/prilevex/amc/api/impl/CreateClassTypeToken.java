/*
 * Gson type token for UserClass, used by createClass to decode the "userClass" field.
 */
package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.UserClass;

class CreateClassTypeToken extends com.google.gson.reflect.TypeToken<UserClass> {
	final ApiServiceImpl api;

	CreateClassTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
