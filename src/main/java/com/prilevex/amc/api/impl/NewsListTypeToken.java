/*
 * Subclassing Gson's TypeToken keeps List<New> past erasure, so Gson builds New elements rather
 * than maps.
 */
package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.New;

import java.util.List;

class NewsListTypeToken extends com.google.gson.reflect.TypeToken<List<New>> {

	final ApiServiceImpl api;

	NewsListTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		this.api = apiserviceimpl;
	}
}
