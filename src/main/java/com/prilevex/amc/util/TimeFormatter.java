/*
 * Two shared formatters: one turns millisecond durations into minutes and seconds, the other turns
 * dates into year-month-day in the device's zone.
 */
package com.prilevex.amc.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats clock readings and dates. Durations are shown as minutes and seconds in UTC+8, the zone
 * the timers shift their readings by, so a shifted and an unshifted duration read the same.
 */
public class TimeFormatter {

	/**
	 * SimpleDateFormat is not thread-safe, so both format methods synchronize on the class. 90000
	 * ms formats as "01:30", and the whole-hour offset leaves minutes and seconds unchanged. Whole
	 * hours are dropped, so 3690000 ms also reads "01:30".
	 */
	private static final SimpleDateFormat clockFormat = new SimpleDateFormat("mm:ss", Locale.CHINA);

	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

	static {
		clockFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
	}

	/**
	 * Resets the date formatter to the default zone as it is when this is called.
	 */
	public static void init(Context context) {
		dateFormat.setTimeZone(TimeZone.getDefault());
	}

	public static synchronized String format(long millis) {
		return clockFormat.format(new Date(millis));
	}

	public static synchronized String format(Date date) {
		return dateFormat.format(date);
	}

	/**
	 * Trims each entry before parsing. An entry that is not a whole number throws
	 * NumberFormatException, and an empty input gives an empty result.
	 */
	public static Integer[] parseNums(String[] nums) {
		Integer[] values = new Integer[nums.length];
		for (int i = 0; i < nums.length; i++) {
			values[i] = Integer.valueOf(nums[i].trim());
		}
		return values;
	}
}
