/*
 * Subclassing Gson's TypeToken keeps List<Banner> past erasure, so Gson builds Banner elements
 * rather than maps.
 */
package com.prilevex.amc.api.impl;

import com.prilevex.amc.model.Banner;

import java.util.List;

class BannerListTypeToken extends com.google.gson.reflect.TypeToken<List<Banner>> {

	final ApiServiceImpl api;

	BannerListTypeToken(ApiServiceImpl apiserviceimpl) {
		super();
		this.api = apiserviceimpl;
	}
}
