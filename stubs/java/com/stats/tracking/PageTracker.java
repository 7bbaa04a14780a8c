package com.stats.tracking;

import android.content.Context;

/**
 * Stand-in for the analytics service, which can't be had here: the screens report their page
 * views through it, and every call does nothing.
 */
public class PageTracker {

	public static void setDebugMode(boolean debug) {
	}

	public static void onPageStart(String page) {
	}

	public static void onPageEnd(String page) {
	}

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
