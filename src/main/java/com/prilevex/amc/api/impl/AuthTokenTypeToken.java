package com.prilevex.amc.api.impl;

class AuthTokenTypeToken extends com.a.a.c.a_2<String> {

	final ApiServiceImpl api;

	AuthTokenTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		this.api = apiserviceimpl;
	}
}
