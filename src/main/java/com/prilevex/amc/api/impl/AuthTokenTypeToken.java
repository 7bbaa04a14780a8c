/*
 * Gson type token for a plain String, used by checkAuthCode to decode "authToken".
 */
package com.prilevex.amc.api.impl;

class AuthTokenTypeToken extends com.google.gson.reflect.TypeToken<String> {

	final ApiServiceImpl api;

	AuthTokenTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		this.api = apiserviceimpl;
	}
}
