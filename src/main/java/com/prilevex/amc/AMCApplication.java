/*
 * Stores the application context in a static field during onCreate, so code without a Context can
 * reach it; getAppContext returns null until then. It also turns off MobclickAgent debug mode.
 */
package com.prilevex.amc;

import android.app.Application;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class AMCApplication extends Application {
	public static Context appContext;
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		appContext = getApplicationContext();
		
		MobclickAgent.setDebugMode(false);
	}
	
	public static Context getAppContext() {
		return appContext;
	}

}
