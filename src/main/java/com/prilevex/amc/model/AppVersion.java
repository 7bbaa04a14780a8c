/*
 * Public-field record of an app version: id, info text, version code and name, and APK path.
 */
package com.prilevex.amc.model;

public class AppVersion {

	public Integer id;
	public String info;
	public Integer versionCode;
	public String versionName;
	public String apkPath;
}
