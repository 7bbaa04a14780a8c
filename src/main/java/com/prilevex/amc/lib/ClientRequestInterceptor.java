/*
 * As an HttpRequestInterceptor it reads the client's extraHeaders anew on every request, so
 * changes to that map reach later requests.
 */
package com.prilevex.amc.lib;

import java.util.Map;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

/**
 * Asks for gzip bodies and adds the client's extra headers to every request.
 */
class ClientRequestInterceptor implements HttpRequestInterceptor {

	final BaseHttpClient client;

	ClientRequestInterceptor(BaseHttpClient client) {
		this.client = client;
	}

	@Override
	public void process(HttpRequest request, HttpContext context) {
		// A caller's own Accept-Encoding header is kept.
		if (!request.containsHeader("Accept-Encoding")) {
			request.addHeader("Accept-Encoding", "gzip");
		}
		for (Map.Entry<String, String> header : client.extraHeaders.entrySet()) {
			// addHeader appends, so a name that is already set gets a second value.
			request.addHeader(header.getKey(), header.getValue());
		}
	}
}
