package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.ClassNotice;

import java.util.List;

class ClassNoticeListTypeToken extends com.a.a.c.a_2<List<ClassNotice>> {
	final ApiServiceImpl api;

	ClassNoticeListTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
