package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.AppVersion;

class AppVersionRequest extends com.google.gson.reflect.TypeToken<AppVersion> {

	final ApiServiceImpl api;

	AppVersionRequest(ApiServiceImpl apiserviceimpl) {
		super();
		this.api = apiserviceimpl;
	}
}
