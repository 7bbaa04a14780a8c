/*
 * Writes debug messages to the log under one fixed tag, unless disabled.
 */
package com.prilevex.amc.lib;

import android.util.Log;

public class AppLog {

	static String tag = "ZhuXinSuan";
	static boolean enabled = true;

	public static void log(String msg) {
		if (enabled) {
			Log.d(tag, msg);
		}
	}

}
