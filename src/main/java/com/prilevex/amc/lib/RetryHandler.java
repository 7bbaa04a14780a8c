/*
 * retryCount is how many retries may follow the first attempt; zero means none.
 */
package com.prilevex.amc.lib;

import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;

/**
 * Retries a request that failed on the connection, but never resends one whose body was sent.
 */
class RetryHandler extends DefaultHttpRequestRetryHandler {

	RetryHandler(int retryCount) {
		super(retryCount, false);
	}
}
