/*
 * Gson type token for UserClass, used by enterClass to decode the "userClass" field.
 */
package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.UserClass;

class EnterClassTypeToken extends com.google.gson.reflect.TypeToken<UserClass> {
	final ApiServiceImpl api;

	EnterClassTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
