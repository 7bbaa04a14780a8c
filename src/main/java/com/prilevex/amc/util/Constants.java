/*
 * String keys that writer and reader must share exactly: renaming a value loses data stored under
 * the old key or breaks an extra passed between two screens.
 */
package com.prilevex.amc.util;

/**
 * Keys shared by the screens: preference keys (those starting with "pref_fixed_" survive the
 * temp-prefs clear, see PrefsUtils), Intent extra keys and the session cookie's name.
 */
public class Constants {
	/**
	 * Removed on logout by its own call, since the temp clear keeps fixed keys.
	 */
	public static final String fixedUserPref = "pref_fixed_user";
	public static final String fixedAppVersionPref = "pref_fixed_app_version";

	/**
	 * The practice selections; HeroFragment reads type, level and count length with a default of
	 * 0.
	 */
	public static final String tempProTypePref = "pref_temp_pro_type";
	public static final String tempProTypeNamePref = "pref_temp_pro_type_name";
	public static final String tempProLevelPref = "pref_temp_pro_level";
	public static final String tempProLevelNamePref = "pref_temp_pro_level_name";
	public static final String tempProTrainPref = "pref_temp_pro_train";
	public static final String tempProTrainNamePref = "pref_temp_pro_train_name";
	public static final String tempCountNumLengthPref = "pref_temp_count_num_length";

	/**
	 * Extras are namespaced with the package name; GradeFragment reads extraUserId with a default
	 * of -1.
	 */
	public static final String extraAuthToken = "com.prilevex.amc.extra.AUTH_TOKEN";
	public static final String extraClassInfo = "com.prilevex.amc.extra.CLASS_INFO";
	public static final String extraGradeInfo = "com.prilevex.amc.extra.GRADE_INFO";
	public static final String extraUserId = "com.prilevex.amc.extra.USER_ID";
	public static final String extraUseTime = "com.prilevex.amc.extra.USE_TIME";
	public static final String extraRightCount = "com.prilevex.amc.extra.RIGHT_COUNT";
	public static final String extraWrongCount = "com.prilevex.amc.extra.WRONG_COUNT";
	/**
	 * ClassDetailNoticeClickListener opens WebViewActivity with this key and the next.
	 */
	public static final String extraWebViewUrl = "com.prilevex.amc.extra.WEB_VIEW_URL";
	public static final String extraWebViewTitle = "com.prilevex.amc.extra.WEB_VIEW_TITLE";
	public static final String extraAppEndUseDate = "com.prilevex.amc.extra.APP_END_USE_DATE";
	public static final String extraPayAmount = "com.prilevex.amc.extra.PAY_AMOUNT";

	public static final String cookieNamePref = "token";
}
