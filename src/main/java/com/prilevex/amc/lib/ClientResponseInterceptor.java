/*
 * Swaps a gzip-encoded response entity for a GzipEntity before the body is read; other responses
 * pass through untouched.
 */
package com.prilevex.amc.lib;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.protocol.HttpContext;

/**
 * Unpacks gzip bodies through GzipEntity.
 */
class ClientResponseInterceptor implements HttpResponseInterceptor {

	final BaseHttpClient client;

	ClientResponseInterceptor(BaseHttpClient client) {
		this.client = client;
	}

	@Override
	public void process(HttpResponse response, HttpContext context) {
		HttpEntity entity = response.getEntity();
		// Responses without a body, such as HEAD replies, are skipped.
		if (entity == null) {
			return;
		}
		Header encoding = entity.getContentEncoding();
		// The match is a lower-cased contains, so GZIP and x-gzip also qualify.
		if (encoding != null && encoding.getValue().toLowerCase().contains("gzip")) {
			response.setEntity(new GzipEntity(client, entity));
		}
	}
}
