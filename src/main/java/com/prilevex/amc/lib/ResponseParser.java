/*
 * Reads an HTTP response and turns its JSON body into a ParseResult. The constructor buffers the
 * body as bytes and UTF-8 text, and logs the text, only for status 200. parse copies a top-level
 * tip field, then follows an optional dot-separated path to a node and deserializes that node with
 * Gson into the given type. saveToFile writes the buffered bytes to a folder on external storage.
 */
package com.prilevex.amc.lib;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.util.EntityUtils;

/**
 * Extract json and tip from http response.
 * 
 */
public class ResponseParser {

	private HttpResponse response;

	private byte[] body;

	private String bodyText;

	public ResponseParser(HttpResponse response) {
		this.response = response;
		// The entity is consumed when read, so the body is buffered here once for both parse and
		// saveToFile.
		if (this.response.getStatusLine().getStatusCode() == 200) {
			try {
				body = EntityUtils.toByteArray(this.response.getEntity());
				bodyText = new String(body, "UTF-8");
				AppLog.log(bodyText);
			} catch (ParseException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public <T> ParseResult<T> parse(com.google.gson.reflect.TypeToken<T> typeToken, String path) {
		// A reply other than 200 is a failure, which the loader reports as one.
		if (response.getStatusLine().getStatusCode() != 200) {
			return null;
		}
		ParseResult<T> result = new ParseResult<T>();
		// An empty body gives a result with neither tip nor value, which LoaderTask treats as a
		// success with null.
		if (bodyText == null || bodyText.trim().equals("")) {
			return result;
		}
		// The top-level JSON must be an object, and so must each node along the path; the casts
		// below depend on it.
		com.google.gson.JsonElement json = new com.google.gson.JsonParser().parse(bodyText);
		if (((com.google.gson.JsonObject) json).has("tip") && !((com.google.gson.JsonObject) json).get("tip").isJsonNull()) {
			result.tip = ((com.google.gson.JsonObject) json).get("tip").getAsString();
		}
		// A null typeToken leaves value null, so only the tip is taken.
		if (typeToken != null) {
			if (path != null && !path.trim().equals("")) {
				// Example: the path data.list on {"data":{"list":[1]}} descends to [1]; if data
				// had no list key, the result would return with only the tip.
				String[] keys = path.split("\\.");
				for (int i = 0; i < keys.length; i++) {
					if (!((com.google.gson.JsonObject) json).has(keys[i])) {
						return result;
					}
					json = ((com.google.gson.JsonObject) json).get(keys[i]);
				}
			}
			result.value = new com.google.gson.Gson().fromJson(json, typeToken.getType());
		}

		return result;
	}

	public File saveToFile(String fileName) {
		File file = null;
		try {
			String sdStatus = Environment.getExternalStorageState();
			String root = "";
			if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
				root = Environment.getExternalStorageDirectory().toString();

			}
			File dir = new File(root + "/ZhuXinSuan/");
			if (!dir.exists()) {
				dir.mkdirs();
			}

			file = new File(dir, fileName);
			FileOutputStream stream = new FileOutputStream(file);
			try {
				stream.write(body);
				stream.flush();
			} finally {
				stream.close();
			}
		} catch (Exception e) {
			// Any failure, such as no body buffered for a non-200 reply, returns null.
			e.printStackTrace();
			file = null;
		}

		return file;
	}

}
