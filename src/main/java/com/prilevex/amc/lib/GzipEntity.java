/*
 * Wraps an HTTP entity so that getContent returns the body decompressed from GZIP. The length is
 * reported as -1, meaning unknown, because the decompressed size differs from the wrapped length.
 */
package com.prilevex.amc.lib;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

class GzipEntity extends HttpEntityWrapper {

	final BaseHttpClient client;

	public GzipEntity(BaseHttpClient client, HttpEntity wrapped) {
		super(wrapped);
		this.client = client;
	}

	@Override
	public InputStream getContent() throws IOException {
		return new GZIPInputStream(wrappedEntity.getContent());
	}

	@Override
	public long getContentLength() {
		return -1;
	}

}
