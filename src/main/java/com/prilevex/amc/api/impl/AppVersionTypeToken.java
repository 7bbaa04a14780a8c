/*
 * Subclassing Gson's TypeToken captures AppVersion at runtime for Gson to parse JSON into.
 */
package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.AppVersion;

class AppVersionTypeToken extends com.google.gson.reflect.TypeToken<AppVersion> {

	final ApiServiceImpl api;

	AppVersionTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		this.api = apiserviceimpl;
	}
}
