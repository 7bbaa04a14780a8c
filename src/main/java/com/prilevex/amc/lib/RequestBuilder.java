/*
 * Collects request parameters for one URL and sends them through the given BaseHttpClient, either
 * as a GET query string or as a POST body, and wraps the reply in a ResponseParser. Chained
 * addParam calls must come before sending. File values go into a multipart entity and all other
 * values become name/value pairs. A POST sends multipart when any file was added, merging the
 * plain pairs into it as UTF-8 text parts, and sends a URL-encoded form otherwise.
 */
package com.prilevex.amc.lib;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.LinkedList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.message.BasicNameValuePair;

public class RequestBuilder {

	private String url;
	private BaseHttpClient client;
	private List<BasicNameValuePair> params = new LinkedList<BasicNameValuePair>();
	private MultipartEntity multipartEntity;
	/**
	 * Selects the verb in execute: 1 means GET, and 0 or any other value means POST.
	 */
	private int method;

	public RequestBuilder(BaseHttpClient client, String url) {
		this.client = client;
		this.url = url;
	}

	/**
	 * Null values are skipped, and arrays and lists add one pair per element under the same name;
	 * for example, a list [1, 2] for "ids" gives ids=1 and ids=2.
	 */
	@SuppressWarnings("unchecked")
	public <T> RequestBuilder addParam(String name, T value) {
		// 如果参数的值不为空
		if (value != null) {
			// 如果参数是文件
			if (value instanceof File) {
				if (multipartEntity == null) {
					multipartEntity = new MultipartEntity();
				}
				multipartEntity.addPart(name, new FileBody((File) value));
			}
			// 如果参数为数组
			else if (value.getClass().isArray()) {
				for (Object obj : (Object[]) value) {
					params.add(new BasicNameValuePair(name, obj.toString()));
				}
			}
			// 如果参数为列表
			else if (value instanceof List) {
				for (Object obj : (List<Object>) value) {
					params.add(new BasicNameValuePair(name, obj.toString()));
				}
			}
			// 其他类型参数
			else {
				params.add(new BasicNameValuePair(name, String.valueOf(value)));
			}
		}
		return this;
	}

	/* web 请求 */
	public ResponseParser execute() {
		ResponseParser resp;
		switch (method) {
		case 1: // GET
			resp = get();
			break;
		case 2: // POST
			resp = post();
			break;
		default:
			resp = post();
			break;
		}
		return resp;
	}

	public ResponseParser post() {
		HttpPost post = new HttpPost(url);
		try {
			if (this.multipartEntity != null) {
				for (BasicNameValuePair pair : this.params)
					this.multipartEntity.addPart(pair.getName(),
							new StringBody(pair.getValue(), Charset
									.forName("UTF-8")));
				post.setEntity(this.multipartEntity);
			} else
				post.setEntity(new UrlEncodedFormEntity(this.params, "UTF-8"));

		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return new ResponseParser(client.executeRequest(post));
	}

	public ResponseParser get() {
		// GET ignores any file parts; only the pairs are encoded into the query string.
		String param = URLEncodedUtils.format(params, "UTF-8");
		HttpGet get = new HttpGet(url + "?" + param);
		return new ResponseParser(client.executeRequest(get));
	}

}
