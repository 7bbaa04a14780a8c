/*
 * Formats epoch milliseconds as yyyy-MM-dd in the default time zone, building a new formatter on
 * each call.
 */
package com.prilevex.amc.lib;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;

@SuppressLint("SimpleDateFormat")
public class DateUtil {

	public static String formatDate(long date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(date);
	}
}
