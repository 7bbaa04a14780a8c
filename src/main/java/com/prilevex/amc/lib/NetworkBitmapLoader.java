/*
 * Blocks for the whole download, with 5-second connect and read limits; on the main thread,
 * NetworkOnMainThreadException is caught below and also yields null.
 */
package com.prilevex.amc.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads and decodes an image; null on any failure.
 */
public class NetworkBitmapLoader {

	public static Bitmap load(String url) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(5000);
			connection.setReadTimeout(5000);
			// Any status other than 200 returns null without reading the body.
			if (connection.getResponseCode() != 200) {
				return null;
			}
			InputStream in = connection.getInputStream();
			try {
				// decodeStream also returns null when the bytes are not an image.
				return BitmapFactory.decodeStream(new SkippingInputStream(in));
			} finally {
				in.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
