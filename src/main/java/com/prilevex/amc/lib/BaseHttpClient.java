/*
 * An Apache HttpClient with shared connection settings: every instance uses the same static
 * parameters and scheme registry but gets its own thread-safe connection manager. The constructor
 * adds request and response interceptors and a retry handler, and binds one cookie store to both
 * the client and a private context. Because executeRequest always runs with that context, every
 * request through it shares cookies. newRequest hands out a RequestBuilder tied to this client.
 */
package com.prilevex.amc.lib;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.CookieStore;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.conn.params.ConnManagerParams;
import org.apache.http.conn.params.ConnPerRouteBean;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;
import org.apache.http.protocol.SyncBasicHttpContext;

public abstract class BaseHttpClient extends DefaultHttpClient {

	private static HttpParams params = new BasicHttpParams();

	private static SchemeRegistry schemeRegistry;

	static {
		// Waits at most 5 seconds for a pooled connection and allows 10 connections in total and
		// 10 per route, so one host can take the whole pool.
		ConnManagerParams.setTimeout(params, 5000);
		ConnManagerParams
				.setMaxConnectionsPerRoute(params, new ConnPerRouteBean(10));
		ConnManagerParams.setMaxTotalConnections(params, 10);

		// Connect and read timeouts of 5 seconds; a stalled response ends in an exception that
		// executeRequest turns into LibException.
		HttpConnectionParams.setConnectionTimeout(params, 5000);
		HttpConnectionParams.setSoTimeout(params, 5000);
		HttpConnectionParams.setTcpNoDelay(params, true);
		HttpConnectionParams.setSocketBufferSize(params, 8192);

		HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
		HttpProtocolParams.setUserAgent(
				params,
				"Mozilla/5.0(Linux;U;Android 2.2.1;en-us;Nexus One Build.FRG83) "
						+ "AppleWebKit/553.1(KHTML,like Gecko) Version/4.0 Mobile Safari/533.1");
		HttpProtocolParams.setUseExpectContinue(params, true);
		HttpProtocolParams.setContentCharset(params, "UTF-8");

		// Plain sockets on port 80 for http and the default SSL socket factory on 443 for https.
		schemeRegistry = new SchemeRegistry();
		schemeRegistry.register(new Scheme("http", PlainSocketFactory
				.getSocketFactory(), 80));
		schemeRegistry.register(new Scheme("https", SSLSocketFactory
				.getSocketFactory(), 443));
	};

	private HttpContext httpContext;

	Map<String, String> extraHeaders;

	public BaseHttpClient() {
		super(new ThreadSafeClientConnManager(params, schemeRegistry), params);
		this.addRequestInterceptor(new ClientRequestInterceptor(this));
		this.addResponseInterceptor(new ClientResponseInterceptor(this));
		this.setHttpRequestRetryHandler(new RetryHandler(5));
		// A synchronized context, so concurrent executeRequest calls can share it; the cookie
		// store set on it is the same one the client holds.
		httpContext = new SyncBasicHttpContext(new BasicHttpContext());
		CookieStore cookieStore = new BasicCookieStore();
		setCookieStore(cookieStore);
		httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);

		extraHeaders = new HashMap<String, String>();
	}

	public RequestBuilder newRequest(String url) {
		return new RequestBuilder(this, url);
	}

	public HttpResponse executeRequest(HttpUriRequest request) {
		try {
			return super.execute(request, httpContext);
		} catch (Exception e) {
			e.printStackTrace();
			throw new LibException("Network Exception");
		}
	}

	/**
	 * Goes into the shared store, so it is sent with later requests that match its domain and
	 * path.
	 */
	public void addCookie(Cookie cookie) {
		this.getCookieStore().addCookie(cookie);
	}

}
