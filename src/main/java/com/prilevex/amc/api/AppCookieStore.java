/*
 * Keeps one process-wide HTTP client whose cookie jar carries the login token. The token is
 * restored from the saved user the first time the instance is created, and every request in
 * ApiServiceImpl is built from this instance.
 */
package com.prilevex.amc.api;

import com.prilevex.amc.AMCApplication;
import com.prilevex.amc.lib.BaseHttpClient;
import com.prilevex.amc.lib.PrefsUtils;
import com.prilevex.amc.model.User;
import com.prilevex.amc.util.Constants;

import org.apache.http.impl.cookie.BasicClientCookie;

public class AppCookieStore extends BaseHttpClient {
	private static AppCookieStore instance;

	private AppCookieStore() {
	}

	public static AppCookieStore getInstance() {
		if (instance == null) {
			instance = new AppCookieStore();
			// Must run after instance is assigned, because restoreSavedSession returns at once
			// while instance is null.
			restoreSavedSession();
		}
		return instance;
	}

	public void addCookie(String cookieName, String cookieValue) {
		BasicClientCookie cookie = new BasicClientCookie(cookieName,
				cookieValue);
		// Each cookie is bound to the server's domain with path "/", so it is sent on every
		// endpoint path.
		cookie.setVersion(1);
		cookie.setDomain("app-server.example");
		cookie.setPath("/");
		addCookie(cookie);
	}

	/**
	 * Public so it can be called again to reload the token. With no stored user it adds nothing.
	 */
	public static void restoreSavedSession() {
		if (instance != null) {
			User user = (User) PrefsUtils.getObject(
					AMCApplication.getAppContext(), Constants.fixedUserPref);
			if (user != null) {
				instance.addCookie(Constants.cookieNamePref, user.token);
			}
		}
	}
}
