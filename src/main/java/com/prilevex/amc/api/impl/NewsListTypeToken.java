package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.New;

import java.util.List;

class NewsListRequest extends com.google.gson.reflect.TypeToken<List<New>> {

	final ApiServiceImpl api;

	NewsListRequest(ApiServiceImpl apiserviceimpl) {
		super();
		this.api = apiserviceimpl;
	}
}
