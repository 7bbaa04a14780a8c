/*
 * Gson type token for User, which recordAliPayPayment passes to parse.
 */
package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.User;

class AliPayUserTypeToken extends com.google.gson.reflect.TypeToken<User> {
	final ApiServiceImpl api;

	AliPayUserTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
