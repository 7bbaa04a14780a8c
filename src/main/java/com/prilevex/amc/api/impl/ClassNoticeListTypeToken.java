/*
 * Gson type token for a List of ClassNotice, used by getClassNotices to decode the "notices"
 * field.
 */
package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.ClassNotice;

import java.util.List;

class ClassNoticeListTypeToken extends com.google.gson.reflect.TypeToken<List<ClassNotice>> {
	final ApiServiceImpl api;

	ClassNoticeListTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		api = apiserviceimpl;
	}
}
