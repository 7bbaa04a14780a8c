/*
 * Makes skip continue until n bytes have passed or the stream ends; when the wrapped skip returns
 * 0, reading one byte tells a stall apart from end of stream.
 */
package com.prilevex.amc.lib;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

class SkippingInputStream extends FilterInputStream {

	public SkippingInputStream(InputStream in) {
		super(in);
	}

	@Override
	public long skip(long n) throws IOException {
		long skipped = 0L;
		long said = 0L;

		while (skipped < n) {
			said = in.skip(n - skipped);

			if (said == 0L) {
				if (read() < 0) {
					break;
				}

				said = 1L;
			}

			skipped += said;
		}

		return skipped;
	}

}
